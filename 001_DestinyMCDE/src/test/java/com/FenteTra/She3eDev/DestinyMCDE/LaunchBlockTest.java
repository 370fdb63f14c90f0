/*
 * Starts a server in a fresh folder with the launch plugin loaded from target/classes, feeds it
 * scripted lines and checks the log text that comes back. The plugin writes Config.yml on enable
 * and launches a player who walks into the configured block, with a sound and sparks.
 */
package com.FenteTra.She3eDev.DestinyMCDE;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class LaunchBlockTest {

	/**
	 * JUnit gives each test a new empty folder, so a config written by one test never reaches
	 * another.
	 */
	@TempDir
	File Server;

	String run(String... Lines) throws Exception {
		return Host.run(Server, new File("target/classes"), Lines);
	}

	String read(String Name) throws Exception {
		return Files.readString(new File(Server, "plugins/DestinyMCDE-Launch/" + Name).toPath());
	}

	@Test
	void enableWritesDefaults() throws Exception {
		assertTrue(run().contains("[console] §aPlugin made by"));
		assertTrue(read("Config.yml").contains("Block: 171"));
	}

	@Test
	void carpetLaunchesAlongFacing() throws Exception {
		// Yaw 0 faces +z and yaw 90 faces -x, so the same pad gives 6 along z and then -6 along x,
		// with 1.5 up both times; the second move onto the pad is what fires the second launch.
		String Out = run("setblock 0 64 3 CARPET", "join Steve", "move Steve 0.5 64 3.5", "look Steve 90 0",
				"move Steve 0.5 64 3.5");
		assertTrue(Out.contains("[velocity] Steve 0.0 1.5 6.0\n[sound] CHICKEN_EGG_POP at 0.5 64.0 0.5 volume 5.0 pitch 1.0\n"
				+ "[particle] FIREWORKS_SPARK x20 at 0.5 64.5 3.5\n"));
		assertTrue(Out.contains("[velocity] Steve -6.0 1.5 0.0\n"));
	}

	@Test
	void otherBlockDoesNothing() throws Exception {
		assertFalse(run("setblock 0 64 3 STAINED_CLAY", "join Steve", "move Steve 0.5 64 3.5").contains("[velocity]"));
	}

	@Test
	void folderThatCannotBeMadeKeepsTheDefaultBlock() throws Exception {
		new File(Server, "plugins").mkdirs();
		// A plain file where the data folder belongs keeps Config.yml from being written, yet
		// carpet still launches.
		new File(Server, "plugins/DestinyMCDE-Launch").createNewFile();
		String Out = run("setblock 0 64 3 CARPET", "join Steve", "move Steve 0.5 64 1.5", "move Steve 0.5 64 3.5");
		assertFalse(Out.contains("at 0.5 64.5 1.5"));
		assertTrue(Out.contains("[particle] FIREWORKS_SPARK x20 at 0.5 64.5 3.5"));
	}

	@Test
	void editedBlockTakesEffectAtNextStart() throws Exception {
		run();
		// Block 159 replaces the default 171; each run is a new start that reads the file again.
		Files.writeString(new File(Server, "plugins/DestinyMCDE-Launch/Config.yml").toPath(), "Block: 159\n");
		assertFalse(run("setblock 0 64 3 CARPET", "join Steve", "move Steve 0.5 64 3.5").contains("[velocity]"));
		assertTrue(run("setblock 0 64 3 STAINED_CLAY", "join Steve", "move Steve 0.5 64 3.5").contains("[velocity]"));
	}
}
