package com.nordanix.buildcore.eventhandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns specially named LOG items into their six-sided block form when placed. An unnamed log, or
 * one with a different name, places normally.
 */
public class LogPlaceListener implements Listener {

    // Indexed by the log's durability: 0 Oak, 1 Spruce, 2 Birch, 3 Jungle.
    private static final String[] NAMES = {"&96 Sided Oak Log", "&96 Sided Spruce Log", "&96 Sided Birch Log", "&96 Sided Jungle Log"};

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {

        Player p = e.getPlayer();

        // Returns if the item is not a log
        if(!p.getItemInHand().getType().equals(Material.LOG)) return;

        short durability = p.getItemInHand().getDurability();

        if(durability < 0 || durability >= NAMES.length) return;

        if(!p.getItemInHand().hasItemMeta()) return;

        if(!p.getItemInHand().getItemMeta().hasDisplayName()) return;

        if(p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', NAMES[durability]))) {

            e.getBlock().setType(Material.LOG);
            // Data 12 to 15 are the values UsefulBlockBreakListener reads back under LOG, so
            // breaking this block returns the named item again.
            e.getBlock().setData((byte) (12 + durability));

        }

    }

}
