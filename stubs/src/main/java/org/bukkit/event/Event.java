// Stand-in for Bukkit's Event.
package org.bukkit.event;

import java.util.List;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public abstract class Event {

    private final LivingEntity entity;
    private final Item item;
    private final List<ItemStack> drops;
    /**
     * Every event here can be cancelled; in Bukkit only Cancellable ones can.
     */
    private boolean cancelled;

    protected Event(LivingEntity entity, Item item, List<ItemStack> drops) {
        this.entity = entity;
        this.item = item;
        this.drops = drops;
    }

    public LivingEntity getEntity() { return entity; }
    public Item getItem() { return item; }
    public List<ItemStack> getDrops() { return drops; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
