/*
 * Runs a points-based shop and a set of point and stat commands for players on a Bukkit server.
 * The shop command builds a 45-slot chest menu titled "Server shop". For each price tier, the
 * player's balance decides whether that slot shows the "Balance too low" copy or the "Click to buy
 * this" copy of the item. When an item is clicked, onClick finds the price lore line, checks the
 * balance again in PointsAPI, deducts the points and hands over a copy; the 500-point entry raises
 * maximum health instead. Balances live in PointsAPI and are keyed by player name. Message texts
 * are read from FileManager.Cfg under "MSG." keys.
 */
package com.FenteTra.She3eDev.RedstonePVP.Commands;

import com.FenteTra.She3eDev.PointsAPI.PointsAPI;
import com.FenteTra.She3eDev.RedstonePVP.Cooldown;
import com.FenteTra.She3eDev.RedstonePVP.FileManager.FileManager;
import com.FenteTra.She3eDev.RedstonePVP.RedstonePVP;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * One instance acts as both the click listener and the command executor, so the menu that
 * onCommand builds and the handlers that react to it share the same title string "Server shop".
 */
public class Shop implements Listener, CommandExecutor{

  /**
   * Holds the plugin passed to the constructor; the delayed health task below takes its plugin
   * from RedstonePVP.getInstance() instead.
   */
  Plugin Pl;
  public Shop(RedstonePVP Pl)
  {
	  this.Pl = Pl;
  }
  
  /**
   * Most shop items below come as a trio: _1 carries the price line plus "Balance too low", _2
   * carries the price line plus "Click to buy this", and _3 has no lore. This is the 2-point sword
   * that onCommand places in slot 16 by default. addEnchantment checks the level against the
   * enchantment's allowed range and its fit to the item, so raising a level past that range makes
   * the factory throw.
   */
  public static ItemStack Sword_1()
  {
	   ItemStack Sword1 = new ItemStack(Material.DIAMOND_SWORD);
	   Sword1.addEnchantment(Enchantment.DAMAGE_ALL, 3);
	   Sword1.addEnchantment(Enchantment.FIRE_ASPECT, 2);
	   ItemMeta S1 = Sword1.getItemMeta();
	   // The section-sign codes colour the name; the purchase path keeps this name on the copy it
	   // gives.
	   S1.setDisplayName("§eSword");
	   ArrayList<String> Lore = new ArrayList<String>();
       // This first lore line is the purchase key: onClick compares whole lore lines for exact
       // equality, so any change here must also be made to the matching contains check and the
       // matching Lore.remove string in onClick.
       Lore.add("§6§lCosts §a§l2 §6§lpoints"); 
       Lore.add("§c§lBalance too low");
	   S1.setLore(Lore);
	   Sword1.setItemMeta(S1);
	   return Sword1;
  }
  /**
   * Buyable 2-point sword that replaces Sword_1 in slot 16 when the player has at least 2 points
   * at menu-open time.
   */
  public static ItemStack Sword_2()
  {
  	   ItemStack Sword2 = new ItemStack(Material.DIAMOND_SWORD);
  	   Sword2.addEnchantment(Enchantment.DAMAGE_ALL, 3);
	   Sword2.addEnchantment(Enchantment.FIRE_ASPECT, 2);
   	   ItemMeta S2 = Sword2.getItemMeta();
   	   S2.setDisplayName("§eSword");
       ArrayList<String> Lore2 = new ArrayList<String>();
       Lore2.add("§6§lCosts §a§l2 §6§lpoints"); 
       Lore2.add("§a§lClick to buy this");
       S2.setLore(Lore2);
	   Sword2.setItemMeta(S2);
   	   return Sword2;
  }
  /**
   * Same sword with no lore at all, so onClick would match none of its price branches.
   */
  public static ItemStack Sword_3()
  {
  	   ItemStack Sword3 = new ItemStack(Material.DIAMOND_SWORD);
  	   Sword3.addEnchantment(Enchantment.DAMAGE_ALL, 3);
	   Sword3.addEnchantment(Enchantment.FIRE_ASPECT, 2);
   	   ItemMeta S3 = Sword3.getItemMeta();
   	   S3.setDisplayName("§eSword");
	   Sword3.setItemMeta(S3);
   	   return Sword3;
  }
  
  /**
   * 4-point tier sword with a higher damage level, shown in slot 25. Its status line is written in
   * lower case, but onClick only matches the price line, so clicking it still behaves like any
   * other 4-point item.
   */
  public static ItemStack Sword_4()
  {
	   ItemStack Sword4 = new ItemStack(Material.DIAMOND_SWORD);
	   Sword4.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	   Sword4.addEnchantment(Enchantment.FIRE_ASPECT, 2);
	   ItemMeta S4 = Sword4.getItemMeta();
	   S4.setDisplayName("§eSword");
	   ArrayList<String> Lore4 = new ArrayList<String>();
       Lore4.add("§6§lCosts §a§l4 §6§lpoints"); 
       Lore4.add("§c§lbalance too low");
       S4.setLore(Lore4);
	   Sword4.setItemMeta(S4);
	   return Sword4;
  }
  /**
   * Buyable 4-point sword that onCommand puts in slot 25 once the balance is at least 4.
   */
  public static ItemStack Sword_5()
  {
  	   ItemStack Sword5 = new ItemStack(Material.DIAMOND_SWORD);
  	   Sword5.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	   Sword5.addEnchantment(Enchantment.FIRE_ASPECT, 2);
   	   ItemMeta S5 = Sword5.getItemMeta();
   	   S5.setDisplayName("§eSword");
   	   ArrayList<String> Lore5 = new ArrayList<String>();
       Lore5.add("§6§lCosts §a§l4 §6§lpoints"); 
       Lore5.add("§a§lClick to buy this");
   	   S5.setLore(Lore5);
	   Sword5.setItemMeta(S5);
   	   return Sword5;
  }
  public static ItemStack Sword_6()
  {
  	   ItemStack Sword6 = new ItemStack(Material.DIAMOND_SWORD);
  	   Sword6.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	   Sword6.addEnchantment(Enchantment.FIRE_ASPECT, 2);
   	   ItemMeta S6 = Sword6.getItemMeta();
   	   S6.setDisplayName("§eSword");
	   Sword6.setItemMeta(S6);
   	   return Sword6;
  }
  /**
   * 8-point sword that adds knockback, placed in slot 34.
   */
  public static ItemStack Sword_7()
  {
	   ItemStack Sword7 = new ItemStack(Material.DIAMOND_SWORD);
	   Sword7.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	   Sword7.addEnchantment(Enchantment.KNOCKBACK, 2);
	   Sword7.addEnchantment(Enchantment.FIRE_ASPECT, 2);
	   ItemMeta S7 = Sword7.getItemMeta();
	   S7.setDisplayName("§eSword");
	   ArrayList<String> Lore7 = new ArrayList<String>();
	   Lore7.add("§6§lCosts §a§l8 §6§lpoints");
	   Lore7.add("§c§lBalance too low");
       S7.setLore(Lore7);
	   Sword7.setItemMeta(S7);
	   return Sword7;
  }
  /**
   * Buyable 8-point sword for slot 34, used when the balance is at least 8.
   */
  public static ItemStack Sword_8()
  {
  	   ItemStack Sword8 = new ItemStack(Material.DIAMOND_SWORD);
  	   Sword8.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	   Sword8.addEnchantment(Enchantment.KNOCKBACK, 2);
	   Sword8.addEnchantment(Enchantment.FIRE_ASPECT, 2);
   	   ItemMeta S8 = Sword8.getItemMeta();
   	   S8.setDisplayName("§eSword");
   	   ArrayList<String> Lore8 = new ArrayList<String>();
	   Lore8.add("§6§lCosts §a§l8 §6§lpoints");
	   Lore8.add("§a§lClick to buy this");
   	   S8.setLore(Lore8);
	   Sword8.setItemMeta(S8);
   	   return Sword8;
  }
  public static ItemStack Sword_9()
  {
	   ItemStack Sword9 = new ItemStack(Material.DIAMOND_SWORD);
	   Sword9.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	   Sword9.addEnchantment(Enchantment.KNOCKBACK, 2);
	   Sword9.addEnchantment(Enchantment.FIRE_ASPECT, 2);
	   ItemMeta S9 = Sword9.getItemMeta();
	   S9.setDisplayName("§eSword");
	   Sword9.setItemMeta(S9);
	   return Sword9;
  }
  /**
   * 10-point sword with four enchantments, placed in slot 43.
   */
  public static ItemStack Sword_10()
  {
	   ItemStack Sword10 = new ItemStack(Material.DIAMOND_SWORD);
	   Sword10.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	   Sword10.addEnchantment(Enchantment.DURABILITY, 3);
	   Sword10.addEnchantment(Enchantment.KNOCKBACK, 2);
	   Sword10.addEnchantment(Enchantment.FIRE_ASPECT, 2);
	   ItemMeta S10 = Sword10.getItemMeta();
	   S10.setDisplayName("§eSword");
	   ArrayList<String> Lore10 = new ArrayList<String>();
	   Lore10.add("§6§lCosts §a§l10 §6§lpoints");
	   Lore10.add("§c§lBalance too low");
	   S10.setLore(Lore10);
	   Sword10.setItemMeta(S10);
	   return Sword10;
  }
  /**
   * Buyable 10-point sword for slot 43, used when the balance is at least 10.
   */
  public static ItemStack Sword_11()
  {
  	   ItemStack Sword11 = new ItemStack(Material.DIAMOND_SWORD);
  	   Sword11.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	   Sword11.addEnchantment(Enchantment.DURABILITY, 3);
	   Sword11.addEnchantment(Enchantment.KNOCKBACK, 2);
	   Sword11.addEnchantment(Enchantment.FIRE_ASPECT, 2);
   	   ItemMeta S11 = Sword11.getItemMeta();
   	   S11.setDisplayName("§eSword");
   	   ArrayList<String> Lore11 = new ArrayList<String>();
	   Lore11.add("§6§lCosts §a§l10 §6§lpoints");
	   Lore11.add("§a§lClick to buy this");
   	   S11.setLore(Lore11);
	   Sword11.setItemMeta(S11);
   	   return Sword11;
  }
  public static ItemStack Sword_12()
  {
  	   ItemStack Sword12 = new ItemStack(Material.DIAMOND_SWORD);
  	   Sword12.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	   Sword12.addEnchantment(Enchantment.DURABILITY, 3);
	   Sword12.addEnchantment(Enchantment.KNOCKBACK, 2);
	   Sword12.addEnchantment(Enchantment.FIRE_ASPECT, 2);
   	   ItemMeta S12 = Sword12.getItemMeta();
   	   S12.setDisplayName("§eSword");
   	   Sword12.setItemMeta(S12);
   	   return Sword12;
  }
  
  /**
   * 2-point bow paired with Sword_1, placed in slot 17; it shares the price line, so the same
   * onClick branch sells both.
   */
  public static ItemStack Bow_1()
  {
	   ItemStack Bow1 = new ItemStack(Material.BOW);
       Bow1.addEnchantment(Enchantment.ARROW_DAMAGE, 3);
	   ItemMeta B1 = Bow1.getItemMeta();
	   B1.setDisplayName("§eWooden Bow");
	   ArrayList<String> BLore1 = new ArrayList<String>();
	   BLore1.add("§6§lCosts §a§l2 §6§lpoints");
	   BLore1.add("§c§lBalance too low");
       B1.setLore(BLore1);
	   Bow1.setItemMeta(B1);
	   return Bow1;
  }
  /**
   * Buyable 2-point bow for slot 17.
   */
  public static ItemStack Bow_2()
  {
	   ItemStack Bow2 = new ItemStack(Material.BOW);
	   Bow2.addEnchantment(Enchantment.ARROW_DAMAGE, 3);
	   ItemMeta B2 = Bow2.getItemMeta();
	   B2.setDisplayName("§eWooden Bow");
	   ArrayList<String> BLore2 = new ArrayList<String>();
	   BLore2.add("§6§lCosts §a§l2 §6§lpoints");
	   BLore2.add("§a§lClick to buy this");
	   B2.setLore(BLore2);
	   Bow2.setItemMeta(B2);
	   return Bow2;
  }
  public static ItemStack Bow_3()
  {
	  ItemStack Bow3 = new ItemStack(Material.BOW);
	  Bow3.addEnchantment(Enchantment.ARROW_DAMAGE, 3);
	  ItemMeta B3 = Bow3.getItemMeta();
	  B3.setDisplayName("§eWooden Bow");
	  Bow3.setItemMeta(B3);
 	  return Bow3;
    
  }
  
  /**
   * 4-point bow with a second enchantment, placed in slot 26.
   */
  public static ItemStack Bow_4()
  {
 	   ItemStack Bow4 = new ItemStack(Material.BOW);
 	   Bow4.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
 	   Bow4.addEnchantment(Enchantment.ARROW_FIRE, 1);
 	   ItemMeta B4 = Bow4.getItemMeta();
 	   B4.setDisplayName("§eWooden Bow");
 	   ArrayList<String> BLore4 = new ArrayList<String>();
 	   BLore4.add("§6§lCosts §a§l4 §6§lpoints");
 	   BLore4.add("§c§lBalance too low");
 	   B4.setLore(BLore4);
 	   Bow4.setItemMeta(B4);
 	   return Bow4;
  }
   /**
    * Buyable 4-point bow for slot 26.
    */
   public static ItemStack Bow_5()
   {
	    ItemStack Bow5 = new ItemStack(Material.BOW);
	    Bow5.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
	    Bow5.addEnchantment(Enchantment.ARROW_FIRE, 1);
	    ItemMeta B5 = Bow5.getItemMeta();
	    B5.setDisplayName("§eWooden Bow");
	    ArrayList<String> BLore5 = new ArrayList<String>();
	    BLore5.add("§6§lCosts §a§l4 §6§lpoints");
	    BLore5.add("§a§lClick to buy this");
	    B5.setLore(BLore5);
	    Bow5.setItemMeta(B5);
	    return Bow5;
   }
   public static ItemStack Bow_6()
   {
	   ItemStack Bow6 = new ItemStack(Material.BOW);
	   Bow6.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
	   Bow6.addEnchantment(Enchantment.ARROW_FIRE, 1);
	   ItemMeta B6 = Bow6.getItemMeta();
	   B6.setDisplayName("§eWooden Bow");
	   Bow6.setItemMeta(B6);
	   return Bow6;
   }
   /**
    * 8-point bow with three enchantments, placed in slot 35.
    */
   public static ItemStack Bow_7()
   {
	   ItemStack Bow7 = new ItemStack(Material.BOW);
	   Bow7.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
	   Bow7.addEnchantment(Enchantment.ARROW_FIRE, 1);
	   Bow7.addEnchantment(Enchantment.ARROW_INFINITE, 1);
	   ItemMeta B7 = Bow7.getItemMeta();
	   B7.setDisplayName("§eWooden Bow");
	   ArrayList<String> BLore7 = new ArrayList<String>();
	   BLore7.add("§6§lCosts §a§l8 §6§lpoints");
	   BLore7.add("§c§lBalance too low");
	   B7.setLore(BLore7);
	   Bow7.setItemMeta(B7);
	   return Bow7;
   }
   /**
    * Buyable 8-point bow for slot 35.
    */
   public static ItemStack Bow_8()
   {
	    ItemStack Bow8 = new ItemStack(Material.BOW);
	    Bow8.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
	    Bow8.addEnchantment(Enchantment.ARROW_FIRE, 1);
	    Bow8.addEnchantment(Enchantment.ARROW_INFINITE, 1);
	    ItemMeta B8 = Bow8.getItemMeta();
	    B8.setDisplayName("§eWooden Bow");
	    ArrayList<String> BLore8 = new ArrayList<String>();
	    BLore8.add("§6§lCosts §a§l8 §6§lpoints");
	    BLore8.add("§a§lClick to buy this");
	    B8.setLore(BLore8);
	    Bow8.setItemMeta(B8);
	    return Bow8;
   }
   public static ItemStack Bow_9()
   {
	   ItemStack Bow9 = new ItemStack(Material.BOW);
	   Bow9.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
	   Bow9.addEnchantment(Enchantment.ARROW_FIRE, 1);
	   Bow9.addEnchantment(Enchantment.ARROW_INFINITE, 1);
	   ItemMeta B9 = Bow9.getItemMeta();
	   B9.setDisplayName("§eWooden Bow");
	   Bow9.setItemMeta(B9);
	   return Bow9;
   }
   /**
    * 10-point bow with four enchantments, placed in slot 44.
    */
   public static ItemStack Bow_10()
   {
	   ItemStack Bow10 = new ItemStack(Material.BOW);
	   Bow10.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
	   Bow10.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
	   Bow10.addEnchantment(Enchantment.ARROW_FIRE, 1);
	   Bow10.addEnchantment(Enchantment.ARROW_INFINITE, 1);
	   ItemMeta B10 = Bow10.getItemMeta();
	   B10.setDisplayName("§eWooden Bow");
	   ArrayList<String> BLore10 = new ArrayList<String>();
	   BLore10.add("§6§lCosts §a§l10 §6§lpoints");
	   BLore10.add("§c§lBalance too low");
	   B10.setLore(BLore10);
	   Bow10.setItemMeta(B10);
	   return Bow10;
   }
   /**
    * Buyable 10-point bow for slot 44.
    */
   public static ItemStack Bow_11()
   {
	   ItemStack Bow11 = new ItemStack(Material.BOW);
	   Bow11.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
	   Bow11.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
	   Bow11.addEnchantment(Enchantment.ARROW_FIRE, 1);
       Bow11.addEnchantment(Enchantment.ARROW_INFINITE, 1);
	   ItemMeta B11 = Bow11.getItemMeta();
	   B11.setDisplayName("§eWooden Bow");
	   ArrayList<String> BLore11 = new ArrayList<String>();
	   BLore11.add("§6§lCosts §a§l10 §6§lpoints");
	   BLore11.add("§a§lClick to buy this");
	   B11.setLore(BLore11);
	   Bow11.setItemMeta(B11);
	   return Bow11;
   }
   public static ItemStack Bow_12()
   {
	   ItemStack Bow12 = new ItemStack(Material.BOW);
	   Bow12.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
	   Bow12.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
	   Bow12.addEnchantment(Enchantment.ARROW_FIRE, 1);
	   Bow12.addEnchantment(Enchantment.ARROW_INFINITE, 1);
	   ItemMeta B12 = Bow12.getItemMeta();
	   B12.setDisplayName("§eWooden Bow");
	   Bow12.setItemMeta(B12);
	   return Bow12;
   }
  
   /**
    * First of the 5-point armour pieces; helmet, chestplate, leggings and boots fill slots 18 to
    * 21 with the same single enchantment and price.
    */
   public static ItemStack Helmet_1()
   {
	   ItemStack Helmet1 = new ItemStack(Material.DIAMOND_HELMET);
	   Helmet1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta H1 = Helmet1.getItemMeta();
	   H1.setDisplayName("§eHelmet");
	   ArrayList<String> HLore1 = new ArrayList<String>();
	   HLore1.add("§6§lCosts §a§l5 §6§lpoints");
	   HLore1.add("§c§lBalance too low");
	   H1.setLore(HLore1);
	   Helmet1.setItemMeta(H1);
	   return Helmet1;
   }
   /**
    * Buyable 5-point helmet; onCommand swaps it and the other three 5-point armour pieces in
    * together at a balance of 5.
    */
   public static ItemStack Helmet_2()
   {
	   ItemStack Helmet2 = new ItemStack(Material.DIAMOND_HELMET);
	   Helmet2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta H2 = Helmet2.getItemMeta();
	   H2.setDisplayName("§eHelmet");
	   ArrayList<String> HLore2 = new ArrayList<String>();
	   HLore2.add("§6§lCosts §a§l5 §6§lpoints");
	   HLore2.add("§a§lClick to buy this");
	   H2.setLore(HLore2);
	   Helmet2.setItemMeta(H2);
    return Helmet2;
   }
   public static ItemStack Helmet_3()
   {
	   ItemStack Helmet3 = new ItemStack(Material.DIAMOND_HELMET);
	   Helmet3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta H3 = Helmet3.getItemMeta();
	   H3.setDisplayName("§eHelmet");
	   Helmet3.setItemMeta(H3);
	   return Helmet3;
   }
   
   /**
    * 5-point chestplate for slot 19.
    */
   public static ItemStack ChestPlate_1()
   {
	   ItemStack ChestPlate1 = new ItemStack(Material.DIAMOND_CHESTPLATE);
	   ChestPlate1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta C1 = ChestPlate1.getItemMeta();
	   C1.setDisplayName("§eChestplate");
	   ArrayList<String> CLore1 = new ArrayList<String>();
	   CLore1.add("§6§lCosts §a§l5 §6§lpoints");
	   CLore1.add("§c§lBalance too low");
	   C1.setLore(CLore1);
	   ChestPlate1.setItemMeta(C1);
	   return ChestPlate1;
   }
   public static ItemStack ChestPlate_2()
   {
	   ItemStack ChestPlate2 = new ItemStack(Material.DIAMOND_CHESTPLATE);
	   ChestPlate2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta C2 = ChestPlate2.getItemMeta();
	   C2.setDisplayName("§eChestplate");
	   ArrayList<String> CLore2 = new ArrayList<String>();
	   CLore2.add("§6§lCosts §a§l5 §6§lpoints");
	   CLore2.add("§a§lClick to buy this");
	   C2.setLore(CLore2);
	   ChestPlate2.setItemMeta(C2);
	   return ChestPlate2;
   }
   public static ItemStack ChestPlate_3()
   {
	   ItemStack ChestPlate3 = new ItemStack(Material.DIAMOND_CHESTPLATE);
	   ChestPlate3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta C3 = ChestPlate3.getItemMeta();
	   C3.setDisplayName("§eChestplate");
	   ChestPlate3.setItemMeta(C3);
	   return ChestPlate3;
   }
   
   /**
    * 5-point leggings for slot 20.
    */
   public static ItemStack Leggings_1()
   {
	   ItemStack Leggings1 = new ItemStack(Material.DIAMOND_LEGGINGS);
	   Leggings1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta L1 = Leggings1.getItemMeta();
	   L1.setDisplayName("§eLeggings");
	   ArrayList<String> LLore1 = new ArrayList<String>();
	   LLore1.add("§6§lCosts §a§l5 §6§lpoints");
	   LLore1.add("§c§lBalance too low");
	   L1.setLore(LLore1);
	   Leggings1.setItemMeta(L1);
	   return Leggings1;
   }
   public static ItemStack Leggings_2()
   {
	   ItemStack Leggings2 = new ItemStack(Material.DIAMOND_LEGGINGS);
	   Leggings2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta L2 = Leggings2.getItemMeta();
	   L2.setDisplayName("§eLeggings");
	   ArrayList<String> LLore2 = new ArrayList<String>();
	   LLore2.add("§6§lCosts §a§l5 §6§lpoints");
	   LLore2.add("§a§lClick to buy this");
	   L2.setLore(LLore2);
	   Leggings2.setItemMeta(L2);
	   return Leggings2;
   }
   public static ItemStack Leggings_3()
   {
	   ItemStack Leggings3 = new ItemStack(Material.DIAMOND_LEGGINGS);
       Leggings3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta L3 = Leggings3.getItemMeta();
	   L3.setDisplayName("§eLeggings");
	   Leggings3.setItemMeta(L3);
 	   return Leggings3;
   }
   
   /**
    * 5-point boots for slot 21.
    */
   public static ItemStack Boots_1()
   {
	   ItemStack Boots1 = new ItemStack(Material.DIAMOND_BOOTS);
	   Boots1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta Bo1 = Boots1.getItemMeta();
	   Bo1.setDisplayName("§eBoots");
	   ArrayList<String> BoLore1 = new ArrayList<String>();
	   BoLore1.add("§6§lCosts §a§l5 §6§lpoints");
	   BoLore1.add("§c§lBalance too low");
	   Bo1.setLore(BoLore1);
	   Boots1.setItemMeta(Bo1);
	   return Boots1;
   }
   public static ItemStack Boots_2()
   {
	   ItemStack Boots2 = new ItemStack(Material.DIAMOND_BOOTS);
	   Boots2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta Bo2 = Boots2.getItemMeta();
	   Bo2.setDisplayName("§eBoots");
	   ArrayList<String> BoLore2 = new ArrayList<String>();
	   BoLore2.add("§6§lCosts §a§l5 §6§lpoints");
	   BoLore2.add("§a§lClick to buy this");
	   Bo2.setLore(BoLore2);
	   Boots2.setItemMeta(Bo2);
	   return Boots2;
   }
   public static ItemStack Boots_3()
   {
	   ItemStack Boots3 = new ItemStack(Material.DIAMOND_BOOTS);
       Boots3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   ItemMeta Bo3 = Boots3.getItemMeta();
	   Bo3.setDisplayName("§eBoots");
	   Boots3.setItemMeta(Bo3);
	   return Boots3;
   }
   
   /**
    * The double underscore separates this 12-point armour set, which adds a durability
    * enchantment, from the 5-point set above; the four pieces fill slots 27 to 30.
    */
   public static ItemStack Helmet__1()
   {
	   ItemStack Helmet_1 = new ItemStack(Material.DIAMOND_HELMET);
	   Helmet_1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Helmet_1.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta H_1 = Helmet_1.getItemMeta();
	   H_1.setDisplayName("§eHelmet");
	   ArrayList<String> H1Lore = new ArrayList<>();
	   H1Lore.add("§6§lCosts §a§l12 §6§lpoints");
	   H1Lore.add("§c§lBalance too low");
	   H_1.setLore(H1Lore);
	   Helmet_1.setItemMeta(H_1);
	   return Helmet_1;
   }
   /**
    * Buyable 12-point helmet, swapped in with the rest of the 12-point set when the balance is at
    * least 12.
    */
   public static ItemStack Helmet__2()
   {
	   ItemStack Helmet_2 = new ItemStack(Material.DIAMOND_HELMET);
	   Helmet_2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Helmet_2.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta H_2 = Helmet_2.getItemMeta();
	   H_2.setDisplayName("§eHelmet");
	   ArrayList<String> H2Lore = new ArrayList<>();
	   H2Lore.add("§6§lCosts §a§l12 §6§lpoints");
	   H2Lore.add("§a§lClick to buy this");
	   H_2.setLore(H2Lore);
	   Helmet_2.setItemMeta(H_2);
	   return Helmet_2;
   }
   public static ItemStack Helmet__3()
   {
	   ItemStack Helmet_3 = new ItemStack(Material.DIAMOND_HELMET);
	   Helmet_3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Helmet_3.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta H_3 = Helmet_3.getItemMeta();
	   H_3.setDisplayName("§eHelmet");
	   Helmet_3.setItemMeta(H_3);
	   return Helmet_3;
   }
   
   /**
    * 12-point chestplate for slot 28.
    */
   public static ItemStack  ChestPlate__1()
   {
	   ItemStack Chestplate_1 = new ItemStack(Material.DIAMOND_CHESTPLATE);
	   Chestplate_1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Chestplate_1.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta C_1 = Chestplate_1.getItemMeta();
	   C_1.setDisplayName("§eChestplate");
	   ArrayList<String> C1Lore = new ArrayList<>();
	   C1Lore.add("§6§lCosts §a§l12 §6§lpoints");
	   C1Lore.add("§c§lBalance too low");
	   C_1.setLore(C1Lore);
	   Chestplate_1.setItemMeta(C_1);
	   return Chestplate_1;
   }
   public static ItemStack  ChestPlate__2()
   {
	   ItemStack Chestplate_2 = new ItemStack(Material.DIAMOND_CHESTPLATE);
	   Chestplate_2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Chestplate_2.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta C_2 = Chestplate_2.getItemMeta();
	   C_2.setDisplayName("§eChestplate");
	   ArrayList<String> C2Lore = new ArrayList<>();
	   C2Lore.add("§6§lCosts §a§l12 §6§lpoints");
	   C2Lore.add("§a§lClick to buy this");
	   C_2.setLore(C2Lore);
	   Chestplate_2.setItemMeta(C_2);
	   return Chestplate_2;
   }
   public static ItemStack ChestPlate__3()
   {
	   ItemStack Chestplate_3 = new ItemStack(Material.DIAMOND_CHESTPLATE);
	   Chestplate_3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Chestplate_3.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta C_3 = Chestplate_3.getItemMeta();
	   C_3.setDisplayName("§eChestplate");
	   Chestplate_3.setItemMeta(C_3);
	   return Chestplate_3;
   }
   
   /**
    * 12-point leggings for slot 29.
    */
   public static ItemStack Leggings__1()
   {
	   ItemStack Leggings_1 = new ItemStack(Material.DIAMOND_LEGGINGS);
	   Leggings_1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Leggings_1.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta L_1 = Leggings_1.getItemMeta();
	   L_1.setDisplayName("§eLeggings");
	   ArrayList<String> L1Lore = new ArrayList<>();
	   L1Lore.add("§6§lCosts §a§l12 §6§lpoints");
	   L1Lore.add("§c§lBalance too low");
	   L_1.setLore(L1Lore);
	   Leggings_1.setItemMeta(L_1);
	   return Leggings_1;
   }
   public static ItemStack Leggings__2()
   {
	   ItemStack Leggings_2 = new ItemStack(Material.DIAMOND_LEGGINGS);
	   Leggings_2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Leggings_2.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta L_2 = Leggings_2.getItemMeta();
	   L_2.setDisplayName("§eLeggings");
	   ArrayList<String> L2Lore = new ArrayList<>();
	   L2Lore.add("§6§lCosts §a§l12 §6§lpoints");
	   L2Lore.add("§a§lClick to buy this");
	   L_2.setLore(L2Lore);
	   Leggings_2.setItemMeta(L_2);
	   return Leggings_2;
   }
   public static ItemStack Leggings__3()
   {
	   ItemStack Leggings_3 = new ItemStack(Material.DIAMOND_LEGGINGS);
	   Leggings_3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Leggings_3.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta L_3 = Leggings_3.getItemMeta();
	   L_3.setDisplayName("§eLeggings");
	   Leggings_3.setItemMeta(L_3);
	   return Leggings_3;
   }
   
   /**
    * 12-point boots for slot 30.
    */
   public static ItemStack Boots__1()
   {
	   ItemStack Boots_1 = new ItemStack(Material.DIAMOND_BOOTS);
	   Boots_1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Boots_1.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta B_1 = Boots_1.getItemMeta();
	   B_1.setDisplayName("§eBoots");
	   ArrayList<String> B1Lore = new ArrayList<>();
	   B1Lore.add("§6§lCosts §a§l12 §6§lpoints");
	   B1Lore.add("§c§lBalance too low");
	   B_1.setLore(B1Lore);
	   Boots_1.setItemMeta(B_1);
	   return Boots_1;
   }
   public static ItemStack Boots__2()
   {
	   ItemStack Boots_2 = new ItemStack(Material.DIAMOND_BOOTS);
	   Boots_2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Boots_2.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta B_2 = Boots_2.getItemMeta();
	   B_2.setDisplayName("§eBoots");
	   ArrayList<String> B2Lore = new ArrayList<>();
	   B2Lore.add("§6§lCosts §a§l12 §6§lpoints");
	   B2Lore.add("§a§lClick to buy this");
	   B_2.setLore(B2Lore);
	   Boots_2.setItemMeta(B_2);
	   return Boots_2;
   }
   public static ItemStack Boots__3()
   {
	   ItemStack Boots_3 = new ItemStack(Material.DIAMOND_BOOTS);
	   Boots_3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	   Boots_3.addEnchantment(Enchantment.DURABILITY, 3);
	   ItemMeta B_3 = Boots_3.getItemMeta();
	   B_3.setDisplayName("§eBoots");
	   Boots_3.setItemMeta(B_3);
	   return Boots_3;
   }
   
   /**
    * Single golden apple stack with damage value 1, priced at 5 points and placed in slot 2.
    */
   public static ItemStack Golden1()
   {
	   ItemStack Golden = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1);
	   ItemMeta G1 = Golden.getItemMeta();
	   G1.setDisplayName("§bGod Apple");
	   ArrayList<String> GLore1 = new ArrayList<String>();
	   GLore1.add("§6§lCosts §a§l5 §6§lpoints");
	   GLore1.add("§c§lBalance too low");
	   G1.setLore(GLore1);
	   Golden.setItemMeta(G1);
	   return Golden;
   }
   /**
    * Buyable 5-point apple for slot 2; it shares the 5-point price line with the armour and
    * potions, so all of them go through one onClick branch.
    */
   public static ItemStack Golden2()
   {
	   ItemStack Golden2 = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1);
	   ItemMeta G2 = Golden2.getItemMeta();
	   G2.setDisplayName("§bGod Apple");
	   ArrayList<String> GLore2 = new ArrayList<String>();
	   GLore2.add("§6§lCosts §a§l5 §6§lpoints");
	   GLore2.add("§a§lClick to buy this");
	   G2.setLore(GLore2);
	   Golden2.setItemMeta(G2);
	   return Golden2;
   }
   public static ItemStack Golden3()
   {
	   ItemStack Golden3 = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1);
	   ItemMeta G3 = Golden3.getItemMeta();
	   G3.setDisplayName("§bGod Apple");
	   Golden3.setItemMeta(G3);
	   return Golden3;
   }
   /**
    * Ten-apple stack priced at 50 points for slot 1. The purchase path clones the clicked stack,
    * so the whole stack of ten is delivered for one payment.
    */
   public static ItemStack Golden_1()
   {
	   ItemStack Golden_1 = new ItemStack(Material.GOLDEN_APPLE, 10, (short) 1);
	   ItemMeta G_1 = Golden_1.getItemMeta();
	   G_1.setDisplayName("§bGod Apple");
	   ArrayList<String> G1Lore = new ArrayList<>();
	   G1Lore.add("§6§lCosts §a§l50 §6§lpoints");
	   G1Lore.add("§c§lBalance too low");
	   G_1.setLore(G1Lore);
	   Golden_1.setItemMeta(G_1);
	   return Golden_1;
   }
   /**
    * Buyable 50-point stack, swapped into slot 1 at a balance of 50.
    */
   public static ItemStack Golden_2()
   {
	   ItemStack Golden_2 = new ItemStack(Material.GOLDEN_APPLE, 10, (short) 1);
	   ItemMeta G_2 = Golden_2.getItemMeta();
	   G_2.setDisplayName("§bGod Apple");
	   ArrayList<String> G2Lore = new ArrayList<>();
	   G2Lore.add("§6§lCosts §a§l50 §6§lpoints");
	   G2Lore.add("§a§lClick to buy this");
	   G_2.setLore(G2Lore);
	   Golden_2.setItemMeta(G_2);
	   return Golden_2;
   }
   public static ItemStack Golden_3()
   {
	   ItemStack Golden_3 = new ItemStack(Material.GOLDEN_APPLE, 10, (short) 1);
	   ItemMeta G_3 = Golden_3.getItemMeta();
	   G_3.setDisplayName("§bGod Apple");
	   Golden_3.setItemMeta(G_3);
	   return Golden_3;
   }
   
   /**
    * Slot-0 entry priced at 500 points. onClick handles the 500 branch by raising the clicker's
    * maximum health and never gives this potion as an item.
    */
   public static ItemStack UPGRADE()
   {
	   ItemStack health = new ItemStack(Material.POTION, 1, (short) 8197);
	   ItemMeta  He = health.getItemMeta();
	   He.setDisplayName("§bHealth Upgrade");
	   ArrayList<String> ULore = new ArrayList<>();
	   ULore.add("§6§lCosts §a§l500 §6§lpoints");
	   ULore.add("§c§lBalance too low");
	   He.setLore(ULore);
	   health.setItemMeta(He);
	   return health;
   }
   /**
    * Buyable health upgrade, shown when the balance is at least 500 and maximum health is below
    * 26.
    */
   public static ItemStack UPGRADE2()
   {
	   ItemStack health2 = new ItemStack(Material.POTION, 1, (short) 8197);
	   ItemMeta  He2 = health2.getItemMeta();
	   He2.setDisplayName("§bHealth Upgrade");
	   ArrayList<String> U2Lore = new ArrayList<>();
	   U2Lore.add("§6§lCosts §a§l500 §6§lpoints");
	   U2Lore.add("§a§lClick to buy this");
	   He2.setLore(U2Lore);
	   health2.setItemMeta(He2);
	   return health2;
   }
   /**
    * Replaces the price line with "Max health reached". onClick checks that exact line before any
    * price branch, so clicking this entry only closes the menu with a message.
    */
   public static ItemStack UPGRADER()
   {
	   ItemStack health2 = new ItemStack(Material.POTION, 1, (short) 8197);
	   ItemMeta  He2 = health2.getItemMeta();
	   He2.setDisplayName("§bHealth Upgrade");
	   ArrayList<String> U2Lore = new ArrayList<>();
	   U2Lore.add("§c§lMax health reached");
	   He2.setLore(U2Lore);
	   health2.setItemMeta(He2);
	   return health2;
   }
   
   /**
    * The potions in slots 36 to 39 are all 5-point items built from the same template, differing
    * only in data value and name.
    */
   public static ItemStack SpeedPotion()
   {
	   // The short argument is the item's data value and is passed to the ItemStack constructor as
	   // given.
	   ItemStack Speed = new ItemStack(Material.POTION,1, (short) 8194);
	   ItemMeta Sp = Speed.getItemMeta();
	   Sp.setDisplayName("§bSwiftness Potion");
	   ArrayList<String> SPLore = new ArrayList<String>();
	   SPLore.add("§6§lCosts §a§l5 §6§lpoints");
	   SPLore.add("§c§lBalance too low");
	   Sp.setLore(SPLore);
	   Speed.setItemMeta(Sp);
	   return Speed;
   }
   public static ItemStack SpeedPotion2()
   {
	   ItemStack Speed2 = new ItemStack(Material.POTION,1, (short) 8194);
	   ItemMeta Sp2 = Speed2.getItemMeta();
	   Sp2.setDisplayName("§bSwiftness Potion");
	   ArrayList<String> SP2Lore = new ArrayList<String>();
	   SP2Lore.add("§6§lCosts §a§l5 §6§lpoints");
	   SP2Lore.add("§a§lClick to buy this");
	   Sp2.setLore(SP2Lore);
	   Speed2.setItemMeta(Sp2);
	   return Speed2;
   }
   public static ItemStack SpeedPotion3()
   {
	   ItemStack Speed3 = new ItemStack(Material.POTION,1, (short) 8194);
	   ItemMeta Sp3 = Speed3.getItemMeta();
	   Sp3.setDisplayName("§bSwiftness Potion");
	   Speed3.setItemMeta(Sp3);
	   return Speed3;
   }
   
   /**
    * 5-point potion for slot 37.
    */
   public static ItemStack RegenPotion()
   {
	   ItemStack Regen = new ItemStack(Material.POTION, 1, (short) 8193);
	   ItemMeta Re = Regen.getItemMeta();
	   Re.setDisplayName("§bRegeneration Potion");
	   ArrayList<String> ReLore = new ArrayList<String>();
	   ReLore.add("§6§lCosts §a§l5 §6§lpoints");
	   ReLore.add("§c§lBalance too low");
	   Re.setLore(ReLore);
	   Regen.setItemMeta(Re);
	   return Regen;
   }
   public static ItemStack RegenPotion2()
   {
	   ItemStack Regen2 = new ItemStack(Material.POTION, 1, (short) 8193);
	   ItemMeta Re2 = Regen2.getItemMeta();
	   Re2.setDisplayName("§bRegeneration Potion");
	   ArrayList<String> Re2Lore = new ArrayList<String>();
	   Re2Lore.add("§6§lCosts §a§l5 §6§lpoints");
	   Re2Lore.add("§a§lClick to buy this");
	   Re2.setLore(Re2Lore);
	   Regen2.setItemMeta(Re2);
	   return Regen2;
   }
   public static ItemStack RegenPotion3()
   {
	   ItemStack Regen3 = new ItemStack(Material.POTION, 1, (short) 8193);
	   ItemMeta Re3 = Regen3.getItemMeta();
	   Re3.setDisplayName("§bRegeneration Potion");
	   Regen3.setItemMeta(Re3);
	   return Regen3;
   }
   
   /**
    * 5-point potion for slot 38.
    */
   public static ItemStack WaterPotion()
   {
	   ItemStack Water = new ItemStack(Material.POTION, 1, (short) 8205);
	   ItemMeta Wa = Water.getItemMeta();
	   Wa.setDisplayName("§bWater Breathing Potion");
	   ArrayList<String> WaLore = new ArrayList<String>();
	   WaLore.add("§6§lCosts §a§l5 §6§lpoints");
	   WaLore.add("§c§lBalance too low");
	   Wa.setLore(WaLore);
	   Water.setItemMeta(Wa);
	   return Water;
   }
   public static ItemStack WaterPotion2()
   {
	   ItemStack Water2 = new ItemStack(Material.POTION, 1, (short) 8205);
	   ItemMeta Wa2 = Water2.getItemMeta();
	   Wa2.setDisplayName("§bWater Breathing Potion");
	   ArrayList<String> Wa2Lore = new ArrayList<String>();
	   Wa2Lore.add("§6§lCosts §a§l5 §6§lpoints");
	   Wa2Lore.add("§a§lClick to buy this");
	   Wa2.setLore(Wa2Lore);
	   Water2.setItemMeta(Wa2);
	   return Water2;
   }
   public static ItemStack WaterPotion3()
   {
	   ItemStack Water3 = new ItemStack(Material.POTION, 1, (short) 8205);
	   ItemMeta Wa3 = Water3.getItemMeta();
	   Wa3.setDisplayName("§bWater Breathing Potion");
	   Water3.setItemMeta(Wa3);
	   return Water3;
   }
   
   /**
    * 5-point potion for slot 39.
    */
   public static ItemStack FirePotion()
   {
	   ItemStack Fire = new ItemStack(Material.POTION, 1, (short) 8195);
	   ItemMeta Fi = Fire.getItemMeta();
	   Fi.setDisplayName("§bFire Resistance Potion");
	   ArrayList<String> FiLore = new ArrayList<String>();
	   FiLore.add("§6§lCosts §a§l5 §6§lpoints");
	   FiLore.add("§c§lBalance too low");
	   Fi.setLore(FiLore);
	   Fire.setItemMeta(Fi);
	   return Fire;
   }
   public static ItemStack FirePotion2()
   {
	   ItemStack Fire2 = new ItemStack(Material.POTION, 1, (short) 8195);
	   ItemMeta Fi2 = Fire2.getItemMeta();
	   Fi2.setDisplayName("§bFire Resistance Potion");
	   ArrayList<String> Fi2Lore = new ArrayList<String>();
	   Fi2Lore.add("§6§lCosts §a§l5 §6§lpoints");
	   Fi2Lore.add("§a§lClick to buy this");
	   Fi2.setLore(Fi2Lore);
	   Fire2.setItemMeta(Fi2);
	   return Fire2;
   }
   public static ItemStack FirePotion3()
   {
	   ItemStack Fire3 = new ItemStack(Material.POTION, 1, (short) 8195);
	   ItemMeta Fi3 = Fire3.getItemMeta();
	   Fi3.setDisplayName("§bFire Resistance Potion");
	   Fire3.setItemMeta(Fi3);
	   return Fire3;
   }
  
   /**
    * Reads the server's own player-kill statistic; Stats uses it for the ratio and display.
    */
   public static int getkills(Player P)
   {
  	 return P.getStatistic(Statistic.PLAYER_KILLS);
   }
   
   /**
    * Reads the server's death statistic. It can be zero, which Stats guards against before
    * dividing.
    */
   public static int getdeaths(Player P)
   {
     return P.getStatistic(Statistic.DEATHS);
   }

   /**
    * Balance lookup by player name, the same key used everywhere in this class.
    */
   public static int getpoints(Player P)
   {
  	 return PointsAPI.getPoints(P.getName());
   }
   
   @EventHandler
   public void onClick(InventoryClickEvent e)
   {
	 // The cast assumes that only players click inventories.
	 Player P = (Player) e.getWhoClicked();
     ItemStack I = e.getCurrentItem();
     // The title must equal "Server shop" ignoring case, and the click must land inside the top
     // inventory owned by this player. Clicks in the player's own inventory below the menu are
     // ignored here.
     if(e.getInventory().getName().equalsIgnoreCase("Server shop") && isShopSlot(e, P)) 
     {
  	 // Checked before the price branches, because the UPGRADER item has no price line and would
  	 // otherwise fall through to the final message.
  	 if(I != null && I.hasItemMeta() && I.getItemMeta().getLore().contains("§c§lMax health reached"))     
  	 {
   	 e.setCancelled(true);
   	 P.updateInventory();
   	 P.closeInventory();
   	 P.sendMessage("§c§lYou have already reached your max health.");
   	 return;
  	 }
   
  	 // List.contains compares whole lines with equals, so "Costs 5" does not match a "Costs 50" or
  	 // "Costs 500" line. That is why the branches can be tested in any order.
  	 if(I != null && I.hasItemMeta() && I.getItemMeta().getLore().contains("§6§lCosts §a§l2 §6§lpoints")) 
     {
       // The balance is checked again at click time, because the menu was built from the balance
       // at open time. A "Balance too low" item still carries its price line and becomes buyable
       // here if points were gained since.
       if(PointsAPI.getPoints(P.getName()) >= 2)
       {
	    // A clone is given so the stack shown in the menu is not itself moved into the player's
	    // inventory.
	    ItemStack II = I.clone();
	    // The menu is closed before delivery, so the player sees the updated inventory rather than
	    // the shop.
	    P.closeInventory();										
	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy1".replaceAll("&", "§"))));
	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy2".replaceAll("&", "§"))));	    
        // The price is taken away by adding a negative amount; 2 points leaves a balance of 3 as
        // 1.
        PointsAPI.addPoints(P.getName(), -2);
        // The copy's lore is replaced with this freshly made list. The delivered item keeps its
        // enchantments and display name but shows neither the price line nor the status line.
        ArrayList<String> Lore =  new ArrayList<String>();
        ItemMeta Im = II.getItemMeta();
        Lore.remove(null);
        Lore.remove("§6§lCosts §a§l2 §6§lpoints");
        Lore.remove("§a§lClick to buy this");
        Im.setLore(Lore);
        II.setItemMeta(Im);
        // The item goes into the clicking player's own inventory, not the shop inventory.
        P.getInventory().addItem(II);
 	    P.playSound(P.getLocation(), Sound.ORB_PICKUP, 1, 1);
	    P.updateInventory();
	    return;
	    }
	    else
       {
		// Not enough points at click time: the click is cancelled so the item stays put, and the
		// menu is closed.
		P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Enough")));
        e.setCancelled(true);
	    P.closeInventory();
     	P.updateInventory();
        return;
        }
       }
       
       // 4-point tier: the sword in slot 25 and the bow in slot 26 share this line.
       if(I != null && I.hasItemMeta() && I.getItemMeta().getLore().contains("§6§lCosts §a§l4 §6§lpoints")) 
       {
         if(PointsAPI.getPoints(P.getName()) >= 4)
         {
  	     ItemStack II = I.clone();
  	     P.closeInventory();									
  	     P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy1".replaceAll("&", "§"))));
  	     P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy2".replaceAll("&", "§"))));	    
         // Deducts 4; a balance of 9 becomes 5.
         PointsAPI.addPoints(P.getName(), -4);
         ArrayList<String> Lore =  new ArrayList<String>();
         ItemMeta Im = II.getItemMeta();
         Lore.remove(null);
         Lore.remove("§6§lCosts §a§l4 §6§lpoints");
         Lore.remove("§a§lClick to buy this");
         Im.setLore(Lore);
         II.setItemMeta(Im);
         P.getInventory().addItem(II);
 	     P.playSound(P.getLocation(), Sound.ORB_PICKUP, 1, 1);	 
  	     P.updateInventory();
  	     return;
  	     }
  	     else
  	     {
  		  P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Enough")));
  		  e.setCancelled(true);
  		  P.closeInventory();
  		  P.updateInventory();
  	      return;
  	      }
      }
       
      // 8-point tier: the sword in slot 34 and the bow in slot 35.
      if(I != null && I.hasItemMeta() && I.getItemMeta().getLore().contains("§6§lCosts §a§l8 §6§lpoints")) 
      {
         if(PointsAPI.getPoints(P.getName()) >= 8)
         {
  	     ItemStack II = I.clone();
  	     P.closeInventory();										
  	     P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy1".replaceAll("&", "§"))));
  	     P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy2".replaceAll("&", "§"))));	    
         PointsAPI.addPoints(P.getName(), -8);
         ArrayList<String> Lore =  new ArrayList<String>();
         ItemMeta Im = II.getItemMeta();
         Lore.remove(null);
         Lore.remove("§6§lCosts §a§l8 §6§lpoints");
         Lore.remove("§a§lClick to buy this");
         Im.setLore(Lore);
         II.setItemMeta(Im);
         P.getInventory().addItem(II);
 	     P.playSound(P.getLocation(), Sound.ORB_PICKUP, 1, 1);	 
  	     P.updateInventory();
  	     return;
  	     }
  	     else
  	     {
  		  P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Enough")));
  	      e.setCancelled(true);
 		  P.closeInventory();
 		  P.updateInventory();
 	      return;
 	      }
     }
       
     // 10-point tier: the sword in slot 43 and the bow in slot 44.
     if(I != null && I.hasItemMeta() && I.getItemMeta().getLore().contains("§6§lCosts §a§l10 §6§lpoints")) 
     {
        if(PointsAPI.getPoints(P.getName()) >= 10)
        {
 	    ItemStack II = I.clone();
 	    P.closeInventory();										
 	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy1".replaceAll("&", "§"))));
 	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy2".replaceAll("&", "§"))));	    
        PointsAPI.addPoints(P.getName(), -10);
        ArrayList<String> Lore =  new ArrayList<String>();
        ItemMeta Im = II.getItemMeta();
        Lore.remove(null);
        Lore.remove("§6§lCosts §a§l10 §6§lpoints");
        Lore.remove("§a§lClick to buy this");
        Im.setLore(Lore);
        II.setItemMeta(Im);
        P.getInventory().addItem(II);
 	    P.playSound(P.getLocation(), Sound.ORB_PICKUP, 1, 1);	 
 	    P.updateInventory();
 	    return;
 	    }
 	    else
 	    {
 		  P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Enough")));
 	      e.setCancelled(true);
		  P.closeInventory();
		  P.updateInventory();
	      return;
	      }
    }
     
     // 5-point tier covers the four armour pieces in slots 18 to 21, the single apple in slot 2
     // and the four potions in slots 36 to 39. It comes after the 10-point branch, which is
     // harmless because matching is by exact line.
     if(I != null && I.hasItemMeta() && I.getItemMeta().getLore().contains("§6§lCosts §a§l5 §6§lpoints")) 
     {
        if(PointsAPI.getPoints(P.getName()) >= 5)
        {
 	    ItemStack II = I.clone();
 	    P.closeInventory();										
 	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy1".replaceAll("&", "§"))));
 	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy2".replaceAll("&", "§"))));	    
        PointsAPI.addPoints(P.getName(), -5);
        ArrayList<String> Lore =  new ArrayList<String>();
        ItemMeta Im = II.getItemMeta();
        Lore.remove(null);
        Lore.remove("§6§lCosts §a§l5 §6§lpoints");
        Lore.remove("§a§lClick to buy this");
        Im.setLore(Lore);
        II.setItemMeta(Im);
        P.getInventory().addItem(II);
 	    P.playSound(P.getLocation(), Sound.ORB_PICKUP, 1, 1);	 
 	    P.updateInventory();
 	    return;
 	    }
 	    else
 	    {
 		  P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Enough")));
 	      e.setCancelled(true);
		  P.closeInventory();
		  P.updateInventory();
	      return;
	      }
    }
     
    // 12-point tier: the armour set in slots 27 to 30.
    if(I != null && I.hasItemMeta() && I.getItemMeta().getLore().contains("§6§lCosts §a§l12 §6§lpoints")) 
    {
       if(PointsAPI.getPoints(P.getName()) >= 12)
       {
	    ItemStack II = I.clone();
	    P.closeInventory();										
	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy1".replaceAll("&", "§"))));
	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy2".replaceAll("&", "§"))));	    
       PointsAPI.addPoints(P.getName(), -12);
       ArrayList<String> Lore =  new ArrayList<String>();
       ItemMeta Im = II.getItemMeta();
       Lore.remove(null);
       Lore.remove("§6§lCosts §a§l12 §6§lpoints");
       Lore.remove("§a§lClick to buy this");
       Im.setLore(Lore);
       II.setItemMeta(Im);
       P.getInventory().addItem(II);
	   P.playSound(P.getLocation(), Sound.ORB_PICKUP, 1, 1);	 
	   P.updateInventory();
	   return;
	   }
	   else
	   {
		  P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Enough")));
	      e.setCancelled(true);
		  P.closeInventory();
		  P.updateInventory();
	      return;
	      }
   }
    
    // 50-point tier: the ten-apple stack in slot 1, delivered whole.
    if(I != null && I.hasItemMeta() && I.getItemMeta().getLore().contains("§6§lCosts §a§l50 §6§lpoints")) 
    {
       if(PointsAPI.getPoints(P.getName()) >= 50)
       {
	    ItemStack II = I.clone();
	    P.closeInventory();										
	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy1".replaceAll("&", "§"))));
	    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy2".replaceAll("&", "§"))));	    
       PointsAPI.addPoints(P.getName(), -50);
       ArrayList<String> Lore =  new ArrayList<String>();
       ItemMeta Im = II.getItemMeta();
       Lore.remove(null);
       Lore.remove("§6§lCosts §a§l50 §6§lpoints");
       Lore.remove("§a§lClick to buy this");
       Im.setLore(Lore);
       II.setItemMeta(Im);
       P.getInventory().addItem(II);
	   P.playSound(P.getLocation(), Sound.ORB_PICKUP, 1, 1);	 
	   P.updateInventory();
	   return;
	   }
	   else
	   {
		  P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Enough")));
	      e.setCancelled(true);
		  P.closeInventory();
		  P.updateInventory();
	      return;
	      }
   }
    
   // 500-point tier buys an increase to maximum health rather than an item; nothing is added to
   // the inventory in this branch.
   if(I != null && I.hasItemMeta() && I.getItemMeta().getLore().contains("§6§lCosts §a§l500 §6§lpoints")) 
   {
     // Both limits must hold. With 600 points and maximum health 26 the purchase is refused; with
     // 600 points and 24 it goes ahead.
     if (PointsAPI.getPoints(P.getName()) >= 500 && P.getMaxHealth() < 26)
     {
   	  // Each check sets current health to the current maximum when the maximum is exactly that
   	  // whole value; at a maximum of 22, health becomes 22. For values outside 20 to 26 none of
   	  // them acts.
   	  if(P.getMaxHealth() == 20)
   	  {
   	   P.setHealth(20);
   	  }
   	
   	  if(P.getMaxHealth() == 21)
   	  {
   	   P.setHealth(21);
   	  }
   	
   	  if(P.getMaxHealth() == 22)
   	  {
   	   P.setHealth(22);
   	  }
   	
   	  if(P.getMaxHealth() == 23)
   	  {
   	 P.setHealth(23);
     }
   	
   	 if(P.getMaxHealth() == 24)
   	 {
   	  P.setHealth(24);
   	 }
   	
   	 if(P.getMaxHealth() == 25)
   	 {
   	  P.setHealth(25);
   	 }
   	
   	 if(P.getMaxHealth() == 26)
   	 {
   	  P.setHealth(26);
     }
   	
     // The increase of 2 runs 5 server ticks later on the main thread, after the health refill.
     // Starting from a maximum of 20, repeated purchases go 22, 24 and then 26, at which point the
     // menu shows UPGRADER.
     Bukkit.getScheduler().scheduleSyncDelayedTask(RedstonePVP.getInstance(),
             new Runnable() {
               public void run() {
             	
                 // Reads the maximum at run time, so the task adds 2 to whatever the value is 5
                 // ticks after the click.
                 P.setMaxHealth(P.getMaxHealth() + 2);
               }
             }, 5L);
     P.closeInventory();	
     P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy1".replaceAll("&", "§"))));
     P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Buy2".replaceAll("&", "§"))));	    
     // Deducted after scheduling the increase; the balance was checked against 500 at the start of
     // this branch.
     PointsAPI.addPoints(P.getName(), -500);
     // Extra confirmation text from the MSG.Drink config key, sent only for the health upgrade.
     P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Drink")));
     P.playSound(P.getLocation(), Sound.ORB_PICKUP, 1, 1);
     P.updateInventory();
     return;
   	}
   	
     else
     {
   	  // Covers both too few points and a maximum of 26 or more, with one fixed message.
   	  P.sendMessage("§cYou cannot buy this item.");
 	  e.setCancelled(true);
	  P.closeInventory();
	  P.updateInventory();
      return;
     }
  }
    
    // Reached for a shop-slot click on a non-empty item whose lore matched none of the tiers.
    if(I != null && I.getType() != Material.AIR) {
    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Enough")));
    }
    }
 }

  /**
   * The shop is created with the player as its holder, so the holder check ties the menu to the
   * player who opened it. Raw slots 0 to size minus 1 are the top inventory; for the 45-slot shop,
   * raw slot 50 is in the player's own inventory and returns false.
   */
  private static boolean isShopSlot(InventoryClickEvent e, Player P)
  {
	Inventory top = e.getInventory();
	return P.equals(top.getHolder()) && e.getRawSlot() >= 0 && e.getRawSlot() < top.getSize();
  }

  @EventHandler
  public void onShopClick(InventoryClickEvent e)
  {
 	Player P = (Player) e.getWhoClicked();
 	Inventory INV =  e.getInventory();
 	// Uses a case-sensitive substring test on the title, unlike onClick's case-insensitive
 	// equality test.
 	if(INV.getTitle().contains("Server shop"))
 	{
 		System.out.println(P.getName() + " Opens " + INV.getTitle());
 		e.setCancelled(true);
	  	P.closeInventory();
	    return;
 	}
  }
   
   @Override
   public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    // The console may only run addpoints, and that check uses the alias typed rather than the
    // command name. Every other command from a non-player stops here.
    if (!(sender instanceof Player) && !label.equalsIgnoreCase("addpoints")) {
     sender.sendMessage("§cOnly players can use this command.");
     return true;
    }
    // P is null only for a console addpoints call; the branches after addpoints use P without a
    // check.
    Player P = sender instanceof Player ? (Player) sender : null;
    if (command.getName().equalsIgnoreCase("Shop")) {   
    // The player is passed as the holder, which is what isShopSlot compares against on click.
    Inventory SHOP = Bukkit.createInventory(P, 45, "Server shop");
    // The inventory is opened before it is filled. The player sees the slots as they are set,
    // because the open view shows this same inventory.
    P.openInventory(SHOP);
    // Every slot first gets its "Balance too low" copy; the threshold checks below overwrite slots
    // the balance can afford. Slots not listed here stay empty.
    SHOP.setItem(0, UPGRADE());
    SHOP.setItem(1, Golden_1());
    SHOP.setItem(2, Golden1());
    
    SHOP.setItem(16, Sword_1());
    SHOP.setItem(17, Bow_1());
    
    SHOP.setItem(18, Helmet_1());
    SHOP.setItem(19, ChestPlate_1());
    SHOP.setItem(20, Leggings_1());
    SHOP.setItem(21, Boots_1());
    
    SHOP.setItem(25, Sword_4());
    SHOP.setItem(26, Bow_4());
    
    SHOP.setItem(27, Helmet__1());
    SHOP.setItem(28, ChestPlate__1());
    SHOP.setItem(29, Leggings__1());
    SHOP.setItem(30, Boots__1());
    
    SHOP.setItem(34, Sword_7());
    SHOP.setItem(35, Bow_7());
    
    SHOP.setItem(36, SpeedPotion());
    SHOP.setItem(37, RegenPotion());
    SHOP.setItem(38, WaterPotion());
    SHOP.setItem(39, FirePotion());
    
    SHOP.setItem(43, Sword_10());
    SHOP.setItem(44, Bow_10());
  
    // Each tier is tested on its own against the balance read at this moment. With 6 points, slots
    // 16, 17, 25, 26, 18 to 21, 2 and 36 to 39 become buyable, while 1, 27 to 30, 34, 35, 43 and
    // 44 stay "Balance too low".
    if(PointsAPI.getPoints(P.getName()) >= 2) 
    {
 	SHOP.setItem(16, Sword_2());
    SHOP.setItem(17, Bow_2()); 	
    }
   
    if(PointsAPI.getPoints(P.getName()) >= 4) 
    {
  	SHOP.setItem(25, Sword_5());
    SHOP.setItem(26, Bow_5());
    }
   
    if(PointsAPI.getPoints(P.getName()) >= 5) 
    {
     SHOP.setItem(18, Helmet_2());
     SHOP.setItem(19, ChestPlate_2());
     SHOP.setItem(20, Leggings_2());
     SHOP.setItem(21, Boots_2());
    
     SHOP.setItem(2, Golden2());
     
 	SHOP.setItem(36, SpeedPotion2());
    SHOP.setItem(37, RegenPotion2());
    SHOP.setItem(38, WaterPotion2());
    SHOP.setItem(39, FirePotion2());
    }
   
    if(PointsAPI.getPoints(P.getName()) >= 50) 
    {
  	SHOP.setItem(1, Golden_2());
    }
   
   // Slot 0 depends on both balance and maximum health. Below 500 points it keeps UPGRADE; at 500
   // or more it shows UPGRADE2 below a maximum of 26 and UPGRADER at exactly 26.
   if (PointsAPI.getPoints(P.getName()) >= 500 && P.getMaxHealth() < 26) 
   {    
    SHOP.setItem(0, UPGRADE2());
   }
   
   if (PointsAPI.getPoints(P.getName()) >= 500  && P.getMaxHealth() == 26) 
   {    
    SHOP.setItem(0, UPGRADER());
   }
   
   // Tiers above 5 are checked after the health slot; order does not matter here because each tier
   // writes only its own slots.
   if(PointsAPI.getPoints(P.getName()) >= 8) 
   {
	SHOP.setItem(34, Sword_8());
    SHOP.setItem(35, Bow_8());
   }
   
   if(PointsAPI.getPoints(P.getName()) >= 10) 
   {
	SHOP.setItem(43, Sword_11());
    SHOP.setItem(44, Bow_11());
   }
   
   if(PointsAPI.getPoints(P.getName()) >= 12) 
   {
    SHOP.setItem(27, Helmet__2());
    SHOP.setItem(28, ChestPlate__2());
    SHOP.setItem(29, Leggings__2());
    SHOP.setItem(30, Boots__2());
   }
      
 // In the playSound call the last two arguments are volume and pitch.
 P.playSound(P.getLocation(), Sound.SUCCESSFUL_HIT, 5.4F, 34F);
    
    }
   
    // Matches on the alias typed, so this branch also runs for the console after the player-only
    // check above.
    if(label.equalsIgnoreCase("addpoints")) 
 	 {
 	  // Wrong argument count sends the configured usage text and returns false, which also makes
 	  // Bukkit print the command's usage line.
 	  if (args.length != 2) {
 	   sender.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.AddPointsCMD".replaceAll("&", "§"))));
 	   return false;
 	  }
 	  // Permission is checked after the argument count, so a caller without permission who gives
 	  // the wrong count sees the usage text rather than the permission message.
 	  if (!(sender.hasPermission("shop.addpoints"))) {
 	   sender.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Permission".replace('&', '§'))));
 	   return true;
 	  }
 	  // The -1 start means "not parsed"; the check below accepts only values from 0 upward.
 	  int points = -1;
 	  Player target = null;
 	  try {
 	   // Bukkit.getPlayer matches online players by name and can match a partial name, unlike
 	   // getPlayerExact used by Transfer.
 	   target = Bukkit.getServer().getPlayer(args[0]);
 	   // Non-numeric input throws NumberFormatException, which the catch reports to both the
 	   // console and the sender.
 	   points = Integer.parseInt(args[1]);
 	  } catch (Exception e) {
 	   System.out.println("Exception: " + e.toString());
 	   sender.sendMessage("§eException: " + e.toString());
 	   return true;
 	  }
 	  // An offline or unmatched target, or a negative amount, skips the grant without a message.
 	  // Zero passes and only sends the two notices.
 	  if (target != null && points > -1) {
 	   sender.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.PointsGave1".replaceAll("&", "§"))) + target.getName() + " " + "§5" + points + " " + ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.PointsGave2".replaceAll("&", "§"))));
 	   target.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.PointsGot1".replaceAll("&", "§"))) + points + ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.PointsGot2".replaceAll("&", "§"))) + " " + sender.getName() + ".");  
 	   // Adds to the target's existing balance; granting 15 to someone with 3 leaves 18.
 	   PointsAPI.addPoints(target.getName(), points);
 	   return true;
 	  } 
 	 }
   
    // Before showing the balance, raises maximum health to at least 20: a maximum of 18 becomes
    // 20, while 24 is left as is.
    if(command.getName().equalsIgnoreCase("Points")) {
   	P.setMaxHealth(Math.max(20, P.getMaxHealth()));
    P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Yourpoints1")) + PointsAPI.getPoints(P.getName()) + ChatColor.translateAlternateColorCodes('&',FileManager.Cfg.getString("MSG.Yourpoints2")) + ".");
  }
  
    // Moves points from the sender to an exactly named online player, given as the name followed
    // by the amount.
    if (command.getName().equalsIgnoreCase("Transfer")) {
  	  if (args.length == 2) {
  	  // Exact name matching, so a partial name is reported as not found.
  	  Player T = Bukkit.getPlayerExact(args[0]);
	  if (T == null) {
	   P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Notfound".replaceAll("&", "§"))) + args[0]);
	   return true;
	  }
	  // When this comparison of the two names holds, the transfer is refused with the MSG.Yourself
	  // text.
	  if (T.getName() == P.getName()) {
	   P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Yourself".replace('&', '§'))));
	   return true;
	  }
	  // Both balances are read before the amount is parsed; the target's new balance is computed
	  // from this snapshot.
	  int Points = PointsAPI.getPoints(T.getName());
	  int CPoints = PointsAPI.getPoints(P.getName());
	  int PointsCommand;
	  try {
	   PointsCommand = Integer.parseInt(args[1]);
	  } catch (NumberFormatException e) {
	   // A non-numeric amount returns false, which makes Bukkit print the command's usage line.
	   return false;
	  }
	  // Target's new balance is its old one plus the amount: 7 plus 4 gives 11.
	  int TransferT = Points + PointsCommand;
	  // The sender must hold at least the amount. A negative amount always passes this test and is
	  // then rejected by the next check.
	  if (CPoints >= PointsCommand) {
	    // Zero is allowed and changes no balances apart from rewriting the target's.
	    if (PointsCommand >= 0) {
	      // The target's balance is overwritten with the precomputed sum, while the sender's is
	      // reduced through removePoints; a sender with 10 sending 4 ends with 6.
	      PointsAPI.setPoints(T.getName(), TransferT);
	      PointsAPI.removePoints(P.getName(), PointsCommand);
	      // The configured text pieces are joined first and colour codes are translated over the
	      // whole string, including the trailing "&c.".
	      P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.TransferFirst") + PointsCommand + FileManager.Cfg.getString("MSG.TransferSecond") + T.getName() + "&c."));
	      T.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.TransferReceivedFirst") + PointsCommand + FileManager.Cfg.getString("MSG.TransferReceivedSecond") + P.getName() + "&c."));
	     }
	    else {
	     P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.TransferNumber")));
	     return true;
	    }
	  } else {
	   P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.TransferEnough".replaceAll("&", "§"))));
	   return true;
	  }
	} else {
	  // Any argument count other than 2 sends the usage text, with '@' in the configured value
	  // turned into a double quote.
	  P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.TransferCMD".replaceAll("&", "§")).replace('@', '"')));
		return true;
	}
  }
   
    // Grants a fixed 20 points when Cooldown.tryCooldown allows it for this player under the key
    // "Points" with the value 86400000.
    if (command.getName().equalsIgnoreCase("Pointsday")) {
  	 if(Cooldown.tryCooldown(P, "Points", 86400000)) 
	 {
  	 // The reward is added to the current balance; 7 points becomes 27.
  	 PointsAPI.addPoints(P.getName(), 20);
     P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Pointsday1".replaceAll("&", "§"))));
   	 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Pointsday2".replaceAll("&", "§"))));
   	 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Pointsday3".replaceAll("&", "§"))));
   	 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Pointsday4".replaceAll("&", "§"))));
   	 P.playSound(P.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
  	}
  	
  	else
  	{
  	 // A call that tryCooldown rejects only sends the wait message; no points are given.
  	 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Wait".replaceAll("&", "§"))));
  	}
  }
  
   // Shows points, kills, deaths and kill/death ratio for the sender, or for a named online player
   // when one argument is given.
   if (command.getName().equalsIgnoreCase("Stats")) 
   {
	// Zero deaths are treated as one to avoid dividing by zero: 7 kills and 0 deaths gives 7.0,
	// and 7 kills and 2 deaths gives 3.5.
	double KD = (double) getkills(P) / (getdeaths(P) == 0 ? 1 : getdeaths(P));
	if(args.length == 0)
	{
      P.sendMessage("§b§m--------------------------------");
      P.sendMessage("§ePlayername: §b" + P.getName());
      P.sendMessage("§ePoints: §b" + getpoints(P));
      P.sendMessage("§eKills: §b" + getkills(P));
      P.sendMessage("§eDeaths: §b" + getdeaths(P));
      P.sendMessage("§eK/D Ratio: §b" + KD);
      P.sendMessage("§b§m--------------------------------");
      return true;
	}
	// With more than one argument neither branch runs and the method ends with return true and no
	// message.
	if(args.length == 1)
	{
	  // Same name lookup as addpoints, so a partial name can select a player.
	  Player T = Bukkit.getPlayer(args[0]);
	  if(T == null)
	  {
		 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Notfound".replaceAll("&", "§"))) + args[0] + ".");
		 return true;
      }
      // The ratio is computed the same way for the named player, with the same zero-death guard.
      double KDT = (double) getkills(T) / (getdeaths(T) == 0 ? 1 : getdeaths(T));
      P.sendMessage("§b§m--------------------------------");
      P.sendMessage("§ePlayername: §b" + T.getName());
      P.sendMessage("§ePoints: §b" + getpoints(T));
      P.sendMessage("§eKills: §b" + getkills(T));
      P.sendMessage("§eDeaths: §b" + getdeaths(T));
      P.sendMessage("§eK/D Ratio: §b" + KDT);
      P.sendMessage("§b§m--------------------------------"); 
      return true;
	}
  }  
    
   
    
 // Returning true tells Bukkit the command was handled, so no usage line is printed for paths that
 // reach here.
 return true;
 }
}
