// Bukkit API and server stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static Server getServer() { return () -> pluginManager; }
    public static CommandSender getConsoleSender() { return System.out::println; }

    /**
     * Bukkit has no such entry point; this one enables plugin.yml's main class, then sends stdin
     * lines as chat from one player.
     */
    public static void main(String[] args) throws Exception {
        Map<?, ?> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName((String) plugin.get("main")).newInstance()).onEnable();
        Player player = new Player(args[0], "world", 20, Arrays.copyOfRange(args, 1, args.length));
        pluginManager.callEvent(new PlayerJoinEvent(player));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, in.nextLine());
            pluginManager.callEvent(event);
            System.out.printf(event.getFormat() + "%n", player.getName(), event.getMessage());
        }
    }
}
