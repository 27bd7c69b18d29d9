// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    public Map<String, JavaPlugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Server server;

    public PluginManager(Server server) { this.server = server; }
    public JavaPlugin getPlugin(String name) { return plugins.get(name); }

    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        FileConfiguration description = new FileConfiguration(getClass().getResource("/plugin.yml").toURI());
        String name = description.getString("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
        plugin.dataFolder = new File(pluginsFolder, name);
        plugin.server = server;
        plugins.put(name, plugin);
        // Enables right away; Bukkit's loadPlugin only loads, leaving enabling to enablePlugin.
        plugin.onEnable();
        return plugin;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // No priorities or ignoreCancelled, unlike Bukkit.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // A failing handler throws here; Bukkit logs it and carries on.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
