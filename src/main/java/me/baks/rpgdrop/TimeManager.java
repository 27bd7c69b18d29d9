/*
 * Creating this class starts a task that runs every 20 ticks with no delay. The task drops entries
 * from plugin.itemTime once their stored time is at least "Time" seconds old. addItem stores the
 * current time in milliseconds for each item.
 */
package me.baks.rpgdrop;

import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class TimeManager {

    static Main plugin = Main.plugin;

    public TimeManager() {
        // every 20 ticks, removes items from the map whose configured time has elapsed
        new BukkitRunnable() {
            // The setting is read only once, when the task is made.
            int time = plugin.getConfig().getInt("Time");
            @Override
            public void run() {
                for (ItemStack itemStack : plugin.itemTime.keySet()) {
                    if (plugin.itemTime.containsKey(itemStack)) {
                        // Integer division rounds down, so 29,999 ms counts as 29 seconds, and a
                        // Time of 30 waits until 30,000 ms.
                        if (((System.currentTimeMillis() - plugin.itemTime.get(itemStack))/1000) >= time) {
                            plugin.itemTime.remove(itemStack);
                        }

                    }
                }
            }

        }.runTaskTimer(plugin, 0, 20);
    }
    // adds item to the map
    static void addItem(ItemStack itemStack){
        plugin.itemTime.put(itemStack, System.currentTimeMillis());
    }

}
