// Stand-in for the Bukkit 1.8 API: an online player, what the host knows of one and shows to it.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends Entity implements OfflinePlayer, CommandSender, InventoryHolder {

	private final String Name;
	private final PlayerInventory Inventory = new PlayerInventory(this);
	private final Map<Statistic, Integer> Statistics = new EnumMap<>(Statistic.class);
	private Vector Velocity = new Vector(0, 0, 0);
	private double Health = 20, MaxHealth = 20;
	public Inventory Open;
	public Player Killer;
	public boolean Op;

	public Player(String Name) {
		this.Name = Name;
	}

	@Override
	public String getName() {
		return Name;
	}

	public Player getPlayer() {
		return this;
	}

	@Override
	public void sendMessage(String Message) {
		Bukkit.getServer().print("[to " + Name + "] " + Message);
	}

	/**
	 * True only for an op, whatever the permission; Bukkit also grants permissions given to
	 * non-ops.
	 */
	@Override
	public boolean hasPermission(String Permission) {
		return Op;
	}

	public Vector getVelocity() {
		return Velocity;
	}

	public void setVelocity(Vector Velocity) {
		this.Velocity = Velocity;
		Bukkit.getServer().print("[velocity] " + Name + " " + Velocity);
	}

	public void playSound(Location Location, Sound Sound, float Volume, float Pitch) {
		Location.getWorld().playSound(Location, Sound, Volume, Pitch);
	}

	/**
	 * Starts 1.62 above the feet and gets no velocity; Bukkit launches it along the facing.
	 */
	public <T extends Entity> T launchProjectile(Class<? extends T> Type) {
		try {
			T Projectile = Type.getConstructor().newInstance();
			Projectile.teleport(getLocation().add(0, 1.62, 0));
			getWorld().Flying.add(Projectile);
			Bukkit.getServer().print("[launch] " + Projectile.getTypeName() + " by " + Name);
			return Projectile;
		} catch (ReflectiveOperationException E) {
			throw new IllegalArgumentException(E);
		}
	}

	@Override
	public PlayerInventory getInventory() {
		return Inventory;
	}

	public ItemStack getItemInHand() {
		return Inventory.getItemInHand();
	}

	public Player getKiller() {
		return Killer;
	}

	public int getStatistic(Statistic Statistic) {
		return Statistics.getOrDefault(Statistic, 0);
	}

	public void incrementStatistic(Statistic Statistic) {
		Statistics.merge(Statistic, 1, Integer::sum);
	}

	public double getHealth() {
		return Health;
	}

	/**
	 * No range check here; Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double Health) {
		this.Health = Health;
	}

	public double getMaxHealth() {
		return MaxHealth;
	}

	/** Health above the new maximum drops to it. */
	public void setMaxHealth(double MaxHealth) {
		this.MaxHealth = MaxHealth;
		Health = Math.min(Health, MaxHealth);
	}

	public void openInventory(Inventory Shown) {
		Open = Shown;
		Bukkit.getServer().print("[inventory] " + Name + " opens \"" + Shown.getTitle() + "\"");
	}

	public void closeInventory() {
		if (Open != null) {
			Bukkit.getServer().print("[inventory] " + Name + " closes \"" + Open.getTitle() + "\"");
			Open = null;
		}
	}

	public void updateInventory() {
	}
}
