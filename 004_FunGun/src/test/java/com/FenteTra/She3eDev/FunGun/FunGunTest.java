package com.FenteTra.She3eDev.FunGun;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class FunGunTest {

	@TempDir
	File Server;

	String run(String... Lines) throws Exception {
		return Host.run(Server, new File("target/classes"), Lines);
	}

	String read(String Name) throws Exception {
		return Files.readString(new File(Server, "plugins/FunGun/" + Name).toPath());
	}

	@Test
	void enableWritesDefaults() throws Exception {
		assertTrue(run().contains("[console] §aMySQL connection established successfully."));
		assertTrue(read("Config.yml").contains("FunGun: 369\nSlot: 4\nFunGunname: '&e✦ &b&lFunGun &e✦'\nSound: CAT_MEOW\nSoundExplode: EXPLODE"));
		assertTrue(read("MySQL.yml").contains("MySQL:\n  Host: localhost\n  Port: 3306\n  User: root\n  Password: ''\n  DataBase: FunGun"));
	}
}
