package com.nordanix.buildcore.eventhandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns specially named STEP items into the smooth double slab when placed. An unnamed slab, or
 * one with a different name, places normally.
 */
public class SlabPlace implements Listener {

    // Indexed by the slab's durability: 0 is stone, 1 is sandstone.
    private static final String[] NAMES = {"&9Smooth Stone Slab", "&9Smooth Sandstone Slab"};

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {

        Player p = e.getPlayer();

        // Returns if the item is not a slab
        if(!p.getItemInHand().getType().equals(Material.STEP)) return;

        short durability = p.getItemInHand().getDurability();

        if(durability < 0 || durability >= NAMES.length) return;

        if(!p.getItemInHand().hasItemMeta()) return;

        if(!p.getItemInHand().getItemMeta().hasDisplayName()) return;

        if(p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', NAMES[durability]))) {

            e.getBlock().setType(Material.DOUBLE_STEP);
            // Data 8 and 9 are the values UsefulBlockBreakListener reads back as the smooth stone
            // and smooth sandstone slab.
            e.getBlock().setData((byte) (8 + durability));

        }

    }

}
