// Stand-in for Bukkit's EntityPickupItemEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.Event;

public class EntityPickupItemEvent extends Event {

    /**
     * No remaining count, unlike Bukkit.
     */
    public EntityPickupItemEvent(LivingEntity entity, Item item) {
        super(entity, item, null);
    }
}
