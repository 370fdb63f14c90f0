/*
 * Checks the jump pad plugin in a fresh server folder through scripted lines and the log text they
 * return. Stepping onto the configured block sets velocity from the facing times Multiply with Y
 * upward, then plays a sound, sparks and a block-break effect; config edits apply at the next
 * start.
 */
package com.FenteTra.She3eDev.ReveasMC.JumpPad;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class JumpPadTest {

	@TempDir
	File Server;

	String run(String... Lines) throws Exception {
		return Host.run(Server, new File("target/classes"), Lines);
	}

	String read(String Name) throws Exception {
		return Files.readString(new File(Server, "plugins/JumpPad/" + Name).toPath());
	}

	@Test
	void enableWritesDefaults() throws Exception {
		assertTrue(run().contains("[console] §aPlugin made by"));
		assertTrue(read("Config.yml").contains("JumpPad:\n  Block: 147\n  Multiply: 6\n  Y: 1\n  Effect: REDSTONE_BLOCK\n  Sound: WITHER_IDLE"));
	}

	@Test
	void goldPlateBoostsOnlyOnIt() throws Exception {
		// A plate at z 3 does nothing for a player at z 2.5. At z 3.5, facing +z, Multiply 6 and Y
		// 1 give 0 1 6.
		assertFalse(run("setblock 0 64 3 GOLD_PLATE", "join Steve", "move Steve 0.5 64 2.5").contains("[velocity]"));
		String Out = run("setblock 0 64 3 GOLD_PLATE", "join Steve", "move Steve 0.5 64 3.5");
		assertTrue(Out.contains("[velocity] Steve 0.0 1.0 6.0\n[sound] WITHER_IDLE at 0.5 64.0 0.5 volume 5.0 pitch 1.0\n"
				+ "[particle] FIREWORKS_SPARK x20 at 0.6 65.5 3.5\n[effect] STEP_SOUND REDSTONE_BLOCK at 0.6 65.5 3.5\n"));
	}

	@Test
	void editedConfigTakesEffectAtNextStart() throws Exception {
		run();
		// Block 171 moves the pad to carpet; Multiply 2 and Y 3 give a velocity of 0 3 2.
		Files.writeString(new File(Server, "plugins/JumpPad/Config.yml").toPath(),
				"JumpPad:\n  Block: 171\n  Multiply: 2\n  Y: 3\n  Effect: BEACON\n  Sound: CAT_MEOW\n");
		String Out = run("setblock 0 64 3 CARPET", "join Steve", "move Steve 0.5 64 3.5");
		assertTrue(Out.contains("[velocity] Steve 0.0 3.0 2.0\n[sound] CAT_MEOW"));
		assertTrue(Out.contains("[effect] STEP_SOUND BEACON"));
	}
}
