// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public abstract void onEnable();

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        return getServer().getCommand(name);
    }

    public Logger getLogger() {
        // Bukkit names the logger after the plug-in, not the class.
        return Logger.getLogger(getClass().getSimpleName());
    }
}
