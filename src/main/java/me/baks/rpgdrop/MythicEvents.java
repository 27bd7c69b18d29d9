/*
 * When a MythicMobs mob dies, tags its drops for the killer. This only happens when the
 * "MythicDropProtect" setting is true and the killer is a player with the "rpgdrop.protect"
 * permission. Each drop gets the killer's name added to its lore and its time recorded in
 * TimeManager.
 */
package me.baks.rpgdrop;

import io.lumine.xikage.mythicmobs.api.bukkit.events.MythicMobDeathEvent;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class MythicEvents implements Listener {

    static Main plugin = Main.plugin;

    @EventHandler
    public void onMythicMobDeath(MythicMobDeathEvent event) {
        if (!plugin.getConfig().getBoolean("MythicDropProtect")) {
            return;
        }

        List<ItemStack> drops = event.getDrops();
        LivingEntity entity = (LivingEntity) event.getEntity();
        // If no player did the kill, getKiller gives null, the instanceof test fails, and the
        // drops stay untagged.
        if (entity.getKiller() instanceof Player) {
            Player player = entity.getKiller();

            if (!player.hasPermission("rpgdrop.protect")) {
                return;
            }

            // Each stack in the event's drop list is changed in place.
            for (ItemStack itemStack : drops) {
                Manager.addItemName(player, itemStack);
                TimeManager.addItem(itemStack);
            }

        } else {
            return;
        }
    }
}
