/*
 * Guards block breaking by looking up the region at the broken block. Players who are neither its
 * owner nor a member are cancelled. When the owner breaks the region's own block, the region is
 * deleted, which frees a slot toward the place limit.
 */
package me.valdelix.blockregion.listeners;

import me.valdelix.blockregion.Region;
import me.valdelix.blockregion.RegionManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreakListener implements Listener {
    private final RegionManager manager;

    public BlockBreakListener(RegionManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        Player p = e.getPlayer();
        Region region = manager.getRegionAt(e.getBlock().getLocation());

        if (region != null && !region.getOwner().equals(p.getUniqueId()) && !region.getMembers().contains(p.getUniqueId())) {
            e.setCancelled(true);
            p.sendMessage("§cТы не владелец региона!");
        } else if (region != null && region.getOwner().equals(p.getUniqueId()) && e.getBlock().getLocation().equals(region.getBlockLocation())) {
            manager.removeRegion(p.getUniqueId(), region);
            p.sendMessage("§eРегион удалён, лимит восстановлен.");
        }
    }
}
