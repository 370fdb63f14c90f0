// Stand-in for the Bukkit 1.8 API: the static door to the one running stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static Server Server;

	public static Server getServer() {
		return Server;
	}

	/**
	 * Replaces any earlier server; Bukkit's setServer throws once a server is already set.
	 */
	public static void setServer(Server NewServer) {
		Server = NewServer;
	}

	public static CommandSender getConsoleSender() {
		return Server.getConsoleSender();
	}

	public static BukkitScheduler getScheduler() {
		return Server.getScheduler();
	}

	public static int broadcastMessage(String Message) {
		Server.print("[broadcast] " + Message);
		return Server.getOnlinePlayers().size();
	}

	public static OfflinePlayer getOfflinePlayer(String Name) {
		Player Online = Server.getPlayerExact(Name);
		return Online != null ? Online : new OfflinePlayer.Offline(Name);
	}

	public static Player getPlayer(String Name) {
		return Server.getPlayer(Name);
	}

	public static Player getPlayerExact(String Name) {
		return Server.getPlayerExact(Name);
	}

	public static Inventory createInventory(InventoryHolder Holder, int Size, String Title) {
		return new Inventory(Holder, Size, Title);
	}
}
