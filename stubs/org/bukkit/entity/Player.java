// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name, world;
    private final double health;
    private final List<String> permissions;

    public Player(String name, String world, double health, String... permissions) {
        this.name = name;
        this.world = world;
        this.health = health;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName() { return name; }
    public World getWorld() { return () -> world; }
    public double getHealth() { return health; }
    /**
     * Only names given to the constructor count; Bukkit also grants op and default permissions.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
