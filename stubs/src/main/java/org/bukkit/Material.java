// Stand-in for Bukkit's block materials.
package org.bukkit;

public enum Material {
    DIAMOND_ORE, DIAMOND_BLOCK, EMERALD_ORE, EMERALD_BLOCK, STONE
}
