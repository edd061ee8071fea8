/* Stand-in for the Bukkit API: a material with its data value. */
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class MaterialData {

    private final Material type;
    private final byte data;

    public MaterialData(Material type, byte data) {
        this.type = type;
        this.data = data;
    }

    /** An empty stack whose durability is the data value. */
    public ItemStack toItemStack() {
        ItemStack stack = new ItemStack(type, 0);
        stack.setDurability(data);
        return stack;
    }
}
