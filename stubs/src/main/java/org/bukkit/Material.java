/* Stand-in for the Bukkit API: the materials the plug-in names. */
package org.bukkit;

public enum Material {
    AIR, BARRIER, CARPET, DIAMOND, DOUBLE_STEP, DRAGON_EGG, ENDER_PORTAL, LOG, LOG_2, REDSTONE, SANDSTONE, STEP, STONE,
    THIN_GLASS, WOOD
}
