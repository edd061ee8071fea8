/* Stand-in for the Bukkit API: an amount of one material, with its durability and meta. */
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        durability = stack.durability;
        meta = stack.meta;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy: changes to it reach the stack only through setItemMeta. */
    public ItemMeta getItemMeta() {
        return meta == null ? new ItemMeta() : meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : meta.clone();
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** Same material, durability and meta, whatever the amount. */
    public boolean isSimilar(ItemStack other) {
        return type == other.type && durability == other.durability && Objects.equals(meta, other.meta);
    }

    @Override
    public String toString() {
        String name = meta == null ? null : meta.getDisplayName();
        return type + ":" + durability + " x" + amount + (name == null ? "" : " \"" + name + "\"");
    }
}
