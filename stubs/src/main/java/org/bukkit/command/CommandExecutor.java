// Stand-in for the Bukkit 1.8 API: runs a command; false has the server show its usage.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender Sender, Command Command, String Label, String[] Args);
}
