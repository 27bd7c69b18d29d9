// Stand-in for the PartySystem plug-in's API.
package me.baks.PartySystem;

import java.util.*;

import org.bukkit.entity.Player;

public class API {

    // a member's name to its party's names, the leader's first
    private static final Map<String, List<String>> parties = new HashMap<>();

    public static void createParty(String leader, String... members) {
        List<String> party = new ArrayList<>(Arrays.asList(members));
        party.add(0, leader);
        for (String name : party) parties.put(name, party);
    }

    public boolean checkParty(Player player) { return parties.containsKey(player.getName()); }
    public String getLeader(Player player) { return parties.get(player.getName()).get(0); }
    public List<String> getPartyPlayers(Player leader) { return parties.get(leader.getName()); }
}
