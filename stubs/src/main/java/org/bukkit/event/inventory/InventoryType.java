/* Stand-in for the Bukkit API: menu kinds of a fixed size. */
package org.bukkit.event.inventory;

public enum InventoryType {
    HOPPER(5);

    private final int defaultSize;

    InventoryType(int defaultSize) {
        this.defaultSize = defaultSize;
    }

    public int getDefaultSize() {
        return defaultSize;
    }
}
