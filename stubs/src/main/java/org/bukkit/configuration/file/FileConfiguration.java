// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.net.URI;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    /**
     * Keys are top-level only; Bukkit also resolves dotted paths into sections.
     */
    private final Map<String, Object> values;

    public FileConfiguration(URI uri) {
        try (InputStream in = uri.toURL().openStream()) {
            values = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String path) { return (String) values.get(path); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
    public int getInt(String path) { return ((Number) values.getOrDefault(path, 0)).intValue(); }
    public void set(String path, Object value) { values.put(path, value); }
}
