// Stand-in for the MythicMobs plug-in's MythicMobDeathEvent.
package io.lumine.xikage.mythicmobs.api.bukkit.events;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class MythicMobDeathEvent extends Event {

    public MythicMobDeathEvent(LivingEntity entity, List<ItemStack> drops) {
        super(entity, null, drops);
    }
}
