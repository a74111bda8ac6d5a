// Stand-in for a Minecraft server: loads the plug-in and plays players' actions.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();

    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        // Unlike Bukkit, which reads plugin.yml from the plug-in's jar, this loads it from the
        // classpath and keeps only each command's usage.
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new Command(c.get("usage"))));
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void act(String line) throws ReflectiveOperationException {
        String[] w = line.trim().split("\\s+");
        if (w[0].equals("join")) {
            players.put(w[1], new Player(w[1], new Location(world, 0, 64, 0), List.of(w).subList(2, w.length)));
            return;
        }
        Player p = players.get(w[0]);
        if (p == null) throw new IllegalArgumentException("no player " + w[0]);
        String label = w[1].substring(1);
        if (w[1].startsWith("/")) {
            commands.get(label).execute(p, label, Arrays.copyOfRange(w, 2, w.length));
            return;
        }
        Event event = switch (w[1]) {
            case "place" -> new BlockPlaceEvent(p, new Block(Material.valueOf(w[2]), at(w, 3)));
            case "break" -> new BlockBreakEvent(p, new Block(Material.valueOf(w[2]), at(w, 3)));
            case "move" -> new PlayerMoveEvent(p, at(w, 2));
            default -> throw new IllegalArgumentException(line);
        };
        pluginManager.callEvent(event);
        if (event.isCancelled()) System.out.println("[" + w[0] + "] (cancelled)");
        else if (event instanceof PlayerMoveEvent move) p.teleport(move.getTo());
    }

    private Location at(String[] w, int i) {
        return new Location(world, Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.act(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }
}
