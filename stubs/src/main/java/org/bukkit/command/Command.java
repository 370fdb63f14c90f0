// Stand-in for the Bukkit 1.8 API: a command a plugin declares in its plugin.yml.
package org.bukkit.command;

public class Command {

	private final String Name, Usage;
	private CommandExecutor Executor;

	public Command(String Name, String Usage) {
		this.Name = Name;
		this.Usage = Usage;
	}

	public String getName() {
		return Name;
	}

	public String getUsage() {
		return Usage;
	}

	public CommandExecutor getExecutor() {
		return Executor;
	}

	public void setExecutor(CommandExecutor Executor) {
		this.Executor = Executor;
	}
}
