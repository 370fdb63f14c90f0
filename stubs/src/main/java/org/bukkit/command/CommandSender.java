// Stand-in for the Bukkit 1.8 API: who types commands and reads messages.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String Message);

	boolean hasPermission(String Permission);

	String getName();
}
