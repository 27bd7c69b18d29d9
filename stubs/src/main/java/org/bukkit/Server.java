// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {

    public List<Player> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager(this);

    /**
     * Whole names only; Bukkit's getPlayer also matches a prefix.
     */
    public Player getPlayer(String name) { return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
    public PluginManager getPluginManager() { return pluginManager; }
}
