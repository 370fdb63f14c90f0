/*
 * Drops configured reward items at a block. Each of the twenty static methods reads five values
 * from FileManager.GearsCfg under its own section, Random1 to Random20: Item, Amount, Enchantment,
 * EnchantedLevel and Name. It spawns that stack as a dropped item entity just above the given
 * block, enchants it, gives it a colour-coded display name and sets a pickup delay. It returns the
 * live entity. The methods share no state beyond that configuration and may be called in any
 * order.
 */
package com.FenteTra.She3eDev.Dropparty.Items;

import com.FenteTra.She3eDev.Dropparty.FileManager.FileManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only static methods and no fields, so callers use the class name directly and each call is
 * independent of earlier ones.
 */
public class DroppartyItems {
  /**
   * Builds and spawns the Random1 drop. The steps run in a fixed order: read config, spawn the
   * entity with the stack, add the enchantment, replace the display name, set the pickup delay.
   * The caller receives an entity that already exists in the world, so it must not be spawned
   * again.
   */
  public static Item Random1(Block B) {
    // Both numbers are read before the drop is spawned, and the stack size is fixed from the
    // start.
    int R1Amount = FileManager.GearsCfg.getInt("Random1.Amount");
    int R1Enchanted = FileManager.GearsCfg.getInt("Random1.EnchantedLevel");
    // The offsets are added to the block's location, which is its lowest corner. A block at (10,
    // 64, -5) therefore drops the item at (10.7, 65.6, -4.4): near the middle of the column and
    // 0.6 above the block's top face, from where it falls onto the block.
    Item Random1 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random1.Item")), R1Amount));
    // Bukkit's addEnchantment throws IllegalArgumentException when the enchantment cannot go on
    // this material or the level is outside the enchantment's allowed range. Random1.Enchantment
    // and Random1.EnchantedLevel must therefore match Random1.Item.
    Random1.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random1.Enchantment")),
        R1Enchanted);
    // Meta is edited as a separate object and only takes effect on the stack once it is written
    // back with setItemMeta below.
    ItemMeta Im = Random1.getItemStack().getItemMeta();
    // Ampersand codes in the configured name become chat colour codes, so "&6Prize" shows "Prize"
    // in gold.
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random1.Name")));
    Random1.getItemStack().setItemMeta(Im);
    // Pickup delay is in server ticks; at 20 ticks per second, 80 keeps anyone from collecting the
    // item for about four seconds after it appears.
    Random1.setPickupDelay(80);
    return Random1;
  }

  /**
   * Same sequence as Random1, but every key comes from the Random2 section, so editing that
   * section changes only this drop.
   */
  public static Item Random2(Block B) {
    int R2Amount = FileManager.GearsCfg.getInt("Random2.Amount");
    int R2Enchanted = FileManager.GearsCfg.getInt("Random2.EnchantedLevel");
    Item Random2 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random2.Item")), R2Amount));
    Random2.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random2.Enchantment")),
        R2Enchanted);
    ItemMeta Im = Random2.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random2.Name")));
    Random2.getItemStack().setItemMeta(Im);
    Random2.setPickupDelay(80);
    return Random2;
  }

  /**
   * Reads FileManager.GearsCfg on every call and caches nothing here, so each drop uses whatever
   * values that object holds at call time.
   */
  public static Item Random3(Block B) {
    int R3Amount = FileManager.GearsCfg.getInt("Random3.Amount");
    int R3Enchanted = FileManager.GearsCfg.getInt("Random3.EnchantedLevel");
    Item Random3 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random3.Item")), R3Amount));
    Random3.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random3.Enchantment")),
        R3Enchanted);
    ItemMeta Im = Random3.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random3.Name")));
    Random3.getItemStack().setItemMeta(Im);
    Random3.setPickupDelay(80);
    return Random3;
  }

  /**
   * Uses the same offset as every other method, so drops from different methods on the same block
   * appear at the same point.
   */
  public static Item Random4(Block B) {
    int R4Amount = FileManager.GearsCfg.getInt("Random4.Amount");
    int R4Enchanted = FileManager.GearsCfg.getInt("Random4.EnchantedLevel");
    Item Random4 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random4.Item")), R4Amount));
    Random4.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random4.Enchantment")),
        R4Enchanted);
    ItemMeta Im = Random4.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random4.Name")));
    Random4.getItemStack().setItemMeta(Im);
    Random4.setPickupDelay(80);
    return Random4;
  }

  /**
   * The returned Item is the spawned entity itself; a caller holding it can change it further, for
   * example its velocity or pickup delay.
   */
  public static Item Random5(Block B) {
    int R5Amount = FileManager.GearsCfg.getInt("Random5.Amount");
    int R5Enchanted = FileManager.GearsCfg.getInt("Random5.EnchantedLevel");
    Item Random5 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random5.Item")), R5Amount));
    Random5.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random5.Enchantment")),
        R5Enchanted);
    ItemMeta Im = Random5.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random5.Name")));
    Random5.getItemStack().setItemMeta(Im);
    Random5.setPickupDelay(80);
    return Random5;
  }

  /**
   * Random6.Amount becomes the stack size of the spawned ItemStack, so a value of 3 drops one
   * entity carrying three items.
   */
  public static Item Random6(Block B) {
    int R6Amount = FileManager.GearsCfg.getInt("Random6.Amount");
    int R6Enchanted = FileManager.GearsCfg.getInt("Random6.EnchantedLevel");
    Item Random6 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random6.Item")), R6Amount));
    Random6.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random6.Enchantment")),
        R6Enchanted);
    ItemMeta Im = Random6.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random6.Name")));
    Random6.getItemStack().setItemMeta(Im);
    Random6.setPickupDelay(80);
    return Random6;
  }

  /**
   * Random7.EnchantedLevel is passed as-is as the enchantment level, so 2 gives a level II
   * enchantment, subject to the range rule that addEnchantment applies.
   */
  public static Item Random7(Block B) {
    int R7Amount = FileManager.GearsCfg.getInt("Random7.Amount");
    int R7Enchanted = FileManager.GearsCfg.getInt("Random7.EnchantedLevel");
    Item Random7 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random7.Item")), R7Amount));
    Random7.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random7.Enchantment")),
        R7Enchanted);
    ItemMeta Im = Random7.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random7.Name")));
    Random7.getItemStack().setItemMeta(Im);
    Random7.setPickupDelay(80);
    return Random7;
  }

  /**
   * Random8.Item is read as a number and resolved with Material.getMaterial(int), the numeric id
   * lookup, which returns null when no material has that id.
   */
  public static Item Random8(Block B) {
    int R8Amount = FileManager.GearsCfg.getInt("Random8.Amount");
    int R8Enchanted = FileManager.GearsCfg.getInt("Random8.EnchantedLevel");
    Item Random8 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random8.Item")), R8Amount));
    Random8.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random8.Enchantment")),
        R8Enchanted);
    ItemMeta Im = Random8.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random8.Name")));
    Random8.getItemStack().setItemMeta(Im);
    Random8.setPickupDelay(80);
    return Random8;
  }

  /**
   * Random9.Enchantment is resolved with Enchantment.getByName, which matches the enchantment's
   * registered name and returns null when nothing matches.
   */
  public static Item Random9(Block B) {
    int R9Amount = FileManager.GearsCfg.getInt("Random9.Amount");
    int R9Enchanted = FileManager.GearsCfg.getInt("Random9.EnchantedLevel");
    Item Random9 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random9.Item")), R9Amount));
    Random9.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random9.Enchantment")),
        R9Enchanted);
    ItemMeta Im = Random9.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random9.Name")));
    Random9.getItemStack().setItemMeta(Im);
    Random9.setPickupDelay(80);
    return Random9;
  }

  /**
   * Random10.Name may contain ampersand colour codes; only '&' is treated as the code marker, and
   * other characters pass through unchanged.
   */
  public static Item Random10(Block B) {
    int R10Amount = FileManager.GearsCfg.getInt("Random10.Amount");
    int R10Enchanted = FileManager.GearsCfg.getInt("Random10.EnchantedLevel");
    Item Random10 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random10.Item")), R10Amount));
    Random10.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random10.Enchantment")),
        R10Enchanted);
    ItemMeta Im = Random10.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random10.Name")));
    Random10.getItemStack().setItemMeta(Im);
    Random10.setPickupDelay(80);
    return Random10;
  }

  /**
   * The pickup delay set for Random11 applies to the entity, not to any one player, so no one can
   * collect it before the delay runs out.
   */
  public static Item Random11(Block B) {
    int R11Amount = FileManager.GearsCfg.getInt("Random11.Amount");
    int R11Enchanted = FileManager.GearsCfg.getInt("Random11.EnchantedLevel");
    Item Random11 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random11.Item")), R11Amount));
    Random11.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random11.Enchantment")),
        R11Enchanted);
    ItemMeta Im = Random11.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random11.Name")));
    Random11.getItemStack().setItemMeta(Im);
    Random11.setPickupDelay(80);
    return Random11;
  }

  /**
   * B must not be null, because its world and location are read before anything else happens.
   */
  public static Item Random12(Block B) {
    int R12Amount = FileManager.GearsCfg.getInt("Random12.Amount");
    int R12Enchanted = FileManager.GearsCfg.getInt("Random12.EnchantedLevel");
    Item Random12 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random12.Item")), R12Amount));
    Random12.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random12.Enchantment")),
        R12Enchanted);
    ItemMeta Im = Random12.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random12.Name")));
    Random12.getItemStack().setItemMeta(Im);
    Random12.setPickupDelay(80);
    return Random12;
  }

  /**
   * The stack is enchanted before it is renamed, and the rename replaces only the display name,
   * not the enchantment already added.
   */
  public static Item Random13(Block B) {
    int R13Amount = FileManager.GearsCfg.getInt("Random13.Amount");
    int R13Enchanted = FileManager.GearsCfg.getInt("Random13.EnchantedLevel");
    Item Random13 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random13.Item")), R13Amount));
    Random13.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random13.Enchantment")),
        R13Enchanted);
    ItemMeta Im = Random13.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random13.Name")));
    Random13.getItemStack().setItemMeta(Im);
    Random13.setPickupDelay(80);
    return Random13;
  }

  /**
   * Only the block's world and position are used; the block itself is never changed or removed.
   */
  public static Item Random14(Block B) {
    int R14Amount = FileManager.GearsCfg.getInt("Random14.Amount");
    int R14Enchanted = FileManager.GearsCfg.getInt("Random14.EnchantedLevel");
    Item Random14 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random14.Item")), R14Amount));
    Random14.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random14.Enchantment")),
        R14Enchanted);
    ItemMeta Im = Random14.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random14.Name")));
    Random14.getItemStack().setItemMeta(Im);
    Random14.setPickupDelay(80);
    return Random14;
  }

  /**
   * The item spawns in the block's own world, taken from B.getWorld(), so no world is chosen
   * separately.
   */
  public static Item Random15(Block B) {
    int R15Amount = FileManager.GearsCfg.getInt("Random15.Amount");
    int R15Enchanted = FileManager.GearsCfg.getInt("Random15.EnchantedLevel");
    Item Random15 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random15.Item")), R15Amount));
    Random15.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random15.Enchantment")),
        R15Enchanted);
    ItemMeta Im = Random15.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random15.Name")));
    Random15.getItemStack().setItemMeta(Im);
    Random15.setPickupDelay(80);
    return Random15;
  }

  /**
   * Each call spawns a new entity, so calling Random16 twice on one block leaves two separate
   * items there.
   */
  public static Item Random16(Block B) {
    int R16Amount = FileManager.GearsCfg.getInt("Random16.Amount");
    int R16Enchanted = FileManager.GearsCfg.getInt("Random16.EnchantedLevel");
    Item Random16 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random16.Item")), R16Amount));
    Random16.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random16.Enchantment")),
        R16Enchanted);
    ItemMeta Im = Random16.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random16.Name")));
    Random16.getItemStack().setItemMeta(Im);
    Random16.setPickupDelay(80);
    return Random16;
  }

  /**
   * The 1.6 vertical offset spawns the item above a full-height block, so it is visible falling
   * rather than appearing inside the block.
   */
  public static Item Random17(Block B) {
    int R17Amount = FileManager.GearsCfg.getInt("Random17.Amount");
    int R17Enchanted = FileManager.GearsCfg.getInt("Random17.EnchantedLevel");
    Item Random17 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random17.Item")), R17Amount));
    Random17.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random17.Enchantment")),
        R17Enchanted);
    ItemMeta Im = Random17.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random17.Name")));
    Random17.getItemStack().setItemMeta(Im);
    Random17.setPickupDelay(80);
    return Random17;
  }

  /**
   * Config paths are exact strings built from "Random18." plus the key name, so the section in the
   * gears configuration must use that spelling and case.
   */
  public static Item Random18(Block B) {
    int R18Amount = FileManager.GearsCfg.getInt("Random18.Amount");
    int R18Enchanted = FileManager.GearsCfg.getInt("Random18.EnchantedLevel");
    Item Random18 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random18.Item")), R18Amount));
    Random18.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random18.Enchantment")),
        R18Enchanted);
    ItemMeta Im = Random18.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random18.Name")));
    Random18.getItemStack().setItemMeta(Im);
    Random18.setPickupDelay(80);
    return Random18;
  }

  /**
   * The pickup delay is set before returning, so a caller that wants a different wait must call
   * setPickupDelay again on the returned entity.
   */
  public static Item Random19(Block B) {
    int R19Amount = FileManager.GearsCfg.getInt("Random19.Amount");
    int R19Enchanted = FileManager.GearsCfg.getInt("Random19.EnchantedLevel");
    Item Random19 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random19.Item")), R19Amount));
    Random19.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random19.Enchantment")),
        R19Enchanted);
    ItemMeta Im = Random19.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random19.Name")));
    Random19.getItemStack().setItemMeta(Im);
    Random19.setPickupDelay(80);
    return Random19;
  }

  /**
   * Last of the twenty methods; it reads the Random20 section and follows the same spawn, enchant,
   * rename and delay order as the others.
   */
  public static Item Random20(Block B) {
    int R20Amount = FileManager.GearsCfg.getInt("Random20.Amount");
    int R20Enchanted = FileManager.GearsCfg.getInt("Random20.EnchantedLevel");
    Item Random20 = B.getWorld().dropItem(B.getLocation().add(0.7D, 1.6D, 0.6D),
        new ItemStack(Material.getMaterial(FileManager.GearsCfg.getInt("Random20.Item")), R20Amount));
    Random20.getItemStack().addEnchantment(Enchantment.getByName(FileManager.GearsCfg.getString("Random20.Enchantment")),
        R20Enchanted);
    ItemMeta Im = Random20.getItemStack().getItemMeta();
    Im.setDisplayName(
        ChatColor.translateAlternateColorCodes('&', FileManager.GearsCfg.getString("Random20.Name")));
    Random20.getItemStack().setItemMeta(Im);
    Random20.setPickupDelay(80);
    return Random20;
  }
}
