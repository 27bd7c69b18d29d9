/*
 * Marks the drops of qualifying deaths as protected and then restricts who may pick them up. When
 * the config flag for the victim type is on and a player killer holds rpgdrop.protect, each drop
 * goes to Manager.addItemName and TimeManager.addItem. Pickups then check the shared
 * plugin.itemTime map: a listed stack goes to a player only if Manager.checkItem accepts them, and
 * hoppers are refused it.
 */
package me.baks.rpgdrop;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.InventoryPickupItemEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener {
    /**
     * Captured once at class initialization, so Main.plugin must already be assigned when Events
     * first loads.
     */
    static Main plugin = Main.plugin;

    @EventHandler
    public void onEntityDeath(EntityDeathEvent e) {
        List<ItemStack> drops = e.getDrops();
        LivingEntity entity = e.getEntity();

        // Players and mobs have separate config switches; if the matching one is off, drops stay
        // unprotected.
        if (entity instanceof Player) {
            if (!plugin.getConfig().getBoolean("PlayerDropProtect")) return;
        } else {
            if (!plugin.getConfig().getBoolean("MobDropProtect")) return;
        }

        // getKiller is null for non-player or environmental deaths, and instanceof is false on
        // null, so those drops are left alone.
        if (entity.getKiller() instanceof Player) {
            Player killer = entity.getKiller();
            if (!killer.hasPermission("rpgdrop.protect")) return;
            for (ItemStack item : drops) {
                Manager.addItemName(killer, item);
                TimeManager.addItem(item);
            }
        }
    }

    @EventHandler
    public void onItemPickup(EntityPickupItemEvent e) {
        if (e.getEntity() instanceof Player) {
            Player player = (Player) e.getEntity();
            ItemStack item = e.getItem().getItemStack();
            // Stacks absent from itemTime only get Manager.removeItemName and are never cancelled.
            if (plugin.itemTime.containsKey(item)) {
                if (Manager.checkItem(player, item)) {
                    Manager.removeItemName(item);
                } else e.setCancelled(true);
            } else Manager.removeItemName(item);
        }
    }

    @EventHandler
    public void onHopper(InventoryPickupItemEvent e) {
        ItemStack item = e.getItem().getItemStack();
        // While a stack is still in itemTime, no hopper may take it.
        if (plugin.itemTime.containsKey(item)) e.setCancelled(true);
        else Manager.removeItemName(item);
    }
}
