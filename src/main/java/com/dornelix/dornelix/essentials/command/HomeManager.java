/*
 * Keeps every player's homes as world saved data, keyed first by player UUID and then by
 * lowercased home name. Callers get the single instance through get. setHome and removeHome change
 * it and mark it dirty so the game writes it out; getHome and getHomes only read it. The
 * overridden save method serialises the nested map into NBT, and load rebuilds it.
 */
package com.dornelix.dornelix.essentials.command;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class HomeManager extends SavedData {
    private final Map<UUID, Map<String, HomeData>> playersHomes = new HashMap<>();

    public static HomeManager get(ServerLevel level) {
        // Données partagées, toujours stockées dans l'overworld
        DimensionDataStorage storage = level.m_7654_().m_129783_().m_8895_();
        // Loads the data stored under "dornelix_homes" on first use, or creates an empty manager,
        // and hands back the cached instance on later calls.
        return storage.m_164861_(HomeManager::load, HomeManager::new, "dornelix_homes");
    }

    public void setHome(Player player, String name, HomeData data) {
        playersHomes.computeIfAbsent(player.m_20148_(), k -> new HashMap<>())
                .put(name.toLowerCase(), data);
        // Marking the data dirty is what gets the change written to disk; without it, the new home
        // would be lost when the server restarts.
        this.m_77762_();
    }

    public HomeData getHome(Player player, String name) {
        Map<String, HomeData> homes = playersHomes.get(player.m_20148_());
        return homes != null ? homes.get(name.toLowerCase()) : null;
    }

    public boolean removeHome(Player player, String name) {
        Map<String, HomeData> homes = playersHomes.get(player.m_20148_());
        // Dirty is set only when a home was actually removed. A player map emptied this way stays
        // in playersHomes and is still saved.
        if (homes != null && homes.remove(name.toLowerCase()) != null) {
            this.m_77762_();
            return true;
        }
        return false;
    }

    public Map<String, HomeData> getHomes(Player player) {
        // For a known player, this is the stored map itself rather than a copy. For an unknown
        // player, it is a fresh empty map that is never stored.
        return playersHomes.getOrDefault(player.m_20148_(), new HashMap<>());
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        // Output shape: "players" is a list of compounds, each holding a "uuid" and a "homes"
        // list; each home entry is HomeData.save plus its "name".
        ListTag playerList = new ListTag();
        playersHomes.forEach((uuid, homes) -> {
            CompoundTag playerTag = new CompoundTag();
            playerTag.m_128362_("uuid", uuid);
            ListTag homeList = new ListTag();
            homes.forEach((name, data) -> {
                CompoundTag homeTag = data.save();
                homeTag.m_128359_("name", name);
                homeList.add(homeTag);
            });
            playerTag.m_128365_("homes", homeList);
            playerList.add(playerTag);
        });
        nbt.m_128365_("players", playerList);
        return nbt;
    }

    public static HomeManager load(CompoundTag nbt) {
        HomeManager manager = new HomeManager();
        // Type 10 selects compound entries. A missing list reads as empty, so fresh data loads as
        // no homes.
        ListTag playerList = nbt.m_128437_("players", 10);
        for (int i = 0; i < playerList.size(); i++) {
            CompoundTag playerTag = playerList.m_128728_(i);
            UUID uuid = playerTag.m_128342_("uuid");
            Map<String, HomeData> homes = new HashMap<>();
            ListTag homeList = playerTag.m_128437_("homes", 10);
            for (int j = 0; j < homeList.size(); j++) {
                CompoundTag homeTag = homeList.m_128728_(j);
                // Names are restored exactly as saved, and setHome had already lowercased them.
                homes.put(homeTag.m_128461_("name"), HomeData.load(homeTag));
            }
            manager.playersHomes.put(uuid, homes);
        }
        return manager;
    }
}
