/*
 * Plugin entry point that registers itself as a listener and prepares the data folder and default
 * config on enable. On every player move it checks the block at the destination. If that block
 * matches the configured one, it launches the player along their view direction with a fixed
 * upward speed, then plays a sound, spark particles and a block effect.
 */
package com.FenteTra.She3eDev.ReveasMC.JumpPad;

import com.FenteTra.She3eDev.ReveasMC.JumpPad.FileManager.FileManager;
import com.FenteTra.She3eDev.ReveasMC.JumpPad.Utils.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class JumpPad extends JavaPlugin implements Listener {
	
	public static JumpPad Instance = null ;
	
	public JumpPad()
	{
		// Set in the constructor so that FileManager's static fields can reach the data folder
		// when onEnable first touches them.
		Instance = this ;
	}
	
	public static JumpPad getInstance()
	{
		return Instance ;
	}
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getConsoleSender().sendMessage("§aPlugin made by §eSampleAuthor .");
		FileManager.Mkdir();
		FileManager.ConfigFile();
		super.onEnable();
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player P = e.getPlayer();
		Block B = e.getTo().getBlock();
		Location Current=B.getLocation();
		String JumpPadEffect = FileManager.Config.getString("JumpPad.Effect");
		
		if(B.getType() == Material.getMaterial(FileManager.Config.getInt("JumpPad.Block")))
		{
			P.setVelocity(P.getLocation().getDirection().multiply(FileManager.Config.getInt("JumpPad.Multiply")));
			// Keeps X and Z from the scaled direction but replaces Y; looking level along X with
			// Multiply 6 and Y 1 gives (6, 1, 0).
			P.setVelocity(new Vector(P.getVelocity().getX(),FileManager.Config.getInt("JumpPad.Y"),P.getVelocity().getZ()));
			P.playSound(P.getLocation(), Sound.valueOf(FileManager.Config.getString("JumpPad.Sound")), 5, 1);
			
			// add shifts Current itself, so the effect on the next line also plays at this offset
			// point.
			ParticleEffect.FIREWORKS_SPARK.display(Current.add(0.6, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 1, 20);
			B.getWorld().playEffect(Current, Effect.STEP_SOUND, Material.valueOf(JumpPadEffect));
		}

		
	}
	
	
	

}
