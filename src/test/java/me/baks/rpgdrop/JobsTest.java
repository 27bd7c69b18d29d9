/*
 * Runs deaths and pickups through the stub server with MythicMobs and PartySystem present,
 * checking the lore tag added to drops of Alice's kills and who may take them. Tracked tagged
 * drops refuse other players (party members aside) and hoppers until the owner takes them or time
 * runs out, which strips the tag. load() runs once with a config holding only Time, so protectAll
 * turns all four flags back on and clears itemTime before each test.
 */
package me.baks.rpgdrop;

import static me.baks.rpgdrop.Example.*;
import static org.junit.Assert.*;

import io.lumine.xikage.mythicmobs.api.bukkit.events.MythicMobDeathEvent;

import java.nio.file.*;
import java.util.*;

import me.baks.PartySystem.API;

import org.bukkit.entity.*;
import org.bukkit.event.inventory.InventoryPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.*;

public class JobsTest {

    /**
     * Lore line the assertions expect the plug-in to append to drops of Alice's kills.
     */
    static final String TAG = "\ufffd9#P@:Alice";
    static LivingEntity mob = new LivingEntity(alice);
    static Player dave = new Player("Dave"), carol = new Player("Carol");
    static Main plugin;

    @BeforeClass
    public static void load() throws Exception {
        // Written before start, so it is kept as is and sets none of the four flags.
        Files.write(Files.createDirectories(Paths.get("target/plugins-jobs/RPGDrop")).resolve("config.yml"), "Time: 2".getBytes());
        plugin = start("plugins-jobs", "MythicMobs", "PartySystem");
        dave.killer = alice;
        // Carol shares Alice's party; Bob leads a party of one.
        API.createParty("Alice", "Carol");
        API.createParty("Bob");
    }

    @Before
    public void protectAll() {
        plugin.itemTime.clear();
        for (String flag : EnableTest.FLAGS) plugin.getConfig().set(flag, true);
    }

    static ItemStack bone(String... lore) {
        ItemStack bone = new ItemStack("BONE", 1);
        ItemMeta meta = bone.getItemMeta();
        meta.setLore(Arrays.asList(lore));
        bone.setItemMeta(meta);
        return bone;
    }

    static Item drop(LivingEntity victim, String... lore) { return die(victim, bone(lore)); }

    static List<String> lore(Item item) { return item.getItemStack().getItemMeta().getLore(); }

    @Test
    public void deathTagsDropsOfProtectedKillersOnly() {
        // The tag goes after existing lore, and becomes the whole lore when there was none.
        assertEquals(Arrays.asList("Sharp", TAG), lore(drop(mob, "Sharp")));
        assertEquals(Arrays.asList(TAG), lore(drop(mob)));
        assertEquals(Arrays.asList(TAG), lore(drop(dave)));
        assertNull(lore(drop(new LivingEntity(bob))));
        assertNull(lore(drop(new LivingEntity(null))));
        plugin.getConfig().set("MobDropProtect", false);
        assertNull(lore(drop(mob)));
        plugin.getConfig().set("PlayerDropProtect", false);
        assertNull(lore(drop(dave)));
    }

    @Test
    public void mythicDeathIsTaggedUnderMythicDropProtect() {
        ItemStack tagged = bone(), untouched = bone();
        call(new MythicMobDeathEvent(mob, Arrays.asList(tagged)));
        plugin.getConfig().set("MythicDropProtect", false);
        call(new MythicMobDeathEvent(mob, Arrays.asList(untouched)));
        assertEquals(Arrays.asList(TAG), tagged.getItemMeta().getLore());
        assertFalse(untouched.hasItemMeta());
    }

    @Test
    public void trackedDropGoesToItsOwnerOnly() {
        Item item = drop(mob, "Sharp");
        assertFalse(pickup(bob, item));
        server.players.remove(alice);
        // With Alice gone from the online list, Bob is still refused.
        assertFalse(pickup(bob, item));
        server.players.add(alice);
        // A non-player entity may take the drop, and the tag stays in place.
        assertTrue(pickup(mob, item));
        assertEquals(Arrays.asList("Sharp", TAG), lore(item));
        // A new Player named ALICE is accepted as the owner, since the name match ignores case,
        // and the tag is removed.
        assertTrue(pickup(new Player("ALICE"), item));
        assertEquals(Arrays.asList("Sharp"), lore(item));
        // An untracked tagged item: anyone may take it, and the tag is still stripped.
        Item loose = new Item(bone(TAG));
        assertTrue(pickup(bob, loose));
        assertNull(lore(loose));
    }

    @Test
    public void partyMembersShareDropsUnderPartySystemDropProtect() {
        Item item = drop(mob);
        plugin.getConfig().set("PartySystemDropProtect", false);
        assertFalse(pickup(carol, item));
        plugin.getConfig().set("PartySystemDropProtect", true);
        assertTrue(pickup(carol, item));
    }

    @Test
    public void hoppersTakeUntrackedDropsOnly() {
        Item loose = new Item(bone(TAG));
        assertTrue(call(new InventoryPickupItemEvent(loose)));
        assertNull(lore(loose));
        assertFalse(call(new InventoryPickupItemEvent(drop(mob))));
    }

    @Test
    public void protectionEndsAfterTime() throws Exception {
        Item item = drop(mob);
        assertFalse(pickup(bob, item));
        // The wait has to outlast the protection set by Time: 2 in load().
        Thread.sleep(4000);
        assertTrue(pickup(bob, item));
        assertNull(lore(item));
    }
}
