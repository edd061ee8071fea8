/*
 * Gives a player a named item in place of the normal break result when they break certain block
 * variants: double slabs with data 8 or 9, LOG with data 12 to 15, LOG_2 with data 12 or 13, and
 * any end portal block. Each branch reads the plugin config through the stored Main reference. It
 * first checks receive-onbreak and then looks for a free inventory slot. Only then does it cancel
 * the event, clear the block to air and add the item. The items carry the names and durabilities
 * that Log2PlaceListener and PortalPlaceEvent check for, so breaking and placing again gives back
 * the same variant.
 */
package com.nordanix.buildcore.eventhandler;

import com.nordanix.buildcore.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class UsefulBlockBreakListener implements Listener {

    /**
     * Plugin instance whose getConfig supplies the receive-onbreak flag and the
     * inventory-full-message text read on each matching break.
     */
    private Main main;

    public UsefulBlockBreakListener(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e) {

        Player p = e.getPlayer();

        // Built on every break event before the block type is checked, but only handed out in the
        // double slab branch for data 8.
        ItemStack stoneSlab = new ItemStack(Material.STEP);
        ItemMeta stoneSlabMeta = stoneSlab.getItemMeta();
        stoneSlabMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Stone Slab"));
        stoneSlab.setItemMeta(stoneSlabMeta);

        // Branches are chosen by block type first, then by the data value read back through the
        // block state's item form. A matching type with an unlisted data value falls through with
        // the event untouched, so the block breaks normally.
        if(e.getBlock().getType().equals(Material.DOUBLE_STEP)) {

            // Checking for smooth stone slab
            if(e.getBlock().getState().getData().toItemStack().getDurability() == 8) {

                // With receive-onbreak false the handler returns without cancelling, leaving the
                // default break and drops in place.
                if(!main.getConfig().getBoolean("receive-onbreak")) return;

                // firstEmpty returns -1 when no slot is empty. The break is then cancelled and the
                // block kept, so nothing is lost, and the configured message is sent.
                if(p.getInventory().firstEmpty() == -1) {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
                    e.setCancelled(true);
                    return;

                }

                // Cancelling stops the server's own break and its drops, so the block is cleared
                // to air by hand to make it still disappear. The named item is added after that.
                e.setCancelled(true);
                e.getBlock().setType(Material.AIR);

                p.getInventory().addItem(stoneSlab);

            } else {

                // Any double slab whose data is not 8 lands in this branch, but only data 9 pays
                // out. Other values break normally.
                ItemStack sandStoneSlab = new ItemStack(Material.STEP);
                ItemMeta sandStoneSlabMeta = sandStoneSlab.getItemMeta();
                sandStoneSlabMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Smooth Sandstone Slab"));
                // Durability 1 on the slab item marks the sandstone variant; the stone slab above
                // keeps the default 0.
                sandStoneSlab.setDurability((short) 1);
                sandStoneSlab.setItemMeta(sandStoneSlabMeta);

                // Checking for smooth sandstone slab
                if(e.getBlock().getState().getData().toItemStack().getDurability() == 9) {

                    if(!main.getConfig().getBoolean("receive-onbreak")) return;

                    if(p.getInventory().firstEmpty() == -1) {

                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
                        e.setCancelled(true);
                        return;

                    }

                    e.setCancelled(true);
                    e.getBlock().setType(Material.AIR);

                    p.getInventory().addItem(sandStoneSlab);

                }

            }

        } else if(e.getBlock().getType().equals(Material.LOG)) {

            // Checking for 6 Sided Oak Log
            if(e.getBlock().getState().getData().toItemStack().getDurability() == 12) {

                if(!main.getConfig().getBoolean("receive-onbreak")) return;

                if(p.getInventory().firstEmpty() == -1) {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
                    e.setCancelled(true);
                    return;

                }

                // LOG data 12 to 15 map onto item durability 0 to 3. For example, data 14 yields a
                // LOG item with durability 2 named 6 Sided Birch Log.
                ItemStack log = new ItemStack(Material.LOG);
                ItemMeta logmeta = log.getItemMeta();
                logmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Oak Log"));
                log.setItemMeta(logmeta);

                e.setCancelled(true);
                e.getBlock().setType(Material.AIR);

                p.getInventory().addItem(log);

            } else if(e.getBlock().getState().getData().toItemStack().getDurability() == 13) {

                if(!main.getConfig().getBoolean("receive-onbreak")) return;

                if(p.getInventory().firstEmpty() == -1) {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
                    e.setCancelled(true);
                    return;

                }

                ItemStack log2 = new ItemStack(Material.LOG);
                ItemMeta logmeta2 = log2.getItemMeta();
                logmeta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Spruce Log"));
                log2.setDurability((short) 1);
                log2.setItemMeta(logmeta2);

                e.setCancelled(true);
                e.getBlock().setType(Material.AIR);

                p.getInventory().addItem(log2);

            } else if(e.getBlock().getState().getData().toItemStack().getDurability() == 14) {

                if(!main.getConfig().getBoolean("receive-onbreak")) return;

                if(p.getInventory().firstEmpty() == -1) {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
                    e.setCancelled(true);
                    return;

                }

                ItemStack log3 = new ItemStack(Material.LOG);
                ItemMeta logmeta3 = log3.getItemMeta();
                logmeta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Birch Log"));
                log3.setDurability((short) 2);
                log3.setItemMeta(logmeta3);

                e.setCancelled(true);
                e.getBlock().setType(Material.AIR);

                p.getInventory().addItem(log3);

            } else if(e.getBlock().getState().getData().toItemStack().getDurability() == 15) {

                if(!main.getConfig().getBoolean("receive-onbreak")) return;

                if(p.getInventory().firstEmpty() == -1) {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
                    e.setCancelled(true);
                    return;

                }

                ItemStack log4 = new ItemStack(Material.LOG);
                ItemMeta logmeta4 = log4.getItemMeta();
                logmeta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Jungle Log"));
                log4.setDurability((short) 3);
                log4.setItemMeta(logmeta4);

                e.setCancelled(true);
                e.getBlock().setType(Material.AIR);

                p.getInventory().addItem(log4);

            }

        } else if(e.getBlock().getType().equals(Material.LOG_2)) {

            // These are the two values Log2PlaceListener writes. Data 12 returns the acacia-named
            // item with durability 0, and data 13 returns the dark oak one with durability 1,
            // which is what that listener checks on place.
            if(e.getBlock().getState().getData().toItemStack().getDurability() == 12) {

                if(!main.getConfig().getBoolean("receive-onbreak")) return;

                if(p.getInventory().firstEmpty() == -1) {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
                    e.setCancelled(true);
                    return;

                }

                ItemStack log5 = new ItemStack(Material.LOG_2);
                ItemMeta logmeta5 = log5.getItemMeta();
                logmeta5.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Acacia Log"));
                log5.setItemMeta(logmeta5);

                e.setCancelled(true);
                e.getBlock().setType(Material.AIR);

                p.getInventory().addItem(log5);

            } else if(e.getBlock().getState().getData().toItemStack().getDurability() == 13) {

                if(!main.getConfig().getBoolean("receive-onbreak")) return;

                if(p.getInventory().firstEmpty() == -1) {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
                    e.setCancelled(true);
                    return;

                }

                ItemStack log6 = new ItemStack(Material.LOG_2);
                ItemMeta logmeta6 = log6.getItemMeta();
                logmeta6.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&96 Sided Dark Oak Log"));
                log6.setDurability((short) 1);
                log6.setItemMeta(logmeta6);

                e.setCancelled(true);
                e.getBlock().setType(Material.AIR);

                p.getInventory().addItem(log6);

            }

        } else if(e.getBlock().getType().equals(Material.ENDER_PORTAL)) {

            // Unlike the other branches there is no data check. Breaking any end portal block, not
            // only one placed from the named carpet, returns that carpet.
            if(!main.getConfig().getBoolean("receive-onbreak")) return;

            if(p.getInventory().firstEmpty() == -1) {

                p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory-full-message")));
                e.setCancelled(true);
                return;

            }

            ItemStack portal = new ItemStack(Material.CARPET);
            ItemMeta portalmeta = portal.getItemMeta();
            portalmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5End Portal"));
            // Durability 10 and the display name must both match what PortalPlaceEvent checks, or
            // the returned carpet places as an ordinary carpet.
            portal.setDurability((short) 10);
            portal.setItemMeta(portalmeta);

            e.setCancelled(true);
            e.getBlock().setType(Material.AIR);

            p.getInventory().addItem(portal);

        }

    }

}
