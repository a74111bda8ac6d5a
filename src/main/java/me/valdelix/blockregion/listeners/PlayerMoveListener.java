/*
 * Warns owners leaving their region: on each move it looks up the region at the current position
 * and sends a message when the owner's destination lies outside it.
 */
package me.valdelix.blockregion.listeners;

import me.valdelix.blockregion.Region;
import me.valdelix.blockregion.RegionManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {
    private final RegionManager manager;

    public PlayerMoveListener(RegionManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        Region region = manager.getRegionAt(p.getLocation());
        // Only the first region found at the current spot is tested, and a non-owned one there
        // suppresses the warning.
        if (region != null && region.getOwner().equals(p.getUniqueId()) && !region.isInside(e.getTo())) {
            p.sendMessage("§cТы вышел из своего региона!");
        }
    }
}
