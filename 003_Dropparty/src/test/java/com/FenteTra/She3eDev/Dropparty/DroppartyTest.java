package com.FenteTra.She3eDev.Dropparty;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class DroppartyTest {

	@TempDir
	File Server;

	String run(String... Lines) throws Exception {
		return Host.run(Server, new File("target/classes"), Lines);
	}

	String read(String Name) throws Exception {
		return Files.readString(new File(Server, "plugins/Dropparty/" + Name).toPath());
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
}
