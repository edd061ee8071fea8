/* Stand-in for the Bukkit API: the one player, whose hand is the first slot of the inventory. */
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

    private final Inventory inventory = new Inventory(36, "Inventory");
    private Inventory openInventory;

    public Player(String name, PrintStream out) {
        super(name, false, out);
    }

    public ItemStack getItemInHand() {
        // The hand is always slot 0 here; Bukkit uses the selected hotbar slot.
        ItemStack hand = inventory.getItem(0);
        return hand == null ? new ItemStack(Material.AIR, 0) : hand;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        out.println("open \"" + inventory.getTitle() + "\" size " + inventory.getSize());
        inventory.print(out);
    }
}
