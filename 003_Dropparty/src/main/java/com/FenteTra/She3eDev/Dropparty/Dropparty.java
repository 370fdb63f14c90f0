/*
 * Runs a drop party at a beacon that a player right-clicks while standing in a WorldGuard region
 * whose id contains one of the allowed names in RegionsCfg. Ids that match a refused name are
 * checked first and block the click. onClick picks the outcome: the beacon is busy, the cooldown
 * is still counting, or a party starts, which reloads Min and Sec from ConfigCfg, calls
 * onCountdown and then onBeacon. onBeacon marks the block in ActiveBeacons and schedules colour
 * cycling, fireworks and a once-a-second drop sequence, and delayed tasks end all of them. Sec,
 * Min, Again, Items and ColourStep are fields shared by every beacon, so one cooldown and one drop
 * sequence serve them all.
 */
package com.FenteTra.She3eDev.Dropparty;

import com.FenteTra.She3eDev.Dropparty.FileManager.FileManager;
import com.FenteTra.She3eDev.Dropparty.Items.DroppartyItems;
import com.FenteTra.She3eDev.Dropparty.Utils.ParticleEffect;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Dropparty implements Listener {
 /**
  * Remaining cooldown seconds. It is read from the config once when the listener is built and
  * again on each activation, and the timer in onCountdown counts it down, taking 60 from Min when
  * it reaches 0.
  */
 int Sec = FileManager.ConfigCfg.getInt("Delay.Seconds");
 /**
  * Remaining cooldown minutes. Because Min and Sec start at the configured delay, the first
  * right-click on an allowed beacon starts the countdown and reports the wait instead of starting
  * a party, unless the delay is 0 minutes and 0 seconds.
  */
 int Min = FileManager.ConfigCfg.getInt("Delay.Minuts");
 /**
  * 1 while no countdown timer has been scheduled since the last activation, 2 after one has.
  * onClick sets it back to 1 just before a party so that onCountdown can schedule the next timer.
  */
 int Again = 1;
 /**
  * Current step, 1 to 23, of the drop sequence in onBeacon. It wraps to 1 only after step 23, not
  * when a party ends.
  */
 int Items = 1;
 int Task = 0;
 /**
  * Scheduler id of the countdown timer, kept in a field so the timer's own run() can cancel itself
  * once Min and Sec are both 0.
  */
 int CountdownTask;
 /**
  * Beacon blocks with a party running. Only the keys are read and the values are always null.
  * onBeacon adds an entry, its delayed task removes it 360 ticks later, and onClick refuses the
  * beacon while the entry is present.
  */
 public final HashMap<Block, ArrayList<Block>> ActiveBeacons = new HashMap<>();

 /**
  * Looks up the plugin registered as WorldGuard and returns null when it is absent or is not a
  * WorldGuardPlugin.
  */
 public WorldGuardPlugin getWG() {
  final Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
  if ((plugin == null) || (!(plugin instanceof WorldGuardPlugin))) {
   return null;
  }
  return (WorldGuardPlugin)plugin;
 }

 /**
  * Starts the one cooldown timer shared by all beacons, which counts Min and Sec down to 0 once a
  * second. Calls made while Again is 2 do nothing, so clicking during the wait neither restarts
  * nor speeds up the countdown.
  */
 public void onCountdown(final Player p, final Block block){
     // A beacon with a party running never starts or touches the timer.
     if(ActiveBeacons.containsKey(block)){
         return;
     } if(Again == 1){   
         // Repeating sync task whose first run comes after 20 ticks, then one every 20 ticks (one
         // second). Example: Min 1 and Sec 5 become 0 and 60 on the fifth run, and the task
         // cancels itself on the 65th run, when both reach 0.
         CountdownTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance() , new Runnable() {        
             @Override
             public void run() {
                 if(Sec != 0){Sec--;}
                 // Runs in the same pass as the decrement above, so Sec 1 with Min 2 becomes Sec
                 // 60 with Min 1 in one second instead of pausing at Sec 0.
                 if(Sec == 0 && Min != 0){Min--;Sec = 60;}
                 // onClick treats both at 0 as ready, so the timer stops here and stays stopped
                 // until the next activation schedules a new one.
                 if(Min == 0 && Sec == 0){
                     Bukkit.getScheduler().cancelTask(CountdownTask);
                 }
             }
         } , 20 , 20);
         // Set after scheduling so that later clicks during the wait only report the remaining
         // time.
         Again = 2;     		
     }
 }
 
 /**
  * Step 1 to 5 of the clay colour cycle that onBeacon runs; step 5 sets it back to 1.
  */
 int ColourStep = 1;
 /**
  * Starts the party effects at block and schedules their end: the block below cycles colour for
  * 360 ticks, fireworks run for 30 ticks and the drop sequence runs for 360 ticks, all as sync
  * tasks on the main server thread.
  */
 public void onBeacon(final Player p, final Block block){
     // getBlockAt with a Location uses its block coordinates, so the half-block offsets keep x and
     // z while the -1 picks the block directly below the beacon. That block is replaced with
     // stained clay and keeps the last colour set when the cycle stops.
     final Block Switcher = block.getWorld().getBlockAt(block.getLocation().add(0.5, -1, 0.5));
     // Marked before any task is scheduled, so a click on this beacon during the party gets the
     // Dropparty.Used message.
     ActiveBeacons.put(block , null);
     // Every 10 ticks, cycles the block through five stained clay data values. ColourStep is shared,
     // so a new party starts at whatever step the last one reached.
     final int SwitcherBlock = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance() , new Runnable() {        
         @SuppressWarnings("deprecation")
		@Override
          public void run() {
         	  if(ColourStep == 1){
         	   Switcher.setType(Material.STAINED_CLAY);
               Switcher.setData((byte) 3);
               ColourStep++;
         	  }else if(ColourStep == 2){
              Switcher.setType(Material.STAINED_CLAY);
              Switcher.setData((byte) 10);   
              ColourStep++;
         	  }else if(ColourStep == 3){
              Switcher.setType(Material.STAINED_CLAY);
              Switcher.setData((byte) 11);    
              ColourStep++;
         	  }else if(ColourStep == 4){
              Switcher.setType(Material.STAINED_CLAY);
              Switcher.setData((byte) 13);    
              ColourStep++;
         	  }else if(ColourStep == 5){
              Switcher.setType(Material.STAINED_CLAY);
              Switcher.setData((byte) 14);   
              ColourStep = 1;
         	  }
         }
     } , 0 , 10L); 
     // Repeats every 20 ticks from tick 0 and is cancelled at tick 30, so it fires at ticks 0 and
     // 20: two fireworks, 1.5 blocks above the beacon's centre.
     final int Fireworks = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance() , new Runnable() {        
         @SuppressWarnings("unchecked")
		@Override
          public void run() {
        	    Firework firework = block.getWorld().spawn(block.getLocation().add(0.5, 1.5, 0.5), Firework.class);
                FireworkMeta fm = firework.getFireworkMeta();
                fm.addEffect(FireworkEffect.builder().flicker(true).trail(true).with(FireworkEffect.Type.STAR).withColor(Color.LIME).withFade(Color.NAVY).build());
                // Power 0 gives the shortest flight before the firework bursts.
                fm.setPower(0);
                firework.setFireworkMeta(fm);
         }
     } , 0 , 20L); 
     
     // Runs one step of the drop sequence per second from tick 0 until it is cancelled at tick
     // 360. That allows about 18 steps, fewer than the 23 in the cycle, so the next party resumes
     // from wherever Items stopped rather than from step 1.
     final int DropParty = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance() , new Runnable() {        
         @Override
         public void run() {
             // Sound and particles alternate: odd steps play ITEM_PICKUP with FIREWORKS_SPARK,
             // even steps play SUCCESSFUL_HIT with LAVA. Steps 1 to 20 each pass the beacon block
             // to the DroppartyItems method with the same number.
             if(Items == 1){
            	 DroppartyItems.Random1(block);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.6, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 2){
            	 DroppartyItems.Random2(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 3){
            	 DroppartyItems.Random3(block);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.7, 1.5, 0.6), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 4){
            	 DroppartyItems.Random4(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;    
             }else if(Items == 5){
            	 DroppartyItems.Random5(block);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 6){
            	 DroppartyItems.Random6(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 7){
            	 DroppartyItems.Random7(block);
                 // Steps 7, 11, 12, 17, 18, 21 and 23 also drop this named golden apple with data
                 // value 1 just above the beacon. The 80-tick pickup delay keeps it from being
                 // collected for 4 seconds.
                 Item God_Apple = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.GOLDEN_APPLE, 1, (short)1));
                 ItemMeta Meta = God_Apple.getItemStack().getItemMeta();
                 Meta.setDisplayName("§5"+"God Apple");
                 God_Apple.getItemStack().setItemMeta(Meta);
                 God_Apple.setPickupDelay(80);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 8){
            	 DroppartyItems.Random8(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10); 
                 Items++;
             }else if(Items == 9){
            	 DroppartyItems.Random9(block);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.7, 1.5, 0.6), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 10){
            	 DroppartyItems.Random10(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10);  
                 Items++;
             }else if(Items == 11){
            	 DroppartyItems.Random11(block);
                 Item God_Apple = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.GOLDEN_APPLE, 1, (short)1));
                 ItemMeta Meta = God_Apple.getItemStack().getItemMeta();
                 Meta.setDisplayName("§5"+"God Apple");
                 God_Apple.getItemStack().setItemMeta(Meta);
                 God_Apple.setPickupDelay(80);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.7, 1.5, 0.6), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 12){
                 Item God_Apple = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.GOLDEN_APPLE, 1, (short)1));
                 ItemMeta Meta = God_Apple.getItemStack().getItemMeta();
                 Meta.setDisplayName("§5"+"God Apple");
                 God_Apple.getItemStack().setItemMeta(Meta);
                 God_Apple.setPickupDelay(80);
                 DroppartyItems.Random12(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10); 
                 Items++;
             }else if(Items == 13){
            	 DroppartyItems.Random13(block);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.7, 1.5, 0.6), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 14){
            	 DroppartyItems.Random14(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10);  
                 Items++;
             }else if(Items == 15){
                 // Steps 15 and 22 drop two potions chosen by their numeric data values, each
                 // renamed and given the same 80-tick pickup delay, before their DroppartyItems
                 // calls.
                 Item Strength = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.POTION, 1, (short)8201));
                 ItemMeta StrengthMeta = Strength.getItemStack().getItemMeta();
                 StrengthMeta.setDisplayName("§e"+"Gift Strength");
                 Strength.getItemStack().setItemMeta(StrengthMeta);
                 Strength.setPickupDelay(80);
                 Item Speed = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.POTION, 1, (short)8194));
                 ItemMeta SpeedMeta = Speed.getItemStack().getItemMeta();
                 SpeedMeta.setDisplayName("§e"+"Gift Speed");
                 Speed.getItemStack().setItemMeta(SpeedMeta);
                 Speed.setPickupDelay(80);
                 DroppartyItems.Random15(block);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.7, 1.5, 0.6), 0.2F, 0.2F, 0.2F, 0.1F, 10); 
                 Items++;
             }else if(Items == 16){
            	 DroppartyItems.Random16(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10); 
                 Items++;
             }else if(Items == 17){
                 Item God_Apple = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.GOLDEN_APPLE, 1, (short)1));
                 ItemMeta Meta = God_Apple.getItemStack().getItemMeta();
                 Meta.setDisplayName("§5"+"God Apple");
                 God_Apple.getItemStack().setItemMeta(Meta);
                 God_Apple.setPickupDelay(80);
                 DroppartyItems.Random17(block);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.7, 1.5, 0.6), 0.2F, 0.2F, 0.2F, 0.1F, 10); 
                 Items++;
             }else if(Items == 18){
            	 DroppartyItems.Random18(block);
                 Item God_Apple = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.GOLDEN_APPLE, 1, (short)1));
                 ItemMeta Meta = God_Apple.getItemStack().getItemMeta();
                 Meta.setDisplayName("§5"+"God Apple");
                 God_Apple.getItemStack().setItemMeta(Meta);
                 God_Apple.setPickupDelay(80);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10); 
                 Items++;
             }else if(Items == 19){
            	 DroppartyItems.Random19(block);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.7, 1.5, 0.6), 0.2F, 0.2F, 0.2F, 0.1F, 10);
                 Items++;
             }else if(Items == 20){
            	 DroppartyItems.Random20(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10);  
                 Items++;
             }else if(Items == 21){
                 Item God_Apple = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.GOLDEN_APPLE, 1, (short)1));
                 ItemMeta Meta = God_Apple.getItemStack().getItemMeta();
                 Meta.setDisplayName("§5"+"God Apple");
                 God_Apple.getItemStack().setItemMeta(Meta);
                 God_Apple.setPickupDelay(80);
                 // Step 21 calls Random1 and Random2 again, so DroppartyItems gets two calls in
                 // this step besides the apple.
                 DroppartyItems.Random1(block);
                 DroppartyItems.Random2(block);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.7, 1.5, 0.6), 0.2F, 0.2F, 0.2F, 0.1F, 10); 
                 Items++;
             }else if(Items == 22){
                 Item Strength = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.POTION, 1, (short)8201));
                 ItemMeta StrengthMeta = Strength.getItemStack().getItemMeta();
                 StrengthMeta.setDisplayName("§e"+"Gift Strength");
                 Strength.getItemStack().setItemMeta(StrengthMeta);
                 Strength.setPickupDelay(80);
                 Item Speed = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.POTION, 1, (short)8194));
                 ItemMeta SpeedMeta = Speed.getItemStack().getItemMeta();
                 SpeedMeta.setDisplayName("§e"+"Gift Speed");
                 Speed.getItemStack().setItemMeta(SpeedMeta);
                 Speed.setPickupDelay(80);
                 // Step 22 makes three DroppartyItems calls after the two potions, the most of any
                 // step.
                 DroppartyItems.Random11(block);
                 DroppartyItems.Random12(block);
                 DroppartyItems.Random20(block);
                 block.getWorld().playSound(block.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
                 ParticleEffect.LAVA.display(block.getLocation().add(0.5, 1.5, 0.5), 0.2F, 0.2F, 0.2F, 0.1F, 10); 
                 Items++;
             }else if(Items == 23){
                 Item God_Apple = block.getWorld().dropItem(block.getLocation().add(0.7, 1.6, 0.6),new ItemStack(Material.GOLDEN_APPLE, 1, (short)1));
                 ItemMeta Meta = God_Apple.getItemStack().getItemMeta();
                 Meta.setDisplayName("§5"+"God Apple");
                 God_Apple.getItemStack().setItemMeta(Meta);
                 God_Apple.setPickupDelay(80);
                 block.getWorld().playSound(block.getLocation(), Sound.ITEM_PICKUP, 1, 0);
                 ParticleEffect.FIREWORKS_SPARK.display(block.getLocation().add(0.7, 1.5, 0.6), 0.2F, 0.2F, 0.2F, 0.1F, 10); 
                 // Step 23 is the only step with no DroppartyItems call and the only place where
                 // Items returns to 1.
                 Items = 1;
             }
         }
       } , 0 , 20L);

     // Cancelled at tick 30, between the second firework at tick 20 and the run that would come at
     // tick 40.
     Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance() , new Runnable() {        
                    @Override
                    public void run() {
                        Bukkit.getScheduler().cancelTask(Fireworks);
                    }
                }, 30L);
     // At tick 360 (18 seconds) the colour cycle and the drops stop and the beacon leaves
     // ActiveBeacons. The beacon can then start another party once the shared cooldown is back at
     // 0.
     Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance() , new Runnable() {        
                    @Override
                    public void run() {
                        Bukkit.getScheduler().cancelTask(SwitcherBlock);
                        Bukkit.getScheduler().cancelTask(DropParty);
                        ActiveBeacons.remove(block);
                    }
                }, 360L);
 }
 /**
  * Handles every player interaction, but only a right-click on a beacon while standing in a listed
  * region leads anywhere. Every other event passes through untouched.
  */
 @EventHandler
 public void onClick(PlayerInteractEvent e){
  Player p = e.getPlayer();
  Block b = e.getClickedBlock();
  // Regions are looked up at the player's location, not at the clicked block, so where the player
  // stands decides which lists apply.
  RegionManager regionManager = getWG().getRegionManager(p.getWorld());
  ApplicableRegionSet set = regionManager.getApplicableRegions(p.getLocation());
  // Region ids are matched with contains, so a configured name matches any id that includes it as
  // a substring. The action test comes before b.getType(), so clicks without a block, where b is
  // null, stop at the action test.
  for(ProtectedRegion r : set) {
   // Checked for every region before any allowed one, so a refused region at the location wins
   // over an allowed one, and a region whose id matches both lists gets only the refusal.
   if((r.getId().contains(FileManager.RegionsCfg.getString("RegioncannotUsed.Region-1"))
	        || (r.getId().contains(FileManager.RegionsCfg.getString("RegioncannotUsed.Region-2")))
	        || (r.getId().contains(FileManager.RegionsCfg.getString("RegioncannotUsed.Region-3")))
	        || (r.getId().contains(FileManager.RegionsCfg.getString("RegioncannotUsed.Region-4")))
	        || (r.getId().contains(FileManager.RegionsCfg.getString("RegioncannotUsed.Region-5"))))
	        && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && (b.getType() == Material.BEACON)){
	    // Cancelling stops the beacon's own window from opening, so a refused beacon does nothing
	    // at all.
	    e.setCancelled(true);
	    p.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.RegionsCfg.getString("Region.CannotUsed")));
	    return;
   }
  }
  // Reached only when no refused region matched. A region in neither list leaves the event alone,
  // so the beacon behaves normally there. The return in each branch means overlapping allowed
  // regions still give one outcome per click.
  for(ProtectedRegion r : set) {
   if((r.getId().contains(FileManager.RegionsCfg.getString("RegioncanUsed.Region-1"))
	   || (r.getId().contains(FileManager.RegionsCfg.getString("RegioncanUsed.Region-2")))
	   || (r.getId().contains(FileManager.RegionsCfg.getString("RegioncanUsed.Region-3")))
	   || (r.getId().contains(FileManager.RegionsCfg.getString("RegioncanUsed.Region-4")))
	   || (r.getId().contains(FileManager.RegionsCfg.getString("RegioncanUsed.Region-5"))))
	   && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && (b.getType() == Material.BEACON)){
	    // Cancelled in every outcome of this branch, so the beacon's own window never opens in
	    // allowed regions.
	    e.setCancelled(true);
	    // A party already running at this beacon takes precedence over the cooldown message.
	    if(ActiveBeacons.containsKey(b)){
        e.setCancelled(true);
               p.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.ConfigCfg.getString("Dropparty.Used")));
               return;
            }else{
               // The cooldown counts as running while either Min or Sec is nonzero. The player
               // sees both values, and onCountdown schedules a timer only when none has been
               // scheduled since the last activation, as happens on the first click after the
               // listener is built.
               if(Min != 0 || Sec != 0) {
                	if(Min != 0 && Sec != 0){
                         p.sendMessage("§eThe beacon will be ready in §b"+Min+" minutes & "+Sec+" seconds§e.");
                         onCountdown(p,b);
                         return;
                	}else{
                  	   // Also used when one of the two is 0; for example, Min 0 and Sec 42 reads
                  	   // as 0 minutes & 42 seconds.
                  	   p.sendMessage("§eThe beacon will be ready in §b"+Min+" minutes & "+Sec+" seconds§e.");
                  	   onCountdown(p,b);
                  	   return;
                	}
               } else {
                   // Both at 0 means the cooldown is over. The clicker gets the Activate text, and
                   // every player is sent the Broadcast text with @Player@ replaced by the
                   // clicker's name.
                   p.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Dropparty.Activate")));
                   Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Dropparty.Broadcast").replaceAll("@Player@", p.getName())));
                   // Again goes back to 1 and the delay is reloaded from the config so that
                   // onCountdown can begin a fresh countdown for the next party.
                   Again = 1;
                   Sec = FileManager.ConfigCfg.getInt("Delay.Seconds");
                   Min = FileManager.ConfigCfg.getInt("Delay.Minuts");
                   // Started before onBeacon puts b in the map, so the cooldown runs from this
                   // activation.
                   onCountdown(p,b);
                   // Runs the party itself. Clicks on b get Dropparty.Used until the delayed task
                   // in onBeacon removes b 360 ticks later.
                   onBeacon(p,b);
                   return;
               }
	    }
   }
  }
 }
}
