/*
 * Keeps one shared JDBC connection in a static field and offers helpers that run updates and
 * queries on it. The connection settings are read from MySQL.yml once, when the class loads, so
 * later changes to that configuration are not seen by these fields. Each helper first checks
 * isConnected and skips its work, or returns null, when no connection was made. SQL errors are
 * printed, not thrown.
 */
package com.FenteTra.She3eDev.FunGun.MySQL;

import com.FenteTra.She3eDev.FunGun.FileManager.FileManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.Bukkit;

public class MySQL {

public static String Host = FileManager.MySQLCfg.getString("MySQL.Host");
public static int Port = FileManager.MySQLCfg.getInt("MySQL.Port");
public static String User = FileManager.MySQLCfg.getString("MySQL.User");
public static String Password = FileManager.MySQLCfg.getString("MySQL.Password");
public static String DataBase = FileManager.MySQLCfg.getString("MySQL.DataBase");

public static Connection Con;


/**
 * True whenever a connection object has been stored; the connection itself is not checked.
 */
public static boolean isConnected() {
	if(Con == null) {
		return false;
	}
	else {
		return true;
	}
}	


public static void Connect() {
	if(!isConnected()) {
		try {
			Con = DriverManager.getConnection("jdbc:mysql://"+Host+":"+Port+"/"+DataBase, User, Password);
			Bukkit.getConsoleSender().sendMessage("§aMySQL connection established successfully.");
		} catch (SQLException e) {
			Bukkit.getConsoleSender().sendMessage("§cFailed to connect to the MySQL database.");
			e.printStackTrace();
		}
	}	
}


public static void close() {
	if(isConnected()) {
		try {
			Con.close();
			Bukkit.getConsoleSender().sendMessage("§2MySQL connection closed succesfully!");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}


public static void update(String qry) {
	if(isConnected()) {
		try (PreparedStatement pt = Con.prepareStatement(qry)) {
			pt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}	
}

// Runs an update with the given values bound to the statement's placeholders
public static void update(String qry, String... params) {
	if(isConnected()) {
		try (PreparedStatement pt = Con.prepareStatement(qry)) {
			// JDBC placeholders count from 1, so params[0] binds the first ? and params[1] binds
			// the second.
			for(int i = 0; i < params.length; i++) {
				pt.setString(i + 1, params[i]);
			}
			pt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}	
}

/**
 * Returns null when not connected or when the query fails, so callers must check. The caller
 * closes the result's statement.
 */
public static ResultSet getResult(String qry) {
	if(isConnected()) {
		try {
			// The statement is not closed here, because closing it would also close the returned
			// result set.
			PreparedStatement pt = Con.prepareStatement(qry);
			return pt.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return null;
	
}

public static void createTables() {
	if(isConnected()) { 
		try (Statement st = Con.createStatement()) {
			// IF NOT EXISTS lets this run on every enable without failing once the table is there.
			st.executeUpdate("CREATE TABLE IF NOT EXISTS FunGun (Playername VARCHAR(100), UUID VARCHAR(100))");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
}
