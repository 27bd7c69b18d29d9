// Stand-in for Bukkit's InventoryPickupItemEvent: a hopper takes an item.
package org.bukkit.event.inventory;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

public class InventoryPickupItemEvent extends Event {

    public InventoryPickupItemEvent(Item item) {
        super(null, item, null);
    }
}
