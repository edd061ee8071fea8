/*
 * Replaces a placed carpet with an end portal block when the held carpet has durability 10 and the
 * exact display name below. UsefulBlockBreakListener hands that carpet back when a portal block is
 * broken.
 */
package com.nordanix.buildcore.eventhandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class PortalPlaceEvent implements Listener {

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e) {

        Player p = e.getPlayer();

        // Returns if the item is not a carpet
        if(!p.getItemInHand().getType().equals(Material.CARPET)) return;

        if(p.getItemInHand().getDurability() == 10) {

            if(!p.getItemInHand().hasItemMeta()) return;

            if(!p.getItemInHand().getItemMeta().hasDisplayName()) return;

            // The name is compared after '&' codes are translated, so it must match exactly, color
            // included.
            if(p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&5End Portal"))) {

                e.getBlock().setType(Material.ENDER_PORTAL);

            }

        }

    }

}
