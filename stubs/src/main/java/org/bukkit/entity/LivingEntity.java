// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

/**
 * Bukkit's LivingEntity is an interface; here a class.
 */
public class LivingEntity {

    public Player killer;

    public LivingEntity(Player killer) { this.killer = killer; }
    public Player getKiller() { return killer; }
}
