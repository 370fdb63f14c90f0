// Stand-in for the Bukkit 1.8 server: its one world, online players, plugins, scheduler and
// console, printing one line for each thing a player would see or hear.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	public final File Folder;
	public final World World = new World("world");
	public final Map<String, Player> Players = new LinkedHashMap<>();
	private final PrintStream Out;
	private final PluginManager PluginManager = new PluginManager();
	private final BukkitScheduler Scheduler = new BukkitScheduler();
	private final CommandSender Console = new CommandSender() {
		@Override
		public void sendMessage(String Message) {
			print("[console] " + Message);
		}

		@Override
		public boolean hasPermission(String Permission) {
			return true;
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}
	};

	public Server(File Folder, PrintStream Out) {
		this.Folder = Folder;
		this.Out = Out;
	}

	public void print(String Line) {
		Out.println(Line);
	}

	/**
	 * Runs plugin code as the server does: an exception is reported in one line and the server
	 * goes on. Items dropped by the code are shown once it is done. False when it threw.
	 */
	public boolean call(String What, Runnable Code) {
		boolean Done = true;
		try {
			Code.run();
		} catch (RuntimeException | Error E) {
			Throwable Cause = E.getCause() instanceof InvocationTargetException I ? I.getCause() : E;
			print("[error] " + What + ": " + Cause);
			Done = false;
		}
		World.showDrops();
		return Done;
	}

	public PluginManager getPluginManager() {
		return PluginManager;
	}

	public BukkitScheduler getScheduler() {
		return Scheduler;
	}

	public CommandSender getConsoleSender() {
		return Console;
	}

	public Collection<Player> getOnlinePlayers() {
		return Players.values();
	}

	public Player getPlayerExact(String Name) {
		return Players.get(Name.toLowerCase());
	}

	/** The exact name first, else the first online player whose name starts with it. */
	public Player getPlayer(String Name) {
		Player Exact = getPlayerExact(Name);
		if (Exact != null) {
			return Exact;
		}
		for (Player P : Players.values()) {
			if (P.getName().toLowerCase().startsWith(Name.toLowerCase())) {
				return P;
			}
		}
		return null;
	}

	/** A number as the host prints it: three decimals at most, no negative zero. */
	public static String number(double Value) {
		return String.valueOf(Math.round(Value * 1000) / 1000.0 + 0.0);
	}
}
