/*
 * Keeps regions grouped by owner UUID and answers lookups by owner or by location. getRegionAt
 * scans every owner's list and returns the first region whose isInside accepts the location, so
 * with overlapping regions the HashMap order picks the winner.
 */
package me.valdelix.blockregion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;

public class RegionManager {
    private final Map<UUID, List<Region>> regions = new HashMap<>();

    public void addRegion(UUID owner, Region region) {
        regions.computeIfAbsent(owner, k -> new ArrayList<>()).add(region);
    }

    public void removeRegion(UUID owner, Region region) {
        regions.getOrDefault(owner, new ArrayList<>()).remove(region);
    }

    public List<Region> getRegions(UUID owner) {
        // For an unknown owner this returns a fresh empty list that is not stored, so adding to it
        // changes nothing.
        return regions.getOrDefault(owner, new ArrayList<>());
    }

    public Region getRegionAt(Location loc) {
        for (List<Region> list : regions.values()) {
            for (Region region : list) {
                if (region.isInside(loc)) return region;
            }
        }
        return null;
    }
}
