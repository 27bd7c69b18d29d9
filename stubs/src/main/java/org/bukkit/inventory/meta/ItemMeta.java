// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;

/**
 * Bukkit's ItemMeta is an interface; here a class.
 */
public class ItemMeta {

    private List<String> lore;

    public boolean hasLore() { return lore != null; }

    public List<String> getLore() { return hasLore() ? new ArrayList<>(lore) : null; }
    public void setLore(List<String> lore) { this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore); }
}
