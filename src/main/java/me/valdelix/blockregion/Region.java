/*
 * Models a player's claim as a cube centred on a placed block, reaching radius blocks along each
 * axis, with a set of member UUIDs that callers change in place through getMembers.
 */
package me.valdelix.blockregion;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;

public class Region {
    private final UUID owner;
    private final Location blockLocation;
    private final int radius;
    private final Set<UUID> members = new HashSet<>();

    public Region(UUID owner, Location blockLocation, int radius) {
        this.owner = owner;
        this.blockLocation = blockLocation;
        this.radius = radius;
    }

    public UUID getOwner() {
        return owner;
    }

    public Location getBlockLocation() {
        return blockLocation;
    }

    public Set<UUID> getMembers() {
        return members;
    }

    public boolean isInside(Location loc) {
        // Edges count as inside. With centre x 10 and radius 15, any x from -5 to 25 passes, while
        // a location in a different world fails.
        return blockLocation.getWorld().equals(loc.getWorld())
                && Math.abs(loc.getX() - blockLocation.getX()) <= radius
                && Math.abs(loc.getY() - blockLocation.getY()) <= radius
                && Math.abs(loc.getZ() - blockLocation.getZ()) <= radius;
    }
}
