/*
 * Checks the beacon party plugin against a fresh server folder holding WorldGuard regions, through
 * scripted lines and the log text they return. A party starts when a player right-clicks a beacon
 * while standing in an allowed region and in no refused one. It then changes the clay colours
 * under the beacon, spawns fireworks and drops the gear from Gears.yml, after which a cooldown
 * from Config.yml holds the beacon.
 */
package com.FenteTra.She3eDev.Dropparty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class DroppartyTest {

	@TempDir
	File Server;

	/**
	 * Runs before each test, so every server sees spawn covering x and z from -10 to 10 and pvp
	 * covering 20 to 30.
	 */
	@BeforeEach
	void regions() throws Exception {
		new File(Server, "plugins/WorldGuard").mkdirs();
		Files.writeString(new File(Server, "plugins/WorldGuard/regions.yml").toPath(),
				"spawn:\n  world: world\n  min: [-10, 0, -10]\n  max: [10, 255, 10]\n"
						+ "pvp:\n  world: world\n  min: [20, 0, 20]\n  max: [30, 255, 30]\n");
	}

	String run(String... Lines) throws Exception {
		return Host.run(Server, new File("target/classes"), Lines);
	}

	String read(String Name) throws Exception {
		return Files.readString(new File(Server, "plugins/Dropparty/" + Name).toPath());
	}

	/**
	 * Works only on a file an earlier run has written.
	 */
	void edit(String Name, String From, String To) throws Exception {
		File Edited = new File(Server, "plugins/Dropparty/" + Name);
		Files.writeString(Edited.toPath(), read(Name).replace(From, To));
	}

	/**
	 * Counts whole lines that match exactly, not lines that merely contain the text.
	 */
	long count(String Out, String Line) {
		return Out.lines().filter(Line::equals).count();
	}

	@Test
	void enableWritesDefaults() throws Exception {
		run();
		String Config = read("Config.yml"), Gears = read("Gears.yml"), Regions = read("Regions.yml");
		assertTrue(Config.contains("Seconds: 60") && Config.contains("Minuts: 1") && Config.contains("Used: '&cDropparty is already activated!'"));
		assertTrue(Gears.contains("Random1:\n  Item: 310\n  Amount: 1\n  Name: '&eHelmet'\n  Enchantment: PROTECTION_ENVIRONMENTAL\n  EnchantedLevel: 4"));
		assertTrue(Gears.contains("Random20:\n  Item: 276"));
		assertTrue(Regions.contains("RegioncannotUsed:\n  Region-1: pvp") && Regions.contains("RegioncanUsed:\n  Region-1: spawn"));
	}

	@Test
	void firstStartPartyDropsGearThenCoolsDown() throws Exception {
		// Seconds 60 plus Minuts 1 make a 120-second cooldown; 360 ticks are 18 seconds, leaving
		// 102, shown as 1 minutes & 42 seconds.
		String Out = run("setblock 2 64 2 BEACON", "join Steve", "rightclick Steve 2 64 2", "tick 360",
				"rightclick Steve 2 64 2");
		assertTrue(Out.contains("[to Steve] §eYou've activated the dropparty.\n"
				+ "[broadcast] §7[§5Broadcast§7]§f§l Steve has activated the dropparty!\n"));
		// The click is used by the party, so the beacon's own window stays shut.
		assertFalse(Out.contains("opens \"Beacon\""));
		// Takes the non-zero clay data values set under the beacon, in order: 36 changes, starting
		// 3, 10, 11, 13, 14 and then 3 again.
		List<String> Colours = Pattern.compile("\\[block\\] 2 63 2 STAINED_CLAY:([1-9]\\d*)").matcher(Out).results()
				.map(Found -> Found.group(1)).toList();
		assertEquals(36, Colours.size());
		assertEquals(List.of("3", "10", "11", "13", "14", "3"), Colours.subList(0, 6));
		assertEquals(2, count(Out, "[spawn] FIREWORK at 2.5 65.5 2.5"));
		assertEquals(18, count(Out, "[sound] ITEM_PICKUP at 2.0 64.0 2.0 volume 1.0 pitch 0.0")
				+ count(Out, "[sound] SUCCESSFUL_HIT at 2.0 64.0 2.0 volume 1.0 pitch 0.0"));
		// Each drop sound is followed by sparks and an item thrown just off the beacon with a
		// pickup delay of 80; the &e in the name becomes §e.
		assertTrue(Out.contains("[sound] ITEM_PICKUP at 2.0 64.0 2.0 volume 1.0 pitch 0.0\n[particle] FIREWORKS_SPARK x10 at 2.6 65.5 2.5\n"
				+ "[drop] DIAMOND_HELMET x1 \"§eHelmet\" PROTECTION_ENVIRONMENTAL 4 pickup delay 80 at 2.7 65.6 2.6\n"));
		assertTrue(Out.contains("[drop] DIAMOND_SWORD x1 \"§eSword\" DAMAGE_ALL 4 pickup delay 80"));
		assertTrue(Out.contains("[drop] GOLDEN_APPLE x1 data 1 \"§5God Apple\" pickup delay 80"));
		assertTrue(Out.contains("[drop] POTION x1 data 8201 \"§eGift Strength\" pickup delay 80 at 2.7 65.6 2.6\n"
				+ "[drop] POTION x1 data 8194 \"§eGift Speed\" pickup delay 80"));
		// The cooldown has run since the party began, 18 of its seconds.
		assertTrue(Out.endsWith("[to Steve] §eThe beacon will be ready in §b1 minutes & 42 seconds§e.\n"));
	}

	@Test
	void busyBeaconIsRefused() throws Exception {
		// After 100 ticks the party still runs, so the second click gets the Used line and no
		// second start.
		String Out = run("setblock 2 64 2 BEACON", "join Steve", "rightclick Steve 2 64 2", "tick 100",
				"rightclick Steve 2 64 2");
		assertEquals(1, count(Out, "[to Steve] §eYou've activated the dropparty."));
		assertTrue(Out.endsWith("[to Steve] §cDropparty is already activated!\n"));
	}

	@Test
	void cooldownCountsDownBeforeParty() throws Exception {
		run();
		// A 2-second cooldown keeps the timing short.
		edit("Config.yml", "Seconds: 60\n  Minuts: 1", "Seconds: 2\n  Minuts: 0");
		// Before any party in this run, the first click reports 2 seconds and the one 20 ticks
		// later reports 1, so the wait counts from the start; the click at 40 ticks starts the
		// party.
		String Out = run("setblock 2 64 2 BEACON", "join Steve", "rightclick Steve 2 64 2", "tick 20",
				"rightclick Steve 2 64 2", "tick 20", "rightclick Steve 2 64 2");
		assertTrue(Out.contains("[to Steve] §eThe beacon will be ready in §b0 minutes & 2 seconds§e.\n"
				+ "[to Steve] §eThe beacon will be ready in §b0 minutes & 1 seconds§e.\n"
				+ "[to Steve] §eYou've activated the dropparty.\n"));
	}

	@Test
	void refusedRegionOtherBlockAndOutsideDoNothing() throws Exception {
		// Carpet in spawn does nothing; the beacon in pvp is refused; the beacon outside every
		// region opens its usual window, the one open counted below.
		String Out = run("setblock 3 64 3 CARPET", "setblock 25 64 25 BEACON", "setblock 50 64 50 BEACON",
				"join Steve", "rightclick Steve 3 64 3", "move Steve 25.5 64 25.5", "rightclick Steve 25 64 25",
				"move Steve 50.5 64 50.5", "rightclick Steve 50 64 50");
		assertEquals(1, count(Out, "[to Steve] §cYou cannot activate the dropparty in this Region!"));
		assertEquals(1, count(Out, "[inventory] Steve opens \"Beacon\""));
		assertFalse(Out.contains("activated the dropparty") || Out.contains("ready in"));
	}

	@Test
	void refusedRegionWinsAndOverlappingAllowedRegionsStartOneParty() throws Exception {
		// spawn1 duplicates spawn, and pvp covers 5 to 10 inside both.
		Files.writeString(new File(Server, "plugins/WorldGuard/regions.yml").toPath(),
				"spawn:\n  world: world\n  min: [-10, 0, -10]\n  max: [10, 255, 10]\n"
						+ "spawn1:\n  world: world\n  min: [-10, 0, -10]\n  max: [10, 255, 10]\n"
						+ "pvp:\n  world: world\n  min: [5, 0, 5]\n  max: [10, 255, 10]\n");
		// At 7.5 Steve stands in pvp, so the beacon at 2 2, inside spawn only, is refused; the
		// region is judged by where the player stands. At 0.5 he is in both allowed regions and
		// gets one start, not two.
		String Out = run("setblock 2 64 2 BEACON", "join Steve", "move Steve 7.5 64 7.5", "rightclick Steve 2 64 2",
				"move Steve 0.5 64 0.5", "rightclick Steve 2 64 2");
		assertEquals(List.of("§cYou cannot activate the dropparty in this Region!", "§eYou've activated the dropparty."),
				Out.lines().filter(Line -> Line.startsWith("[to Steve] ")).map(Line -> Line.substring(11)).toList());
	}

	@Test
	void editedGearsDropAtNextStart() throws Exception {
		run();
		// A zero cooldown lets the first click start the party at once.
		edit("Config.yml", "Seconds: 60\n  Minuts: 1", "Seconds: 0\n  Minuts: 0");
		edit("Gears.yml", "Random1:\n  Item: 310\n  Amount: 1\n  Name: '&eHelmet'\n  Enchantment: PROTECTION_ENVIRONMENTAL",
				"Random1:\n  Item: 261\n  Amount: 2\n  Name: '&aLoot'\n  Enchantment: ARROW_DAMAGE");
		String Out = run("setblock 2 64 2 BEACON", "join Steve", "rightclick Steve 2 64 2", "tick 1");
		// Item 261 with Amount 2 drops as two bows; EnchantedLevel 4 is kept from the untouched
		// line.
		assertTrue(Out.contains("[drop] BOW x2 \"§aLoot\" ARROW_DAMAGE 4 pickup delay 80 at 2.7 65.6 2.6\n"));
	}
}
