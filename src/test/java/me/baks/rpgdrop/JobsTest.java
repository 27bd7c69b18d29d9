package me.baks.rpgdrop;

import static me.baks.rpgdrop.Example.*;
import static org.junit.Assert.*;

import io.lumine.xikage.mythicmobs.api.bukkit.events.MythicMobDeathEvent;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class JobsTest {

    static final String TAG = "\ufffd9#P@:Alice";
    static LivingEntity mob = new LivingEntity(alice);
    static Main plugin;

    @BeforeClass
    public static void load() throws Exception {
        plugin = start("plugins-jobs", "MythicMobs", "PartySystem");
    }

    @Before
    public void protectAll() {
        plugin.itemTime.clear();
        for (String flag : EnableTest.FLAGS) plugin.getConfig().set(flag, true);
    }

    static ItemStack bone() { return new ItemStack("BONE", 1); }

    @Test
    public void mythicDeathIsTaggedUnderMythicDropProtect() {
        ItemStack tagged = bone(), untouched = bone();
        call(new MythicMobDeathEvent(mob, Arrays.asList(tagged)));
        plugin.getConfig().set("MythicDropProtect", false);
        call(new MythicMobDeathEvent(mob, Arrays.asList(untouched)));
        assertEquals(Arrays.asList(TAG), tagged.getItemMeta().getLore());
        assertFalse(untouched.hasItemMeta());
    }
}
