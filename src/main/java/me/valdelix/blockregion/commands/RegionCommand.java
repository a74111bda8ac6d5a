/*
 * Handles /rpg for players only, with the first argument choosing invite, remove or list. Each
 * subcommand acts only on the sender's first region from RegionManager and ignores any later ones.
 * Non-player senders and unmatched subcommands end silently with true.
 */
package me.valdelix.blockregion.commands;

import me.valdelix.blockregion.Region;
import me.valdelix.blockregion.RegionManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RegionCommand implements CommandExecutor {
    private final RegionManager manager;

    public RegionCommand(RegionManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player p)) return true;

        if (args.length < 1) {
            p.sendMessage("§cИспользуй: /rpg <invite|join|remove|list>");
            return true;
        }

        switch (args[0].toLowerCase()) {
            case "invite" -> {
                // Returning false makes Bukkit print the command's usage from the plugin
                // descriptor.
                if (args.length < 2) return false;
                Player target = Bukkit.getPlayer(args[1]);
                if (target == null) {
                    p.sendMessage("§cИгрок не найден!");
                    return true;
                }
                // Invite needs the target online and adds them while the first region has fewer
                // than 15 members. At 14 members the 15th is added, and after that further invites
                // do nothing and send no message.
                Region region = manager.getRegions(p.getUniqueId()).stream().findFirst().orElse(null);
                if (region != null && region.getMembers().size() < 15) {
                    region.getMembers().add(target.getUniqueId());
                    p.sendMessage("§aИгрок добавлен!");
                }
            }
            case "remove" -> {
                if (args.length < 2) return false;
                Player target = Bukkit.getPlayer(args[1]);
                if (target != null) {
                    // The confirmation is sent whether or not the target was a member.
                    Region region = manager.getRegions(p.getUniqueId()).stream().findFirst().orElse(null);
                    if (region != null) {
                        region.getMembers().remove(target.getUniqueId());
                        p.sendMessage("§eИгрок удалён.");
                    }
                }
            }
            case "list" -> {
                Region region = manager.getRegions(p.getUniqueId()).stream().findFirst().orElse(null);
                // Only the member count is reported, and a sender with no region gets no reply.
                if (region != null) p.sendMessage("§aУчастники: " + region.getMembers().size());
            }
        }
        return true;
    }
}
