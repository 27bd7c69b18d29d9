// The example: the server's part, on the stand-in server of stubs/.
package me.baks.rpgdrop;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

    static Server server = new Server();
    /**
     * Only Alice holds rpgdrop.protect; the tests expect tags only on drops of her kills.
     */
    static Player alice = new Player("Alice", "rpgdrop.protect"), bob = new Player("Bob");

    // present: the other plug-ins loaded
    static Main start(String folder, String... present) throws Exception {
        server.players.addAll(Arrays.asList(alice, bob));
        // Each present name maps to an empty anonymous plug-in, so getPlugin finds it by name.
        for (String name : present) server.getPluginManager().plugins.put(name, new JavaPlugin() { });
        // Data goes under target/<folder>; the plug-in is enabled before it is returned.
        return (Main) server.getPluginManager().loadPlugin(new File("target", folder));
    }

    static boolean call(Event event) {
        server.getPluginManager().callEvent(event);
        // True when no handler cancelled the event.
        return !event.isCancelled();
    }

    static boolean pickup(LivingEntity entity, Item item) { return call(new EntityPickupItemEvent(entity, item)); }

    static Item die(LivingEntity victim, ItemStack drop) {
        call(new EntityDeathEvent(victim, Arrays.asList(drop)));
        // Cloned after the handlers ran, so the ground item starts with any lore they gave the
        // drop.
        return new Item(drop.clone());
    }

    public static void main(String[] args) throws Exception {
        start("plugins", "MythicMobs", "PartySystem");
        Item item = die(new LivingEntity(alice), new ItemStack("BONE", 2));
        // Bob goes first, while the drop still carries Alice's tag; her own pickup then strips it.
        for (Player player : Arrays.asList(bob, alice)) {
            String did = pickup(player, item) ? " takes it, lore " : " is refused, lore ";
            System.out.println(player.getName() + did + item.getItemStack().getItemMeta().getLore());
        }
    }
}
