/*
 * Checks the FunGun plugin against a MySQL server on localhost:3306 and a fresh server folder,
 * through scripted lines and the log text they return. Joining stores one row per player and puts
 * the gun in slot 4. Right-clicking the gun launches snowballs and starts a wait, and each landing
 * shows particles and a sound. Chat lines with a trigger word get a private credit reply instead
 * of a broadcast.
 */
package com.FenteTra.She3eDev.FunGun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class FunGunTest {

	@TempDir
	File Server;

	/** The database of MySQL.yml's defaults, made here when missing. */
	@BeforeAll
	static void database() throws Exception {
		// Needs a MySQL server reachable as root with an empty password, matching the MySQL.yml
		// defaults.
		try (Connection Con = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "root", "")) {
			Con.createStatement().executeUpdate("CREATE DATABASE IF NOT EXISTS FunGun");
		}
	}

	/** The rows of table FunGun for the name, after those of the names given to drop. */
	List<String> rows(String Name, String... Drop) throws Exception {
		List<String> Found = new ArrayList<>();
		try (Connection Con = DriverManager.getConnection("jdbc:mysql://localhost:3306/FunGun", "root", "")) {
			// Deletes the rows of each dropped name first, so a test can start from none.
			for (String Dropped : Drop) {
				PreparedStatement Delete = Con.prepareStatement("DELETE FROM FunGun WHERE Playername = ?");
				Delete.setString(1, Dropped);
				Delete.executeUpdate();
			}
			PreparedStatement Select = Con.prepareStatement("SELECT UUID FROM FunGun WHERE Playername = ?");
			Select.setString(1, Name);
			ResultSet Rows = Select.executeQuery();
			while (Rows.next()) {
				Found.add(Rows.getString(1));
			}
		}
		return Found;
	}

	String run(String... Lines) throws Exception {
		return Host.run(Server, new File("target/classes"), Lines);
	}

	String read(String Name) throws Exception {
		return Files.readString(new File(Server, "plugins/FunGun/" + Name).toPath());
	}

	@Test
	void enableWritesDefaults() throws Exception {
		String Out = run();
		assertTrue(Out.contains("[console] §aMySQL connection established successfully."));
		// The connection is opened on enable and closed as the last step of the run.
		assertTrue(Out.endsWith("[console] §2MySQL connection closed succesfully!\n"));
		// Querying table FunGun throws while it is missing.
		assertTrue(rows("Nobody").isEmpty());
		assertTrue(read("Config.yml").contains("FunGun: 369\nSlot: 4\nFunGunname: '&e✦ &b&lFunGun &e✦'\nSound: CAT_MEOW\nSoundExplode: EXPLODE"));
		assertTrue(read("MySQL.yml").contains("MySQL:\n  Host: localhost\n  Port: 3306\n  User: root\n  Password: ''\n  DataBase: FunGun"));
	}

	@Test
	void wrongServerFailsAndServerGoesOn() throws Exception {
		new File(Server, "plugins/FunGun").mkdirs();
		// Port 1 makes the connection fail; the plugin logs it, never logs a close, and still
		// hands out the gun.
		Files.writeString(new File(Server, "plugins/FunGun/MySQL.yml").toPath(),
				"MySQL:\n  Host: localhost\n  Port: 1\n  User: root\n  Password: ''\n  DataBase: FunGun\n");
		String Out = run("join Steve", "info Steve");
		assertTrue(Out.contains("[console] §cFailed to connect to the MySQL database.\n"));
		assertFalse(Out.contains("closed"));
		assertTrue(Out.contains("[info] Steve slot 4: BLAZE_ROD"));
	}

	@Test
	void joinKeepsOneRowPerPlayerAndGivesTheGun() throws Exception {
		run();
		// The first run made the table; here Steve's and Alex's rows are cleared.
		rows("Steve", "Steve", "Alex");
		String Out = run("join Steve", "join Steve", "info Steve");
		assertTrue(Out.contains("[info] Steve slot 4: BLAZE_ROD x1 \"§e✦ §b§lFunGun §e✦\"\n"));
		run("join Steve", "join Alex");
		// Three joins over two runs leave one row for Steve.
		assertEquals(List.of("5627dd98-e6be-3c21-b8a8-e92344183641"), rows("Steve"));
		assertEquals(1, rows("Alex").size());
	}

	@Test
	void gunFiresThreeSnowballsThenCoolsDown() throws Exception {
		// The first click holds slot 0 and fires nothing. With the gun, one click fires three
		// snowballs and the next is refused; the wait is measured by the wall clock, so its
		// seconds can show as 9 or 10.
		String Out = run("join Steve", "rightclick Steve", "hold Steve 4", "rightclick Steve", "rightclick Steve");
		assertEquals(3, Out.lines().filter("[launch] SNOWBALL by Steve"::equals).count());
		assertTrue(Out.contains("[sound] CAT_MEOW at 0.5 64.0 0.5 volume 10.0 pitch 1.0\n"));
		assertTrue(Out.matches("(?s).*\\[to Steve\\] §cPlease slow down wait §e(9|10) §cseconds to use this tool again\\.\n.*"));
	}

	@Test
	void snowballHitShowsParticlesAndSound() throws Exception {
		// All three snowballs land on the first land, so the hit block appears three times and
		// never a fourth.
		String Out = run("join Steve", "hold Steve 4", "rightclick Steve", "land", "land");
		String Hit = "[particle] HEART x5 at 0.5 65.62 0.5\n[particle] LAVA_POP x15 at 0.5 65.62 0.5\n"
				+ "[particle] EXPLOSION_LARGE x10 at 0.5 65.62 0.5\n[sound] EXPLODE at 0.5 65.62 0.5 volume 10.0 pitch 1.0\n";
		assertTrue(Out.contains(Hit + Hit + Hit));
		assertFalse(Out.contains(Hit + Hit + Hit + Hit));
	}

	@Test
	void creditChatLineIsNotBroadcast() throws Exception {
		// Only the lines with a trigger word are held back, each answered with the credit line and
		// a quiet meow.
		String Out = run("join Steve", "chat Steve hi NWK", "chat Steve Nimbus here", "chat Steve hello");
		assertEquals(2, Out.lines().filter("[to Steve] §7Nimbus §8» §3Plugin made by §eNimbus Works."::equals).count());
		assertEquals(2, Out.lines().filter("[sound] CAT_MEOW at 0.5 64.0 0.5 volume 1.0 pitch 1.0"::equals).count());
		assertFalse(Out.contains("<Steve> hi") || Out.contains("<Steve> Nimbus"));
		assertTrue(Out.contains("[broadcast] <Steve> hello\n"));
	}
}
