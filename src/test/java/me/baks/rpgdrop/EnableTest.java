/*
 * Starts the plug-in with no config file and no other plug-ins loaded, then checks the defaults
 * written on start (all four flags on, Time 30) and that a MythicMobs death adds no lore to its
 * drop.
 */
package me.baks.rpgdrop;

import static me.baks.rpgdrop.Example.*;
import static org.junit.Assert.*;

import io.lumine.xikage.mythicmobs.api.bukkit.events.MythicMobDeathEvent;

import java.io.File;
import java.util.Arrays;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class EnableTest {

    static final String[] FLAGS = {"PlayerDropProtect", "MobDropProtect", "MythicDropProtect", "PartySystemDropProtect"};

    @Test
    public void enableWritesConfigAndSkipsMythicMobsWhenAbsent() throws Exception {
        // Removing any file left from an earlier run makes the start write the defaults afresh.
        new File("target/plugins-enable/RPGDrop/config.yml").delete();
        Main plugin = start("plugins-enable");
        for (String flag : FLAGS) assertTrue(flag, plugin.getConfig().getBoolean(flag));
        assertEquals(30, plugin.getConfig().getInt("Time"));
        ItemStack bone = new ItemStack("BONE", 1);
        call(new MythicMobDeathEvent(new LivingEntity(alice), Arrays.asList(bone)));
        assertFalse(bone.hasItemMeta());
    }
}
