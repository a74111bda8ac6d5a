// Stand-in for Bukkit's Block: a material at a location.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public record Block(Material getType, Location getLocation) {
}
