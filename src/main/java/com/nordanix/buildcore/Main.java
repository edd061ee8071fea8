/*
 * Bukkit plugin entry point that, when enabled, writes the default config, can register eight
 * custom crafting recipes, registers six event listeners and binds the uniqueblocks command. The
 * config is shared state. recipes-enabled is read only once, at startup, while main-gui-title is
 * read each time blocksGUI builds the nine-slot menu. So a config reload changes the menu title
 * but never adds or removes recipes. UsefulBlocks calls blocksGUI and reloadConfig on this
 * instance, and two listeners also receive it when they are constructed.
 */
package com.nordanix.buildcore;

import com.nordanix.buildcore.commands.UsefulBlocks;
import com.nordanix.buildcore.eventhandler.Log2PlaceListener;
import com.nordanix.buildcore.eventhandler.LogPlaceListener;
import com.nordanix.buildcore.eventhandler.PortalPlaceEvent;
import com.nordanix.buildcore.eventhandler.SlabPlace;
import com.nordanix.buildcore.eventhandler.UsefulBlockBreakListener;
import com.nordanix.buildcore.eventhandler.UsefulGuiClickEvent;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server calls the lifecycle methods. This instance is handed to the command executor and to
 * two listeners so they can reach its config and its menu.
 */
public class Main extends JavaPlugin {
	
	public void onEnable() {
		getConfig().options().copyDefaults();
		// saveDefaultConfig writes config.yml from the jar only when the file is absent, so on a
		// first start the keys read below and by the command already exist.
		saveDefaultConfig();
		// If recipes-enabled is missing, getBoolean returns false and no recipes are added. The
		// flag is checked only here, so changing it later needs a restart.
		if(getConfig().getBoolean("recipes-enabled"))
			loadRecipe();
		getServer().getPluginManager().registerEvents(new SlabPlace(), this);
		getServer().getPluginManager().registerEvents(new UsefulBlockBreakListener(this), this);
		getServer().getPluginManager().registerEvents(new LogPlaceListener(), this);
		getServer().getPluginManager().registerEvents(new Log2PlaceListener(), this);
		getServer().getPluginManager().registerEvents(new UsefulGuiClickEvent(this), this);
		getServer().getPluginManager().registerEvents(new PortalPlaceEvent(), this);
		// getCommand returns null when uniqueblocks is not declared in the plugin descriptor, and
		// this call would then throw during enable.
		getCommand("uniqueblocks").setExecutor(new UsefulBlocks(this));
	}
	
	public void onDisable() {
		
	}
	
	/**
	 * Builds eight result stacks with coloured display names, then eight 3x3 shaped recipes. Each
	 * log recipe is a ring of eight logs around one plank of the same wood. Each slab recipe is
	 * eight stone or sandstone around a diamond.
	 */
	private void loadRecipe() {
		ItemStack log = new ItemStack(Material.LOG);
		ItemMeta logmeta = log.getItemMeta();
		// translateAlternateColorCodes turns the one-character code after '&' into a colour, so
		// "&96 Sided Oak Log" becomes colour 9 followed by the text "6 Sided Oak Log".
		logmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Oak Log"));
		log.setItemMeta(logmeta);
		
		
		ItemStack log2 = new ItemStack(Material.LOG);
		ItemMeta log2meta = log2.getItemMeta();
		log2meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Spruce Log"));
		// The data value picks the log species. It matches the data value given to both
		// ingredients of logRecipe2 below, so the recipe turns eight spruce logs into one spruce
		// result.
		log2.setDurability((short) 1);
		log2.setItemMeta(log2meta);
		
		ItemStack log3 = new ItemStack(Material.LOG);
		ItemMeta log3meta = log3.getItemMeta();
		log3meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Birch Log"));
		log3.setDurability((short) 2);
		log3.setItemMeta(log3meta);
		
		ItemStack log4 = new ItemStack(Material.LOG);
		ItemMeta log4meta = log4.getItemMeta();
		log4meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Jungle Log"));
		log4.setDurability((short) 3);
		log4.setItemMeta(log4meta);
		
		// Acacia and dark oak use LOG_2 with data 0 and 1, but their planks stay under WOOD with
		// data 4 and 5. That is why logRecipe5 and logRecipe6 mix the two materials.
		ItemStack log5 = new ItemStack(Material.LOG_2);
		ItemMeta log5meta = log5.getItemMeta();
		log5meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Acacia Log"));
		log5.setItemMeta(log5meta);
		
		ItemStack log6 = new ItemStack(Material.LOG_2);
		ItemMeta log6meta = log6.getItemMeta();
		log6meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Dark Oak Log"));
		log6.setDurability((short) 1);
		log6.setItemMeta(log6meta);
		
		ItemStack slab1 = new ItemStack(Material.STEP);
		ItemMeta stoneSlabMeta = slab1.getItemMeta();
		stoneSlabMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Stone Slab"));
		slab1.setItemMeta(stoneSlabMeta);
		
		ItemStack slab2 = new ItemStack(Material.STEP);
		ItemMeta sandStoneSlabMeta = slab2.getItemMeta();
		// Slab data 1 is the sandstone variant, matching the sandstone ring in slabRecipe2.
		slab2.setDurability((short) 1);
		sandStoneSlabMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Sandstone Slab"));
		slab2.setItemMeta(sandStoneSlabMeta);
		
		ShapedRecipe logRecipe = new ShapedRecipe(log);
		ShapedRecipe logRecipe2 = new ShapedRecipe(log2);
		ShapedRecipe logRecipe3 = new ShapedRecipe(log3);
		ShapedRecipe logRecipe4 = new ShapedRecipe(log4);
		ShapedRecipe logRecipe5 = new ShapedRecipe(log5);
		ShapedRecipe logRecipe6 = new ShapedRecipe(log6);
		
		ShapedRecipe slabRecipe1 = new ShapedRecipe(slab1);
		ShapedRecipe slabRecipe2 = new ShapedRecipe(slab2);
		
		// In every shape, '^' fills the eight border slots and '#' (or '!' for slabs) the single
		// centre slot. Each symbol is bound to a material by the setIngredient calls below.
		logRecipe.shape("^^^", "^#^", "^^^");
		logRecipe2.shape("^^^", "^#^", "^^^");
		logRecipe3.shape("^^^", "^#^", "^^^");
		logRecipe4.shape("^^^", "^#^", "^^^");
		logRecipe5.shape("^^^", "^#^", "^^^");
		logRecipe6.shape("^^^", "^#^", "^^^");
		
		slabRecipe1.shape("^^^", "^!^", "^^^");
		slabRecipe2.shape("^^^", "^!^", "^^^");
		
		logRecipe.setIngredient('^', Material.LOG);
		logRecipe.setIngredient('#', Material.WOOD);
		
		// The third argument fixes the data value, so only spruce logs and spruce planks (data 1)
		// satisfy this recipe.
		logRecipe2.setIngredient('^', Material.LOG, 1);
		logRecipe2.setIngredient('#', Material.WOOD, 1);
		
		logRecipe3.setIngredient('^', Material.LOG, 2);
		logRecipe3.setIngredient('#', Material.WOOD, 2);
		
		logRecipe4.setIngredient('^', Material.LOG, 3);
		logRecipe4.setIngredient('#', Material.WOOD, 3);
		
		logRecipe5.setIngredient('^', Material.LOG_2);
		logRecipe5.setIngredient('#', Material.WOOD, 4);
		
		logRecipe6.setIngredient('^', Material.LOG_2, 1);
		logRecipe6.setIngredient('#', Material.WOOD, 5);
		
		// Both slab recipes cost one diamond in the centre and differ only in the surrounding
		// block.
		slabRecipe1.setIngredient('^', Material.STONE);
		slabRecipe1.setIngredient('!', Material.DIAMOND);
			
		slabRecipe2.setIngredient('^', Material.SANDSTONE);
		slabRecipe2.setIngredient('!', Material.DIAMOND);
		
		// Recipes stay registered with the server from here on. Because loadRecipe is called only
		// from onEnable, they are added once per enable.
		getServer().addRecipe(logRecipe);
		getServer().addRecipe(logRecipe2);
		getServer().addRecipe(logRecipe3);
		getServer().addRecipe(logRecipe4);
		getServer().addRecipe(logRecipe5);
		getServer().addRecipe(logRecipe6);
		getServer().addRecipe(slabRecipe1);
		getServer().addRecipe(slabRecipe2);
	}
	
	/**
	 * Each call builds a fresh nine-slot inventory owned by the player, fills it and opens it.
	 * Nothing is cached between calls, so config edits to the title show on the next open.
	 */
	public void blocksGUI(Player p) {
		Inventory usefulblocks = Bukkit.createInventory(p, 9, ChatColor.translateAlternateColorCodes('&', getConfig().getString("main-gui-title")));
		ItemStack item1 = new ItemStack(Material.BARRIER);
		ItemStack item2 = new ItemStack(Material.STEP);
		ItemStack item3 = new ItemStack(Material.DRAGON_EGG);
		ItemStack item4 = new ItemStack(Material.LOG);
		ItemStack item5 = new ItemStack(Material.CARPET);
		
		ArrayList<String> lore1 = new ArrayList<String>();
		ArrayList<String> lore2 = new ArrayList<String>();
		ArrayList<String> lore3 = new ArrayList<String>();
		ArrayList<String> lore4 = new ArrayList<String>();
		ArrayList<String> lore5 = new ArrayList<String>();
		
		// Each lore starts with a blank line, so the descriptive text sits one line below the item
		// name.
		lore1.add(" ");
		lore1.add(ChatColor.translateAlternateColorCodes('&', "&c&oFor all of your invisible work!"));
		lore1.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BrickTinker"));
		lore1.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		
		lore2.add(" ");
		lore2.add(ChatColor.translateAlternateColorCodes('&', "&c&oClick me for all smooth slab variants!"));
		lore2.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BrickTinker"));
		
		lore3.add(" ");
		lore3.add(ChatColor.translateAlternateColorCodes('&', "&c&oRarely needed but fun!"));
		lore3.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BrickTinker"));
		lore3.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		
		lore4.add(" ");
		lore4.add(ChatColor.translateAlternateColorCodes('&', "&c&oClick me for all 6 sided log variants!"));
		lore4.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BrickTinker"));
		
		lore5.add(" ");
		lore5.add(ChatColor.translateAlternateColorCodes('&', "&c&oClick me to receive an end portal!"));
		lore5.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BrickTinker"));
		
		// Bukkit's getItemMeta returns a copy, so the lore and name edits below take effect only
		// once setItemMeta writes each meta back to its stack.
		ItemMeta meta1 = item1.getItemMeta();
		ItemMeta meta2 = item2.getItemMeta();
		ItemMeta meta3 = item3.getItemMeta();
		ItemMeta meta4 = item4.getItemMeta();
		ItemMeta meta5 = item5.getItemMeta();
		
		meta1.setLore(lore1);
		meta2.setLore(lore2);
		meta3.setLore(lore3);
		meta4.setLore(lore4);
		meta5.setLore(lore5);
		
		meta1.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cBarrier"));
		meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Double Slab"));
		meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cDragon Egg"));
		meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cLog"));
		meta5.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5End Portal"));
		// Data value 10 selects the carpet variant used for the End Portal entry.
		item5.setDurability((short) 10);
		
		item1.setItemMeta(meta1);
		item2.setItemMeta(meta2);
		item3.setItemMeta(meta3);
		item4.setItemMeta(meta4);
		item5.setItemMeta(meta5);

		// The five entries take slots 2 to 6, centred in the row, and glass panes fill slots 0, 1,
		// 7 and 8 at the edges.
		usefulblocks.setItem(2, item1);
		usefulblocks.setItem(3, item2);
		usefulblocks.setItem(4, item3);
		usefulblocks.setItem(5, item4);
		usefulblocks.setItem(6, item5);
		usefulblocks.setItem(0, new ItemStack(Material.THIN_GLASS));
		usefulblocks.setItem(1, new ItemStack(Material.THIN_GLASS));
		usefulblocks.setItem(7, new ItemStack(Material.THIN_GLASS));
		usefulblocks.setItem(8, new ItemStack(Material.THIN_GLASS));
		
		p.openInventory(usefulblocks);
	}
	
}
