// Stand-in for Bukkit's ItemStack; its lore is its only meta.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final String type;
    private final int amount;
    private List<String> lore;

    public ItemStack(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public boolean hasItemMeta() { return lore != null; }

    public ItemMeta getItemMeta() {
        ItemMeta meta = new ItemMeta();
        meta.setLore(lore);
        return meta;
    }

    public void setItemMeta(ItemMeta meta) { lore = meta.getLore(); }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        // The copy shares the lore list; Bukkit's clone copies the meta.
        copy.lore = lore;
        return copy;
    }

    private List<Object> key() { return Arrays.asList(type, amount, lore); }

    @Override
    public boolean equals(Object other) { return other instanceof ItemStack && key().equals(((ItemStack) other).key()); }

    @Override
    public int hashCode() { return key().hashCode(); }
}
