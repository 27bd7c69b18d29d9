// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    // set by the plug-in manager
    public File dataFolder;
    public Server server;
    private FileConfiguration config;

    public void onEnable() { }
    public Server getServer() { return server; }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        // Reads only the file; Bukkit also falls back to the jar's config.yml defaults.
        if (config == null) config = new FileConfiguration(new File(dataFolder, "config.yml").toURI());
        return config;
    }
}
