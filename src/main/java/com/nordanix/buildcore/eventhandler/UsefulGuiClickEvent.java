/*
 * Hands out building items through three menus. It tells the menus apart only by comparing the
 * clicked inventory's title with color-translated titles read from the plugin config. Every click
 * in a recognized menu is cancelled, so nothing can be taken out or put in; the clicked item's
 * type, and in the submenus its display name, decides what happens instead. In the main menu,
 * barrier, dragon egg and purple-carpet icons give items directly, while the slab and log icons
 * build and open a submenu on the spot. The submenus give named slab or log stacks and offer a
 * redstone icon that returns through main.blocksGUI, with a left click generally giving one item
 * and a right click sixty-four.
 */
package com.nordanix.buildcore.eventhandler;

import com.nordanix.buildcore.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Runs only once registered as a Bukkit listener. It keeps no per-player state: every menu and
 * every item stack is rebuilt on each click.
 */
public class UsefulGuiClickEvent implements Listener {

	/**
	 * Supplies the config, which holds the menu titles and message templates, and blocksGUI, which
	 * the submenus' back button calls.
	 */
	private Main main;
	
	/**
	 * The plugin instance is only stored here; titles and messages are read from its config on
	 * every click rather than cached.
	 */
	public UsefulGuiClickEvent(Main main) {
		this.main = main;
	}
	
	/**
	 * Called for every inventory click on the server, then picks one of three branches by
	 * inventory title; clicks in any other inventory fail all three title tests and are left
	 * untouched.
	 */
	@EventHandler
	public void inventoryClick(InventoryClickEvent e){
		
		// The clicker is cast to Player unconditionally; every item given and every message sent
		// goes to this player.
		Player p = (Player) e.getWhoClicked();
		// Display items for the slab submenu. Their names and lore are applied only when the main
		// menu's slab icon is clicked, so in every other branch these objects are built and then
		// dropped.
		ItemStack slab1 = new ItemStack(Material.STEP);
		ItemStack slab2 = new ItemStack(Material.STEP);
		ArrayList<String> lore1 = new ArrayList<String>();
		ArrayList<String> lore2 = new ArrayList<String>();
		
		// Each lore list starts with a single space line, which shows as a blank spacer row under
		// the item name.
		lore1.add(" ");
		lore1.add(ChatColor.translateAlternateColorCodes('&', "&c&oA nice smooth stone slab!"));
		lore1.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BuildWizard"));
		lore1.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		lore2.add(" ");
		lore2.add(ChatColor.translateAlternateColorCodes('&', "&c&oA nice smooth sandstone slab!"));
		lore2.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BuildWizard"));
		lore2.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		// The metas are fetched here but filled and reattached only inside the slab branch; a
		// fetched meta must be passed back with setItemMeta before its changes show on the stack.
		ItemMeta meta1 = slab1.getItemMeta();
		ItemMeta meta2 = slab2.getItemMeta();
		
		
		// Six icons for the log submenu: LOG with durability 0 to 3 and LOG_2 with durability 0
		// and 1, paired later with the oak, spruce, birch, jungle, acacia and dark oak names in
		// that order.
		ItemStack log1 = new ItemStack(Material.LOG);
		ItemStack log2 = new ItemStack(Material.LOG);
		ItemStack log3 = new ItemStack(Material.LOG);
		ItemStack log4 = new ItemStack(Material.LOG);
		ItemStack log5 = new ItemStack(Material.LOG_2);
		ItemStack log6 = new ItemStack(Material.LOG_2);
		// Redstone serves as the back button; the submenus recognize it by its type plus its exact
		// display name, not by its slot.
		ItemStack back = new ItemStack(Material.REDSTONE);
		ItemMeta logmeta1 = log1.getItemMeta();
		ItemMeta logmeta2 = log2.getItemMeta();
		log2.setDurability((short) 1);
		ItemMeta logmeta3 = log3.getItemMeta();
		log3.setDurability((short) 2);
		ItemMeta logmeta4 = log4.getItemMeta();
		log4.setDurability((short) 3);
		ItemMeta logmeta5 = log5.getItemMeta();
		ItemMeta logmeta6 = log6.getItemMeta();
		log6.setDurability((short) 1);
		ItemMeta backmeta = back.getItemMeta();
		ArrayList<String> loglore1 = new ArrayList<String>();
		ArrayList<String> loglore2 = new ArrayList<String>();
		ArrayList<String> loglore3 = new ArrayList<String>();
		ArrayList<String> loglore4 = new ArrayList<String>();
		ArrayList<String> loglore5 = new ArrayList<String>();
		ArrayList<String> loglore6 = new ArrayList<String>();
		ArrayList<String> backlore = new ArrayList<String>();
		loglore1.add(" ");
		loglore1.add(ChatColor.translateAlternateColorCodes('&', "&c&oA nice 6 sided oak log!"));
		loglore1.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BuildWizard"));
		loglore1.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		loglore2.add(" ");
		loglore2.add(ChatColor.translateAlternateColorCodes('&', "&c&oA nice 6 sided spruce log!"));
		loglore2.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BuildWizard"));
		loglore2.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		loglore3.add(" ");
		loglore3.add(ChatColor.translateAlternateColorCodes('&', "&c&oA nice 6 sided birch log!"));
		loglore3.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BuildWizard"));
		loglore3.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		loglore4.add(" ");
		loglore4.add(ChatColor.translateAlternateColorCodes('&', "&c&oA nice 6 sided jungle log!"));
		loglore4.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BuildWizard"));
		loglore4.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		loglore5.add(" ");
		loglore5.add(ChatColor.translateAlternateColorCodes('&', "&c&oA nice 6 sided acacia log!"));
		loglore5.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BuildWizard"));
		loglore5.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		loglore6.add(" ");
		loglore6.add(ChatColor.translateAlternateColorCodes('&', "&c&oA nice 6 sided dark oak log!"));
		loglore6.add(ChatColor.translateAlternateColorCodes('&', "&9&oCourtesy of BuildWizard"));
		loglore6.add(ChatColor.translateAlternateColorCodes('&', "&9&oRight click for 64"));
		backlore.add(" ");
		backlore.add(ChatColor.translateAlternateColorCodes('&', "&a"+"Click me to go back to the"));
		backlore.add(ChatColor.translateAlternateColorCodes('&', "&a"+"Useful"+"&c"+"Blocks "+"&a"+"Menu!"));
		
		
		
		
		// Main menu. The comparison ignores case, but color codes are translated first, so the
		// config value must yield the same section-sign codes that the open menu's title carries.
		if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("main-gui-title")))){
			// Cancelling before anything else means every click in this menu, even on an empty
			// slot, leaves both inventories unchanged.
			e.setCancelled(true);
			// A click on an empty slot does nothing beyond the cancel; all icon handling sits in
			// the else, where the current item is known to be non-null.
			if(e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)){
				
			}else{
			// Barrier icon. isLeftClick and isRightClick are also true for their shift variants,
			// so shift-clicks give items too, while middle or number-key clicks give nothing here.
			if(e.getCurrentItem().getType().equals(Material.BARRIER)){
				
				if(e.isLeftClick()){
					// firstEmpty returns -1 when no slot is empty, and the give is then refused
					// even if a partial barrier stack could take more. With one empty slot, a full
					// 64 stack still fits.
					if(p.getInventory().firstEmpty() == -1){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
					}else{
					p.getInventory().addItem(new ItemStack(Material.BARRIER, 1));
					// The {amount} and {item} placeholders are replaced before color translation,
					// so color codes in the template still work; for example, a template "&aGot
					// {amount} {item}" would show "Got 1 Barrier" in green.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "Barrier")));
					}
				}else if(e.isRightClick()){
					if(p.getInventory().firstEmpty() == -1){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
					}else{
					// A right click gives a full stack of 64 and uses the plural item name in the
					// message.
					p.getInventory().addItem(new ItemStack(Material.BARRIER, 64));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "Barriers")));
					}
				}
				
				
				
				
			}else if(e.getCurrentItem().getType().equals(Material.DRAGON_EGG)){
				// The dragon egg icon follows the barrier branch: one on a left click, 64 on a
				// right click, each guarded by the same empty-slot check.
				if(e.isLeftClick()){
					if(p.getInventory().firstEmpty() == -1){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
					}else{
					p.getInventory().addItem(new ItemStack(Material.DRAGON_EGG , 1));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "Dragon Egg")));
					}
				}else if(e.isRightClick()){
					if(p.getInventory().firstEmpty() == -1){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
					}else{
					p.getInventory().addItem(new ItemStack(Material.DRAGON_EGG, 64));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "Dragon Eggs")));
					}
				}
				
			}else if(e.getCurrentItem().getType().equals(Material.STEP)){
				// Only left or right clicks, with or without shift, open the slab menu; other
				// click types on the slab icon are ignored.
				if(e.isLeftClick() || e.isRightClick()){
	            // A hopper inventory has five slots, which fit the layout below: stone slab, glass
	            // pane, sandstone slab, glass pane, back button. The title comes from
	            // slab-gui-title, so the method's second branch recognizes clicks in this menu.
	            Inventory smoothSlab = Bukkit.createInventory(p, InventoryType.HOPPER, ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("slab-gui-title")));
	            meta1.setLore(lore1);
	            meta1.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Stone Slab"));
	            meta2.setLore(lore2);
	            meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Sandstone Slab"));
	            // Durability 1 on a STEP is paired with the sandstone name; the sandstone give
	            // branch in the submenu sets the same value, so the slab given matches the icon.
	            slab2.setDurability((short) 1);
	            // Submenu clicks test this exact name, so it must stay identical to the string
	            // compared there.
	            backmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cBack to menu"));
	            // Each meta is written back before its stack goes into the inventory; without this
	            // the icons would show no custom name or lore.
	            slab1.setItemMeta(meta1);
	            slab2.setItemMeta(meta2);
	            back.setItemMeta(backmeta);
	            
	            smoothSlab.setItem(0, slab1);
	            // Thin glass panes only fill space; clicks on them in the submenu match no branch
	            // and are just cancelled.
	            smoothSlab.setItem(1, new ItemStack(Material.THIN_GLASS));
	            smoothSlab.setItem(2, slab2);
	            smoothSlab.setItem(3, new ItemStack(Material.THIN_GLASS));
	            smoothSlab.setItem(4, back);
	            // Opening the submenu replaces the main menu on screen; clicks in it arrive here
	            // again, this time under the slab title.
	            p.openInventory(smoothSlab);
			}
			
			
		}else if(e.getCurrentItem().getType().equals(Material.LOG)){
			// A nine-slot menu titled from logs-gui-title: slots 1 to 6 hold the six logs, slots 0
			// and 7 hold glass fillers and slot 8 the back button.
			Inventory logs = Bukkit.createInventory(p, 9, ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("logs-gui-title")));
			logmeta1.setLore(loglore1);
			logmeta2.setLore(loglore2);
			logmeta3.setLore(loglore3);
			logmeta4.setLore(loglore4);
			logmeta5.setLore(loglore5);
			logmeta6.setLore(loglore6);
			logmeta1.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Oak Log"));
			logmeta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Spruce Log"));
			logmeta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Birch Log"));
			logmeta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Jungle Log"));
			logmeta5.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Acacia Log"));
			logmeta6.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Dark Oak Log"));
			backmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cBack to menu"));
			
			// Names and lore are set on each meta first and then written back; a change made to a
			// meta after setItemMeta would not reach the stack.
			log1.setItemMeta(logmeta1);
			log2.setItemMeta(logmeta2);
			log3.setItemMeta(logmeta3);
			log4.setItemMeta(logmeta4);
			log5.setItemMeta(logmeta5);
			log6.setItemMeta(logmeta6);
			back.setItemMeta(backmeta);
			
			logs.setItem(1, log1);
			logs.setItem(2, log2);
			logs.setItem(3, log3);
			logs.setItem(4, log4);
			logs.setItem(5, log5);
			logs.setItem(6, log6);
			logs.setItem(8, back);
			logs.setItem(0, new ItemStack(Material.THIN_GLASS));
			logs.setItem(7, new ItemStack(Material.THIN_GLASS));
			
			p.openInventory(logs);
		}else if(e.getCurrentItem().getType().equals(Material.CARPET)){
			// carpet data value 10 is the purple carpet shown as the end portal
			if(e.getCurrentItem().getDurability() == 10){
				// Carpets with any other durability fail the test above and do nothing beyond the
				// cancel. A left click, including shift-left, gives one, while the else catches
				// every other click type, so right, middle or number-key clicks all give 64.
				if(e.isLeftClick()){
					if(p.getInventory().firstEmpty() == -1){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
					}else{
					// Durability 10 is set so the carpet given matches the icon tested above; the
					// purple End Portal name only changes how it displays.
					ItemStack portal = new ItemStack(Material.CARPET, 1);
					ItemMeta meta3 = portal.getItemMeta();
					meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5End Portal"));
					portal.setDurability((short)10);
					portal.setItemMeta(meta3);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "End Portal")));
					p.getInventory().addItem(portal);
					}
				}else{
					if(p.getInventory().firstEmpty() == -1){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
					}else{
					// Same as the single give, but with a 64 stack and the plural name in the
					// message.
					ItemStack portal = new ItemStack(Material.CARPET, 64);
					ItemMeta meta3 = portal.getItemMeta();
					meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5End Portal"));
					portal.setDurability((short)10);
					portal.setItemMeta(meta3);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "End Portals")));
					p.getInventory().addItem(portal);
					}
				}
			}
		}
		}

	}else if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("slab-gui-title")))){
		// Slab menu. A named one-slab stone template is built before the click is examined; each
		// give adds new ItemStack(stack), a copy, so the template itself is never handed out.
		ItemStack stack = new ItemStack(Material.STEP, 1);
        ItemMeta im = stack.getItemMeta();
        im.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Stone Slab"));
        stack.setItemMeta(im);
		// Cancelled first, so the display slabs, fillers and button can't be taken out of the
		// hopper.
		e.setCancelled(true);
		// A click on an empty slot stops here, so the type and meta reads below never run on a
		// null item.
		if(e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)){
			e.setCancelled(true);
			return;
		}
		// Back button, matched by REDSTONE type plus its exact, case-sensitive name. After
		// main.blocksGUI runs, the slab checks below still run but match nothing, because the item
		// is redstone.
		if(e.getCurrentItem().getType().equals(Material.REDSTONE)){
			if(e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&cBack to menu"))){
				if(e.isRightClick() || e.isLeftClick()){
					main.blocksGUI(p);
				}
			}
		}
		// Stone and sandstone slabs share the STEP type, so only the display name, compared
		// ignoring case, tells them apart.
		if(e.getCurrentItem().getType().equals(Material.STEP)){
			if(e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&9Smooth Stone Slab"))){
				// A left click gives one copy of the template. The else builds a 64 stack for any
				// other click but hands it over only on a right click.
				if(e.isLeftClick()){
				   if(p.getInventory().firstEmpty() == -1){
					   p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
				   }else{
				   p.getInventory().addItem(new ItemStack(stack));
				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "Smooth Stone Slab")));
				   }
				}else{
					ItemStack stack2 = new ItemStack(Material.STEP, 64);
					ItemMeta im2 = stack2.getItemMeta();
					im2.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Stone Slab"));
					stack2.setItemMeta(im2);
					if(e.isRightClick()){
						if(p.getInventory().firstEmpty() == -1){
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
						}else{
						p.getInventory().addItem(new ItemStack(stack2));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "Smooth Stone Slabs")));
						}
					}
					
				}
			}else{
				
				// Reached for any STEP whose name isn't the stone slab name, including unnamed
				// ones. The sandstone template gets durability 1 so it matches the hopper icon.
				ItemStack stack3 = new ItemStack(Material.STEP, 1);
				ItemMeta im3 = stack3.getItemMeta();
				stack3.setDurability((short) 1);
				im3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Sandstone Slab"));
				stack3.setItemMeta(im3);
			
				
				
			
			
				// This type test repeats the one above and always holds here; the name test is
				// what narrows it to the sandstone slab.
				if(e.getCurrentItem().getType().equals(Material.STEP)){
					if(e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&9Smooth Sandstone Slab"))){
						if(e.isLeftClick()){
						   if(p.getInventory().firstEmpty() == -1){
							   p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
						   }else{
						   p.getInventory().addItem(new ItemStack(stack3));
						   p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "Smooth Sandstone Slab")));
						   }
						}else{
							// Middle or number-key clicks fall past this check and give nothing.
							if(e.isRightClick()){
							// The 64 stack repeats the template's durability and name, so it
							// stacks with single sandstone slabs given earlier.
							ItemStack stack4 = new ItemStack(Material.STEP, 64);
							ItemMeta im4 = stack4.getItemMeta();
							stack4.setDurability((short) 1);
							im4.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Sandstone Slab"));
							stack4.setItemMeta(im4);
							
							if(p.getInventory().firstEmpty() == -1){
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
							}else{
							p.getInventory().addItem(new ItemStack(stack4));
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "Smooth Sandstone Slabs")));
							}
							
							}
						}
				}
			}
			}
		}
	}else if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("logs-gui-title")))){
		// Log menu. The tests below form an else chain with one level per log kind, in the order
		// oak, spruce, birch, jungle, acacia, dark oak, until one matches. Each level builds its
		// one-log template before testing.
		ItemStack logstack1 = new ItemStack(Material.LOG, 1);
		ItemMeta logim = logstack1.getItemMeta();
        logim.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Oak Log"));
        logstack1.setItemMeta(logim);
        // Cancelled right away, as in the slab menu, so the logs and fillers stay in place.
        e.setCancelled(true);
        if(e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)){
        	return;
        }
        // Same back-button test as the slab menu; after it, the redstone runs through the whole
        // log chain without matching.
        if(e.getCurrentItem().getType().equals(Material.REDSTONE)){
			if(e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&cBack to menu"))){
				if(e.isRightClick() || e.isLeftClick()){
					main.blocksGUI(p);
				}
			}
        }
        // Type, presence of a display name and the name text must all match. Glass panes have no
        // display name, so they fail here and at every later level.
        if(e.getCurrentItem().getType().equals(Material.LOG) && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&96 Sided Oak Log"))){
			if(e.isLeftClick()){
				if(p.getInventory().firstEmpty() == -1){
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
				}else{
				p.getInventory().addItem(new ItemStack(logstack1));
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "6 Sided Oak Log")));
				}
			}else{
				// The 64 stack is built for any click that isn't a left click, but it is handed
				// over only on a right click.
				ItemStack logstack2 = new ItemStack(Material.LOG, 64);
				ItemMeta logim2 = logstack2.getItemMeta();
				logim2.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Oak Log"));
				logstack2.setItemMeta(logim2);
			
				if(e.isRightClick()){
					if(p.getInventory().firstEmpty() == -1){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
					}else{
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "6 Sided Oak Logs")));
					p.getInventory().addItem(new ItemStack(logstack2));
					}
				}
			}
		}else{
			// Spruce level, reached when the oak test fails: LOG with durability 1, as on the menu
			// icon.
			ItemStack logstack3 = new ItemStack(Material.LOG, 1);
			ItemMeta logim3 = logstack3.getItemMeta();
	        logim3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Spruce Log"));
	        logstack3.setDurability((short) 1);
	        logstack3.setItemMeta(logim3);
	        
			// Spruce and oak are both LOG and durability is never compared, so the name alone
			// tells them apart.
			if(e.getCurrentItem().getType().equals(Material.LOG) && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&96 Sided Spruce Log"))){
				if(e.isLeftClick()){
					if(p.getInventory().firstEmpty() == -1){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
					}else{
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "6 Sided Spruce Log")));
					p.getInventory().addItem(new ItemStack(logstack3));
					}
				}else{
					if(e.isRightClick()){
						if(p.getInventory().firstEmpty() == -1){
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
						}else{
						ItemStack logstack4 = new ItemStack(Material.LOG, 64);
						ItemMeta logim4 = logstack4.getItemMeta();
				        logim4.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Spruce Log"));
				        logstack4.setDurability((short) 1);
				        logstack4.setItemMeta(logim4);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "6 Sided Spruce Logs")));
						p.getInventory().addItem(new ItemStack(logstack4));
						}
					}
				}
			}else{
				// Birch level, reached only when neither oak nor spruce matched: LOG with
				// durability 2.
				ItemStack logstack5 = new ItemStack(Material.LOG, 1);
				logstack5.setDurability((short) 2);
				ItemMeta logim5 = logstack5.getItemMeta();
		        logim5.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Birch Log"));
		        logstack5.setItemMeta(logim5);
		        
				if(e.getCurrentItem().getType().equals(Material.LOG) && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&96 Sided Birch Log"))){
					if(e.isLeftClick()){
						if(p.getInventory().firstEmpty() == -1){
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
						}else{
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "6 Sided Birch Log")));
						p.getInventory().addItem(new ItemStack(logstack5));
						}
					}else{
						if(e.isRightClick()){
							ItemStack logstack6 = new ItemStack(Material.LOG, 64);
							logstack6.setDurability((short) 2);
							ItemMeta logim6 = logstack6.getItemMeta();
					        logim6.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Birch Log"));
					        logstack6.setItemMeta(logim6);
					        
							if(p.getInventory().firstEmpty() == -1){
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
							}else{
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "6 Sided Birch Logs")));
							p.getInventory().addItem(new ItemStack(logstack6));
							}
						}
					}
				}else{
					// Jungle level: LOG with durability 3.
					ItemStack logstack7 = new ItemStack(Material.LOG, 1);
					logstack7.setDurability((short) 3);
					ItemMeta logim7 = logstack7.getItemMeta();
			        logim7.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Jungle Log"));
			        logstack7.setItemMeta(logim7);
			        
					if(e.getCurrentItem().getType().equals(Material.LOG) && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&96 Sided Jungle Log"))){
						if(e.isLeftClick()){
							if(p.getInventory().firstEmpty() == -1){
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
							}else{
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "6 Sided Jungle Log")));
							p.getInventory().addItem(new ItemStack(logstack7));
							}
						}else{
							if(e.isRightClick()){
								ItemStack logstack8 = new ItemStack(Material.LOG, 64);
								logstack8.setDurability((short) 3);
								ItemMeta logim8 = logstack8.getItemMeta();
						        logim8.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Jungle Log"));
						        logstack8.setItemMeta(logim8);
						        
								if(p.getInventory().firstEmpty() == -1){
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
								}else{
								
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "6 Sided Jungle Logs")));
								p.getInventory().addItem(new ItemStack(logstack8));
								}
							}
						}
					}else{
						// Acacia is LOG_2 with the default durability 0, so from this level on
						// both the template and the type test use LOG_2.
						ItemStack logstack9 = new ItemStack(Material.LOG_2, 1);

						ItemMeta logim9 = logstack9.getItemMeta();
				        logim9.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Acacia Log"));
				        logstack9.setItemMeta(logim9);
				        
						if(e.getCurrentItem().getType().equals(Material.LOG_2) && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&96 Sided Acacia Log"))){
							if(e.isLeftClick()){
								if(p.getInventory().firstEmpty() == -1){
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
								}else{
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "6 Sided Acacia Log")));
								p.getInventory().addItem(new ItemStack(logstack9));
								}
							}else{
								if(e.isRightClick()){
									ItemStack logstack10 = new ItemStack(Material.LOG_2, 64);
									ItemMeta logim10 = logstack10.getItemMeta();
							        logim10.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Acacia Log"));
							        logstack10.setItemMeta(logim10);
									if(p.getInventory().firstEmpty() == -1){
										p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
									}else{
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "6 Sided Acacia Logs")));
									p.getInventory().addItem(new ItemStack(logstack10));
							      
									}
								}
							}
						}else{
							// Dark oak, the last level: LOG_2 with durability 1. A click that
							// fails this test, such as one on a glass pane, does nothing beyond
							// the cancel.
							ItemStack logstack11 = new ItemStack(Material.LOG_2, 1);
							ItemMeta logim11 = logstack11.getItemMeta();
							logstack11.setDurability((short) 1);
					        logim11.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Dark Oak Log"));
					        logstack11.setItemMeta(logim11);    
							if(e.getCurrentItem().getType().equals(Material.LOG_2) && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&96 Sided Dark Oak Log"))){
								if(e.isLeftClick()){
									if(p.getInventory().firstEmpty() == -1){
										p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
									}else{
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "1").replace("{item}", "6 Sided Dark Oak Log")));
									p.getInventory().addItem(new ItemStack(logstack11));
									}
								}else{
								    // As at every level, only a right click hands over the 64
								    // stack; other non-left clicks give nothing.
								    if(e.isRightClick()){
								    	ItemStack logstack12 = new ItemStack(Material.LOG_2, 64);
								    	logstack12.setDurability((short) 1);
								        ItemMeta logim12 = logstack12.getItemMeta();
						                logim12.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Dark Oak Log"));
						                logstack12.setItemMeta(logim12);
										if(p.getInventory().firstEmpty() == -1){
											p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
										}else{
										p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("item-given-message").replace("{amount}", "64").replace("{item}", "6 Sided Dark Oak Logs")));
										p.getInventory().addItem(new ItemStack(logstack12));
										}
								    }
								}
								
							}
						}
					}
				}
			}
		}
				
	}
	
	

}
}
