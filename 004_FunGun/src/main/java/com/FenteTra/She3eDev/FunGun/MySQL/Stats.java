/*
 * Checks for and adds a player's row in the FunGun table, keyed by the UUID resolved from the
 * name.
 */
package com.FenteTra.She3eDev.FunGun.MySQL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Stats {

public static boolean exists(String playername) {
	ResultSet rs = MySQL.getResult("SELECT * FROM FunGun WHERE UUID='" + PlayerUtil.getUUID(playername) + "'");
	// Null means there is no connection or the query failed, and either counts as not existing.
	if(rs == null) {
		return false;
	}
	
	// Closing the statement closes its result set too.
	try (Statement st = rs.getStatement()) {
		if(rs.next()) {
			return true;
			
		}   
	} catch (SQLException e) {
		e.printStackTrace();
	}
	
	return false;
}

public static void createPlayer(String playername) {
	// The insert runs only when no row has this UUID, so repeated joins keep one row per player.
	if(!exists(playername)) {
		MySQL.update("INSERT INTO FunGun (Playername, UUID) VALUES (?, ?)", playername, PlayerUtil.getUUID(playername));
	}
}
}
