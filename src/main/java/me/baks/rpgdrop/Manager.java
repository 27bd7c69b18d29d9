/*
 * Marks dropped items with a lore line that names a player, and uses that line to decide who may
 * pick an item up. addItemName writes the marker line, which holds "#P@" and then the player's
 * name after a colon. checkItem finds that line and looks up the named player on the server. It
 * allows the taker if they are that player, or, when both the "PartySystemDropProtect" setting and
 * plugin.PartySystem are on, if they are in the same party. removeItemName deletes the first
 * marker line it finds.
 */
package me.baks.rpgdrop;

import java.util.ArrayList;
import java.util.List;

import me.baks.PartySystem.API;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Manager {

    static Main plugin = Main.plugin;

    // Adds the player's name to the lore of the item given
    static void addItemName(Player player, ItemStack itemStack) {
        // Existing lore is kept and the marker is added as its last line.
        if (itemStack.hasItemMeta() && itemStack.getItemMeta().hasLore()) {
            ItemMeta itemMeta = itemStack.getItemMeta();
            List<String> list = itemMeta.getLore();
            list.add("\ufffd9#P@:" + player.getName());
            itemMeta.setLore(list);
            itemStack.setItemMeta(itemMeta);

        } else {
            // Reached when the item has no meta or no lore, so the lore becomes just the marker
            // line.
            ItemMeta itemMeta = itemStack.getItemMeta();
            List<String> list = new ArrayList<>();
            list.add("\ufffd9#P@:" + player.getName());
            itemMeta.setLore(list);
            itemStack.setItemMeta(itemMeta);
        }
    }

    // Removes the player's name from the lore of the item given
    static void removeItemName(ItemStack itemStack) {
        if (itemStack.hasItemMeta() && itemStack.getItemMeta().hasLore()) {
            ItemMeta itemMeta = itemStack.getItemMeta();
            List<String> list = itemMeta.getLore();
            // The index is kept so the matching line can be removed by position, and returning
            // right after the removal stops the loop on the changed list.
            int index = 0;
            for (String line : list) {
                if (line.contains("#P@")) {
                    list.remove(index);
                    itemMeta.setLore(list);
                    itemStack.setItemMeta(itemMeta);
                    return;
                }
                index++;
            }

        } else {
            return;
        }
    }

    // checks if player is able to grab the item
    static boolean checkItem(Player player, ItemStack itemStack) {
        if (itemStack.hasItemMeta() && itemStack.getItemMeta().hasLore()) {
            ItemMeta itemMeta = itemStack.getItemMeta();
            List<String> list = itemMeta.getLore();
            Player owner = null;
            // If there are several marker lines, the last one sets the owner.
            for (String line : list) {
                if (line.contains("#P@")) {
                    // split[1] is the text after the first colon, so a line ending in ":Steve"
                    // gives "Steve".
                    String[] split = line.split(":");
                    owner = plugin.getServer().getPlayer(split[1]);
                }
            }
            // Reached when there is no marker line, or when the named player is not found on the
            // server.
            if (owner == null) return false;

            if (owner.getName().equalsIgnoreCase(player.getName())) {
                return true;
            }

            if (plugin.getConfig().getBoolean("PartySystemDropProtect") && plugin.PartySystem) {
                if(checkPartyPlayers(player, owner)){
                    return true;
                }
            }

            return false;

        } else {
            return false;
        }


    }

    // checks if the two players are in the same party
    private static boolean checkPartyPlayers(Player player, Player itemOwner) {
        API api = new API();
        if(api.checkParty(player)){
            // The taker's party leader is looked up by name, and the item owner only passes if
            // their name matches a member of that leader's party, ignoring case.
            Player leader = plugin.getServer().getPlayer(api.getLeader(player));
            List<String> list = api.getPartyPlayers(leader);
            for(String part: list){
                if(part.equalsIgnoreCase(itemOwner.getName())){
                    return true;
                }
            }
        }
        return false;

    }

}
