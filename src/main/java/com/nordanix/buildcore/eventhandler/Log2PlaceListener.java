/*
 * Turns a placed log item into a block with a different data value when the held item carries one
 * of two exact colored display names. UsefulBlockBreakListener maps those data values back into
 * the same named items on break.
 */
package com.nordanix.buildcore.eventhandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Log2PlaceListener implements Listener {

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {

        Player p = e.getPlayer();

        // Returns if the item is not a log
        if(!p.getItemInHand().getType().equals(Material.LOG_2)) return;

        // Item durability 0 with the acacia name gives block data 12, and durability 1 with the
        // dark oak name gives 13. Any other durability or name leaves the placed block as the
        // server placed it.
        if(p.getItemInHand().getDurability() == 0) {

            if(!p.getItemInHand().hasItemMeta()) return;

            if(!p.getItemInHand().getItemMeta().hasDisplayName()) return;

            if(p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&96 Sided Acacia Log"))) {

                e.getBlock().setType(Material.LOG_2);
                e.getBlock().setData((byte) 12);

            }

        } else if(p.getItemInHand().getDurability() == 1) {

            if(!p.getItemInHand().hasItemMeta()) return;

            if(!p.getItemInHand().getItemMeta().hasDisplayName()) return;

            if(p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&96 Sided Dark Oak Log"))) {

                e.getBlock().setType(Material.LOG_2);
                e.getBlock().setData((byte) 13);

            }

        }

    }

}
