// Stand-in for the Bukkit 1.8 API: the base of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private String Name;
	private File DataFolder;
	private Map<String, Command> Commands;

	/** Called by the host right after it constructs the plugin, before anything else. */
	public final void init(String Name, File DataFolder, Map<String, Command> Commands) {
		this.Name = Name;
		this.DataFolder = DataFolder;
		this.Commands = Commands;
	}

	@Override
	public String getName() {
		return Name;
	}

	@Override
	public File getDataFolder() {
		return DataFolder;
	}

	/** One of this plugin's plugin.yml commands, by any case of its name; else null. */
	public Command getCommand(String Name) {
		return Commands.get(Name.toLowerCase());
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}
}
