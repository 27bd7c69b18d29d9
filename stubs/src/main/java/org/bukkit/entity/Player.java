// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

public class Player extends LivingEntity {

    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {
        super(null);
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName() { return name; }
    /**
     * Listed permissions only; Bukkit also applies permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
