/*
 * Runs the yellow-block plugin in a fresh server folder through scripted lines and checks the log
 * text. Red clay a player places changes after Time ticks, with flames at its center; other
 * blocks, and clay broken during the wait, stay as they are.
 */
package com.FenteTra.She3eDev.DestinyMCDE;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class YellowBlockTest {

	@TempDir
	File Server;

	String run(String... Lines) throws Exception {
		return Host.run(Server, new File("target/classes"), Lines);
	}

	String read(String Name) throws Exception {
		return Files.readString(new File(Server, "plugins/DestinyMCDE-Yellow/" + Name).toPath());
	}

	@Test
	void enableWritesDefaults() throws Exception {
		assertTrue(run().contains("[console] §aPlugin made by"));
		String Config = read("Config.yml");
		assertTrue(Config.contains("Timeseconds: 1 second") && Config.contains("Block: 159") && Config.contains("Time: 40"));
	}

	@Test
	void placedClayTurnsYellowAfterTime() throws Exception {
		// After 39 ticks the clay still shows data 14; on the 40th tick it is logged going to data
		// 0 and then 4, with a burst at the block's center.
		String Out = run("join Steve", "place Steve 0 64 0 STAINED_CLAY:14", "tick 39", "block 0 64 0", "tick 1");
		assertTrue(Out.endsWith("[block] 0 64 0 STAINED_CLAY:14\n[block] 0 64 0 STAINED_CLAY:0\n"
				+ "[block] 0 64 0 STAINED_CLAY:4\n[particle] FLAME x20 at 0.5 64.5 0.5\n"));
	}

	@Test
	void brokenDuringDelayStaysAir() throws Exception {
		// Breaking the block at tick 20 leaves air, and no flame appears even well after the
		// 40-tick delay.
		String Out = run("join Steve", "place Steve 0 64 0 STAINED_CLAY:14", "tick 20", "break 0 64 0", "tick 40",
				"block 0 64 0");
		assertFalse(Out.contains("FLAME"));
		assertTrue(Out.endsWith("[block] 0 64 0 AIR:0\n"));
	}

	@Test
	void otherBlockIsLeftAlone() throws Exception {
		// Carpet with the same data value 14 keeps it after 40 ticks.
		String Out = run("join Steve", "place Steve 0 64 0 CARPET:14", "tick 40", "block 0 64 0");
		assertFalse(Out.contains("FLAME"));
		assertTrue(Out.endsWith("[block] 0 64 0 CARPET:14\n[block] 0 64 0 CARPET:14\n"));
	}
}
