/* Stand-in for the Bukkit API: a click on a slot while a player has a menu open. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Player whoClicked;
    private final Inventory inventory;
    private final ItemStack currentItem;
    private final boolean rightClick;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, ItemStack currentItem, boolean rightClick) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.currentItem = currentItem;
        this.rightClick = rightClick;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public boolean isLeftClick() {
        // Non-right means left here; Bukkit has clicks, such as middle or number key, that are
        // neither.
        return !rightClick;
    }

    public boolean isRightClick() {
        return rightClick;
    }
}
