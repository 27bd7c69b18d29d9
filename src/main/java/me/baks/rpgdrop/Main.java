/*
 * Plugin entry point that exposes itself through a static field, writes the default config and
 * registers the death and pickup listeners. It also registers MythicEvents if MythicMobs is
 * installed, records whether PartySystem is present and starts TimeManager.
 */
package me.baks.rpgdrop;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    static Main plugin;
    /**
     * Concurrent map shared by the listeners, since Events looks up drop stacks here to decide
     * whether a pickup is restricted.
     */
    ConcurrentHashMap<ItemStack, Long> itemTime = new ConcurrentHashMap<>();
    boolean PartySystem = false;

    @Override
    public void onEnable() {
        // This must run before new Events(), because Events copies this field in its static
        // initializer.
        plugin = this;
        saveDefaultConfig();
        if (getServer().getPluginManager().getPlugin("MythicMobs") != null) {
            getServer().getPluginManager().registerEvents(new MythicEvents(), this);
        }
        if (getServer().getPluginManager().getPlugin("PartySystem") != null) {
            PartySystem = true;
        }
        getServer().getPluginManager().registerEvents(new Events(), this);
        new TimeManager();
    }
}
