package com.FenteTra.She3eDev.RedstonePVP;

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
		assertTrue(run("join Steve", "cmd Steve points").contains("[to Steve] §6Shop §8: §cYour points is §50 §5points.."));
		String Config = read("Config.yml");
		assertTrue(Config.contains("Buy1: '&6Shop &8: &eYou have been charged points.'") && Config.contains("Death: '&eYou''ve been killed by &b'"));
		assertTrue(Config.contains("AddPointsCMD: '&6Shop &8: &cInvalid arguments Type \"/addpoints <player> <amount>\".'"));
	}
}
