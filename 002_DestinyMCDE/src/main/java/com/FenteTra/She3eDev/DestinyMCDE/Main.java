/*
 * Registers itself for block-place events when enabled and prepares the config. For each placed
 * block that matches the configured material, it schedules a delayed task that turns the block
 * into stained clay with a flame effect. The block type and the delay both come from FileManager's
 * shared Config.
 */
package com.FenteTra.She3eDev.DestinyMCDE;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    //Instance area
    public static Main Instance = null;

    public Main() {
        // Stores the instance before onEnable runs, so FileManager's static fields can resolve the
        // data folder.
        Instance = this;
    }

    public static Main getInstance() {
        return Instance;
    }
    //end Instance area
    @Override
    public void onEnable() {
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getConsoleSender().sendMessage("§aPlugin made by §eExampleDev.");
        //this to create plugin folder 
        FileManager.Mkdir();
        //this to Config file
        FileManager.ConfigFile();
        super.onEnable();
    }

    @SuppressWarnings("unused")
	@EventHandler
    public void onPlace(BlockPlaceEvent e) {
        Block B = e.getBlockPlaced();
        // The config holds a numeric id. An id with no material gives null, so no block matches.
        if (B.getType() == Material.getMaterial(FileManager.Config.getInt("Block"))) {
            // after the configured delay, turn the placed block into stained clay unless it was removed
            Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                @Override
                public void run() {
                    // This is checked when the task runs, so a block broken during the delay is
                    // left as air.
                    if (B.getType() == Material.AIR) {
                        return;
                    }
                    B.setType(Material.STAINED_CLAY);
                    B.setData((byte) 4, true);
                    B.getState().update();
                    ParticleEffect.FLAME.display(0.5f, 0.5f, 0.5f, 0.03f, 20,
                            B.getLocation().add(0.5, 0.5, 0.5), 500.0);
                }
            }, FileManager.Config.getInt("Time"));
        }

    }

}
