// Stand-in for Bukkit's EntityDeathEvent.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's EntityDeathEvent extends EntityEvent, not Event.
 */
public class EntityDeathEvent extends Event {

    public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops) {
        super(entity, null, drops);
    }
}
