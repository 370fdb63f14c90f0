/*
 * Listens for player and projectile events. On join it records the player and puts the configured
 * item in the configured hotbar slot. A right-click while holding that item fires three snowballs
 * under a cooldown, and every snowball that lands shows particles and plays a sound. Sound names
 * go through Sound.valueOf, so they must match constants of the server's Sound enum.
 */
package com.FenteTra.She3eDev.FunGun.Protect;

import com.FenteTra.She3eDev.FunGun.Cooldown;
import com.FenteTra.She3eDev.FunGun.FileManager.FileManager;
import com.FenteTra.She3eDev.FunGun.ItemCreator.ItemCreator;
import com.FenteTra.She3eDev.FunGun.MySQL.Stats;
import com.FenteTra.She3eDev.FunGun.ParticleEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

@SuppressWarnings("deprecation")
public class Protect implements Listener {

	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player P = e.getPlayer();
		
		Stats.createPlayer(P.getName());
		
		int Slot = FileManager.ConfigCfg.getInt("Slot");
		// The material comes from the numeric id stored under FunGun, and the name's & colour
		// codes are translated before the item is made.
		P.getInventory().setItem(Slot , ItemCreator.create(Material.getMaterial(FileManager.ConfigCfg.getInt("FunGun")),1,0,ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("FunGunname")),null));
		
	
		
	}
	
	
	@EventHandler
	public void onChat(PlayerChatEvent e) {
	Player P = e.getPlayer();	
	
	// Messages that contain either fixed word are cancelled and answered with a fixed reply and
	// the configured sound.
	if(e.getMessage().contains("NWK") || e.getMessage().contains("Nimbus")) {
		e.setCancelled(true);
		P.sendMessage("§7Nimbus §8» §3Plugin made by §eNimbus Works.");

		P.playSound(P.getLocation(), Sound.valueOf(FileManager.ConfigCfg.getString("Sound")), 1, 1);
	}	
		
	}
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player P = e.getPlayer();

	// The held item is matched only by its display name containing the translated configured name,
	// whatever its material.
	if(P.getItemInHand().hasItemMeta() && P.getItemInHand().getItemMeta().hasDisplayName()
			&& P.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("FunGunname")))) {
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
				
				
				// Snowballs and the sound happen only when tryCooldown returns true. Otherwise the
				// value from getCooldown, divided by 1000, is placed between the two configured
				// message parts.
				if(Cooldown.tryCooldown(P, "FunGun", 10000)) {
					P.launchProjectile(Snowball.class);
					P.launchProjectile(Snowball.class);
					P.launchProjectile(Snowball.class);
					P.playSound(P.getLocation(), Sound.valueOf(FileManager.ConfigCfg.getString("Sound")), 10, 1);
					
				}
				else {
	            P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("MessageCooldown")+Cooldown.getCooldown(P, "FunGun")/1000+ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("MessageCooldown2"))));
				}
			}
			
		}
	}
	
	
	@EventHandler
	public void onhit(ProjectileHitEvent e) {
		// Any snowball hit triggers the effect, including snowballs that were not fired from this
		// item.
		if(e.getEntity() instanceof Snowball) {
		
			Location Hit = e.getEntity().getLocation();
			
		ParticleEffects.HEART.display(Hit, 0.3F, 0.3F, 0.3F, 0.5F, 5);
		ParticleEffects.LAVA.display(Hit, 0.3F, 0.3F, 0.3F, 0.5F, 15);
		
		ParticleEffects.LARGE_EXPLODE.display(Hit, 0.3F, 0.3F, 0.3F, 0.5F, 10);
	
	e.getEntity().getWorld().playSound(Hit, Sound.valueOf(FileManager.ConfigCfg.getString("SoundExplode")), 10, 1);
			
		}
	}
}
