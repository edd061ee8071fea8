/* Stand-in for the Bukkit API: a block of the world, its type and data. */
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class Block {

    private Material type = Material.AIR;
    private byte data;

    public Material getType() {
        return type;
    }

    /** A new type starts with data 0. */
    public void setType(Material type) {
        this.type = type;
        data = 0;
    }

    public void setData(byte data) {
        this.data = data;
    }

    public BlockState getState() {
        return new BlockState(new MaterialData(type, data));
    }

    @Override
    public String toString() {
        return type + ":" + data;
    }
}
