// PermissionsEx stand-in.
package ru.tehkode.permissions.bukkit;

import java.util.*;
import org.bukkit.entity.Player;

/**
 * Keeps users only in an in-memory map keyed by player name, unlike PermissionsEx, which loads
 * them from its configured backend.
 */
public class PermissionsEx {
    private static final Map<String, PermissionUser> users = new HashMap<>();

    public static PermissionUser getUser(Player player) { return users.computeIfAbsent(player.getName(), name -> new PermissionUser()); }

    public static class PermissionUser extends LinkedList<PermissionGroup> {
        PermissionUser() { add(new PermissionGroup("", "")); }
        public PermissionGroup[] getGroups() { return toArray(new PermissionGroup[0]); }
    }

    public static class PermissionGroup {
        private final String prefix, suffix;

        public PermissionGroup(String prefix, String suffix) { this.prefix = prefix; this.suffix = suffix; }
        public String getPrefix() { return prefix; }
        public String getSuffix() { return suffix; }
    }
}
