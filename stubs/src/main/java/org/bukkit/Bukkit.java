/* Stand-in for the Bukkit API: menus. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit {

    public static Inventory createInventory(Player owner, int size, String title) {
        // The owner is ignored here; Bukkit makes it the inventory's holder.
        return new Inventory(size, title);
    }

    public static Inventory createInventory(Player owner, InventoryType type, String title) {
        return new Inventory(type.getDefaultSize(), title);
    }
}
