package com.FenteTra.She3eDev.ReveasMC.JumpPad;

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
}
