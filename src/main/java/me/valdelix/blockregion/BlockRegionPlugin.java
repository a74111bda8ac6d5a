/*
 * Starts the plugin by creating one RegionManager and handing that same instance to the place,
 * break and move listeners and to the /rpg command, so they all read and change one region map.
 * The static instance is set first and stays null until onEnable runs.
 */
package me.valdelix.blockregion;

import me.valdelix.blockregion.commands.RegionCommand;
import me.valdelix.blockregion.listeners.BlockBreakListener;
import me.valdelix.blockregion.listeners.BlockPlaceListener;
import me.valdelix.blockregion.listeners.PlayerMoveListener;

import org.bukkit.plugin.java.JavaPlugin;

public class BlockRegionPlugin extends JavaPlugin {
    private static BlockRegionPlugin instance;
    private RegionManager regionManager;

    @Override
    public void onEnable() {
        instance = this;
        regionManager = new RegionManager();

        getServer().getPluginManager().registerEvents(new BlockPlaceListener(regionManager), this);
        getServer().getPluginManager().registerEvents(new BlockBreakListener(regionManager), this);
        getServer().getPluginManager().registerEvents(new PlayerMoveListener(regionManager), this);

        // Bukkit's getCommand returns null unless rpg is declared in the plugin descriptor.
        this.getCommand("rpg").setExecutor(new RegionCommand(regionManager));

        getLogger().info("BlockRegion включён!");
    }

    public static BlockRegionPlugin getInstance() {
        return instance;
    }

    public RegionManager getRegionManager() {
        return regionManager;
    }
}
