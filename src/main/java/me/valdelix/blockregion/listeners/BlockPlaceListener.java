/*
 * Creates a region when a player places one of four ore or block types. The material sets the
 * radius and the player's region count is checked against a permission-based limit. A new Region
 * centred on the placed block is then registered under the player, and other blocks pass
 * untouched.
 */
package me.valdelix.blockregion.listeners;

import me.valdelix.blockregion.Region;
import me.valdelix.blockregion.RegionManager;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceListener implements Listener {
    private final RegionManager manager;

    public BlockPlaceListener(RegionManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e) {
        Player p = e.getPlayer();
        Block b = e.getBlock();

        // Holders of blockregion.limit.4 may own four regions and everyone else two.
        int max = p.hasPermission("blockregion.limit.4") ? 4 : 2;

        int radius = switch (b.getType()) {
            case DIAMOND_ORE -> 25;
            case DIAMOND_BLOCK -> 15;
            case EMERALD_ORE -> 35;
            case EMERALD_BLOCK -> 30;
            default -> 0;
        };

        if (radius > 0) {
            // The region limit only applies to placing region blocks
            if (manager.getRegions(p.getUniqueId()).size() >= max) {
                p.sendMessage("§cТы достиг лимита регионов!");
                e.setCancelled(true);
                return;
            }

            // For example, a player without the permission who owns two regions is cancelled on
            // placing an emerald block. With one region, the same placement creates a region of
            // radius 30.
            Region region = new Region(p.getUniqueId(), b.getLocation(), radius);
            manager.addRegion(p.getUniqueId(), region);
            p.sendMessage("§aТы создал регион радиусом " + radius);
        }
    }
}
