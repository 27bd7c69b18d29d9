// Stand-in for Bukkit's BukkitRunnable: a daemon timer, 20 ticks a second.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) { new Timer(true).schedule(this, delay * 50, period * 50); }
}
