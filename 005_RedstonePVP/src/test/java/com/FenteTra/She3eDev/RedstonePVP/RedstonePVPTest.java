/*
 * Checks the RedstonePVP plugin in a fresh server folder through scripted lines and the log text
 * they return. It covers points kept in Points.yml, the daily grant, adding and transferring
 * points, the shop window and its purchases, health upgrades, stats, and kill messages.
 */
package com.FenteTra.She3eDev.RedstonePVP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class RedstonePVPTest {

	@TempDir
	File Server;

	String run(String... Lines) throws Exception {
		return Host.run(Server, new File("target/classes"), Lines);
	}

	String read(String Name) throws Exception {
		return Files.readString(new File(Server, "plugins/RedstonePVP/" + Name).toPath());
	}

	@Test
	void enableWritesDefaults() throws Exception {
		// A player never seen has 0 points.
		assertTrue(run("join Steve", "cmd Steve points").contains("[to Steve] §6Shop §8: §cYour points is §50 §5points.."));
		String Config = read("Config.yml");
		// Doubled single quotes are how YAML writes an apostrophe inside a quoted string.
		assertTrue(Config.contains("Buy1: '&6Shop &8: &eYou have been charged points.'") && Config.contains("Death: '&eYou''ve been killed by &b'"));
		assertTrue(Config.contains("AddPointsCMD: '&6Shop &8: &cInvalid arguments Type \"/addpoints <player> <amount>\".'"));
	}

	/**
	 * Builds the exact /points reply line, newline included.
	 */
	String points(String Player, int Points) {
		return "[to " + Player + "] §6Shop §8: §cYour points is §5" + Points + " §5points..\n";
	}

	@Test
	void pointsdayOnceAndPointsKeptAfterRestart() throws Exception {
		// The first pointsday grants 20 with four lines and a sound; the second, in the same run,
		// is refused for 24 hours.
		String Out = run("join Steve", "cmd Steve pointsday", "cmd Steve pointsday", "cmd Steve points");
		assertTrue(Out.contains("[to Steve] §6Shop §8: §aYou have received Points.\n"
				+ "[to Steve] §6Shop §8: §aYou can do /pointsday everyday.\n[to Steve] §6Shop §8: §edo /points to see your points.\n"
				+ "[to Steve] §6Shop §8: §edo /transfer to send a points to other players.\n"
				+ "[sound] SUCCESSFUL_HIT at 0.5 64.0 0.5 volume 1.0 pitch 1.0\n"
				+ "[to Steve] §6Shop §8: §cPlease wait after 24 hours.\n" + points("Steve", 20)));
		// A new run in the same folder still shows 20, read back from Points.yml.
		assertTrue(run("join Steve", "cmd Steve points").endsWith(points("Steve", 20)));
	}

	@Test
	void addpointsNeedsPermissionAndTwoArguments() throws Exception {
		// Steve is op and Alex is not. One argument gets the config line and the command's usage
		// line. The console may add points and is named CONSOLE, but may not use /points, so Alex
		// ends with 30 plus 5, making 35.
		String Out = run("join Steve", "join Alex", "op Steve", "cmd Steve addpoints Alex 30", "cmd Alex addpoints Alex 30",
				"cmd Steve addpoints Alex", "cmd Alex points", "console addpoints Alex 5", "console points", "cmd Alex points");
		assertTrue(Out.contains("[to Steve] §6Shop §8: §eYou gave §cAlex §530 §5points.\n"
				+ "[to Alex] §6Shop §8: §eYou have been got §530 §efrom :§c Steve.\n"
				+ "[to Alex] §6Shop §8: §cYou do not have permissions to execute this command.\n"
				+ "[to Steve] §6Shop §8: §cInvalid arguments Type \"/addpoints <player> <amount>\".\n"
				+ "[to Steve] /addpoints <player> <amount>\n" + points("Alex", 30)
				+ "[console] §6Shop §8: §eYou gave §cAlex §55 §5points.\n"
				+ "[to Alex] §6Shop §8: §eYou have been got §55 §efrom :§c CONSOLE.\n"
				+ "[console] §cOnly players can use this command.\n" + points("Alex", 35)));
	}

	@Test
	void transferMovesPointsAndNamesTheOtherPlayer() throws Exception {
		// Twenty from pointsday less 5 leaves Steve 15 and gives Alex 5; both lines put a space
		// before the other name.
		String Out = run("join Steve", "join Alex", "cmd Steve pointsday", "cmd Steve transfer Alex 5", "cmd Steve points",
				"cmd Alex points");
		assertTrue(Out.endsWith("[to Steve] §6Shop §8: §eYou have transfered §b5 §epoints to §b Alex§c.\n"
				+ "[to Alex] §6Shop §8: §eYou have received §b5 §epoints from §b Steve§c.\n" + points("Steve", 15)
				+ points("Alex", 5)));
	}

	@Test
	void transferErrorsMoveNothing() throws Exception {
		// The checks run in this order: no arguments, an unknown player, himself, 21 against a
		// balance of 20, and -5. Each is refused, so the balances stay 20 and 0.
		String Out = run("join Steve", "join Alex", "cmd Steve pointsday", "cmd Steve transfer", "cmd Steve transfer Nobody 5",
				"cmd Steve transfer Steve 5", "cmd Steve transfer Alex 21", "cmd Steve transfer Alex -5", "cmd Steve points",
				"cmd Alex points");
		assertTrue(Out.endsWith("[to Steve] §6Shop §8: §cInvalid arguments. Type \"/transfer <player> <amount>\".\n"
				+ "[to Steve] §6Shop §8: §cCould not find player Nobody\n"
				+ "[to Steve] §6Shop §8: §cYou can't transfer points to yourself.\n"
				+ "[to Steve] §6Shop §8: §cYou don't have enough points to transfer.\n"
				+ "[to Steve] §6Shop §8: §cThis number is not big enough to transfer.\n" + points("Steve", 20)
				+ points("Alex", 0)));
	}

	@Test
	void shopShowsWhatThePointsBuy() throws Exception {
		// With 0 points the shop shows 23 filled slots, and the sword at 2 points reads Balance
		// too low.
		String Poor = run("join Steve", "cmd Steve shop", "info Steve");
		assertTrue(Poor.contains("[inventory] Steve opens \"Server shop\"\n"));
		assertEquals(23, Poor.lines().filter(Line -> Line.startsWith("[info] Steve open slot ")).count());
		assertTrue(Poor.contains("[info] Steve open slot 16: DIAMOND_SWORD x1 \"§eSword\" "
				+ "lore [§6§lCosts §a§l2 §6§lpoints, §c§lBalance too low] DAMAGE_ALL 3 FIRE_ASPECT 2\n"));
		// With 20 points the 2-point sword is buyable, but the 50-point apple is not.
		String Rich = run("join Steve", "cmd Steve pointsday", "cmd Steve shop", "info Steve");
		assertTrue(Rich.contains("[info] Steve open slot 16: DIAMOND_SWORD x1 \"§eSword\" "
				+ "lore [§6§lCosts §a§l2 §6§lpoints, §a§lClick to buy this] DAMAGE_ALL 3 FIRE_ASPECT 2\n"));
		assertTrue(Rich.contains("[info] Steve open slot 1: GOLDEN_APPLE x10 data 1 \"§bGod Apple\" "
				+ "lore [§6§lCosts §a§l50 §6§lpoints, §c§lBalance too low]\n"));
	}

	@Test
	void buyingTakesThePriceOrClosesTheShop() throws Exception {
		// The sword in slot 16 costs 2, leaving 18; the 50-point apple in slot 1 is refused. The
		// shop closes after both clicks, and the sword arrives in slot 0 with an empty lore.
		String Out = run("join Steve", "cmd Steve pointsday", "cmd Steve shop", "click Steve 16", "cmd Steve shop",
				"click Steve 1", "cmd Steve points", "info Steve");
		assertTrue(Out.contains("[to Steve] §6Shop §8: §eYou have been charged points.\n"
				+ "[to Steve] §6Shop §8: §eThanks for your purchase.\n[sound] ORB_PICKUP"));
		assertTrue(Out.contains("[to Steve] §6Shop §8: §cYou don't have enough points to buy this.\n"));
		assertEquals(2, Out.lines().filter("[inventory] Steve closes \"Server shop\""::equals).count());
		assertTrue(Out.contains(points("Steve", 18)
				+ "[info] Steve at 0.5 64.0 0.5 facing 0.0 0.0 velocity 0.0 0.0 0.0 health 20.0/20.0 slot 0\n"
				+ "[info] Steve slot 0: DIAMOND_SWORD x1 \"§eSword\" lore [] DAMAGE_ALL 3 FIRE_ASPECT 2\n"));
	}

	@Test
	void healthUpgradeStopsAtMaxHealth() throws Exception {
		// Three upgrades, each followed by 5 ticks, take max health from 20 to 26. The shop then
		// marks slot 0 Max health reached, and a fourth click is refused.
		String Out = run("join Steve", "op Steve", "cmd Steve addpoints Steve 2000", "cmd Steve shop", "click Steve 0",
				"tick 5", "cmd Steve shop", "click Steve 0", "tick 5", "cmd Steve shop", "click Steve 0", "tick 5",
				"info Steve", "cmd Steve shop", "info Steve", "click Steve 0", "cmd Steve points", "info Steve");
		assertEquals(3, Out.lines().filter(Line -> Line.endsWith(" health 24.0/26.0 slot 0")).count());
		assertEquals(3, Out.lines().filter("[to Steve] §6Shop §8: §aYou drink the §bHealth Upgrate."::equals).count());
		assertTrue(Out.contains("[info] Steve open slot 0: POTION x1 data 8197 \"§bHealth Upgrade\" lore [§c§lMax health reached]"));
		assertTrue(Out.contains("[to Steve] §c§lYou have already reached your max health.\n"));
	}

	@Test
	void statsShowPointsKillsDeathsAndRatio() throws Exception {
		// Steve kills Alex. With 0 deaths, Steve's ratio shows his kills, 1.0, and Alex's shows
		// 0.0.
		String Out = run("join Steve", "join Alex", "kill Alex Steve", "cmd Steve stats", "cmd Steve stats Alex",
				"cmd Steve stats Nobody");
		String Line = "[to Steve] §b§m--------------------------------\n";
		assertTrue(Out.endsWith(Line + "[to Steve] §ePlayername: §bSteve\n[to Steve] §ePoints: §b0\n[to Steve] §eKills: §b1\n"
				+ "[to Steve] §eDeaths: §b0\n[to Steve] §eK/D Ratio: §b1.0\n" + Line
				+ Line + "[to Steve] §ePlayername: §bAlex\n[to Steve] §ePoints: §b0\n[to Steve] §eKills: §b0\n"
				+ "[to Steve] §eDeaths: §b1\n[to Steve] §eK/D Ratio: §b0.0\n" + Line
				+ "[to Steve] §6Shop §8: §cCould not find player Nobody.\n"));
	}

	@Test
	void killTellsBothAndHidesTheDeathLine() throws Exception {
		// A death with no killer sends nothing, so the output ends with the first kill's two
		// lines; no usual death line appears.
		String Out = run("join Steve", "join Alex", "kill Alex Steve", "kill Steve");
		assertTrue(Out.endsWith("[to Steve] §eYou have killed §bAlex §e.\n[to Alex] §eYou've been killed by §bSteve §e.\n"));
		assertFalse(Out.contains("slain") || Out.contains("died"));
	}
}
