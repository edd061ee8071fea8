/* Stand-in for the Bukkit API: a titled row of slots, a menu or a player's inventory. */
package org.bukkit.inventory;

import java.io.PrintStream;

public class Inventory {

    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** The first empty slot, or -1 when every slot holds an item. */
    public int firstEmpty() {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** Fills stacks of the same item up to 64 first, then empty slots; what does not fit is lost. */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int left = stack.getAmount();
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < items.length && left > 0; i++) {
                    if (pass == 0 ? items[i] != null && items[i].isSimilar(stack) : items[i] == null) {
                        if (items[i] == null) {
                            items[i] = new ItemStack(stack);
                            items[i].setAmount(0);
                        }
                        int moved = Math.min(left, 64 - items[i].getAmount());
                        items[i].setAmount(items[i].getAmount() + moved);
                        left -= moved;
                    }
                }
            }
        }
    }

    public void print(PrintStream out) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                out.println("  " + i + ": " + items[i]);
            }
        }
    }
}
