// Stand-in for Bukkit's BlockEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockEvent extends Event {
    private final Block block;

    public BlockEvent(Player player, Block block) {
        // Unlike Bukkit's BlockEvent, this one carries a player.
        super(player);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
