/*
 * Registers the four home commands and turns each one into a call on the shared HomeManager for
 * the player who ran it. Every handler first gets the player from the command source, and does
 * nothing when the source is not a player. /sethome captures the player's position into a
 * HomeData. /home reads that HomeData back and resolves its dimension key to a loaded level before
 * teleporting. Every handler returns 1, whether or not the action succeeded.
 */
package com.dornelix.dornelix.essentials.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Map;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class HomeCommand {

    /**
     * StringArgumentType.string() accepts a single word or a quoted phrase, so a quoted name can
     * contain spaces; /listhomes is the only command here with no argument.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Commande /sethome
        dispatcher.register(Commands.m_82127_("sethome")
                .then(Commands.m_82129_("name", StringArgumentType.string())
                        .executes(ctx -> setHome(ctx.getSource(), StringArgumentType.getString(ctx, "name")))));

        // Commande /home
        dispatcher.register(Commands.m_82127_("home")
                .then(Commands.m_82129_("name", StringArgumentType.string())
                        .executes(ctx -> tpHome(ctx.getSource(), StringArgumentType.getString(ctx, "name")))));

        // Commande /delhome
        dispatcher.register(Commands.m_82127_("delhome")
                .then(Commands.m_82129_("name", StringArgumentType.string())
                        .executes(ctx -> delHome(ctx.getSource(), StringArgumentType.getString(ctx, "name")))));

        // Commande /listhomes
        dispatcher.register(Commands.m_82127_("listhomes")
                .executes(ctx -> listHomes(ctx.getSource())));
    }

    private static int setHome(CommandSourceStack source, String name) {
        ServerPlayer player = source.m_230896_();
        if (player != null) {
            HomeManager manager = HomeManager.get(player.m_284548_());
            // Captures exact coordinates, yaw, pitch and dimension key. Because the manager stores
            // names lowercased and uses put, "/sethome Base" replaces an existing "base".
            HomeData data = new HomeData(player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                    player.m_146908_(), player.m_146909_(), player.m_9236_().m_46472_());
            manager.setHome(player, name, data);
            // The confirmation echoes the name as typed, not the lowercased key under which it was
            // stored.
            source.m_288197_(() -> Component.m_237113_("§aHome '" + name + "' défini !"), false);
        }
        return 1;
    }

    private static int tpHome(CommandSourceStack source, String name) {
        ServerPlayer player = source.m_230896_();
        if (player != null) {
            HomeManager manager = HomeManager.get(player.m_284548_());
            HomeData home = manager.getHome(player, name);
            if (home != null) {
                // Resolves the saved dimension key to a loaded server level; if none is found, the
                // player is not moved and no message is sent.
                ServerLevel targetLevel = player.f_8924_.m_129880_(home.dimension());
                if (targetLevel != null) {
                    // The empty set passes no relative flags, so all coordinates are absolute, and
                    // the saved yaw and pitch are restored along with the position.
                    player.m_264318_(targetLevel, home.x(), home.y(), home.z(), Set.of(), home.yaw(), home.pitch());
                    source.m_288197_(() -> Component.m_237113_("§6Téléportation vers '" + name + "'..."), false);
                }
            } else {
                source.m_81352_(Component.m_237113_("§cLe home '" + name + "' n'existe pas."));
            }
        }
        return 1;
    }

    private static int delHome(CommandSourceStack source, String name) {
        ServerPlayer player = source.m_230896_();
        if (player != null) {
            HomeManager manager = HomeManager.get(player.m_284548_());
            if (manager.removeHome(player, name)) {
                source.m_288197_(() -> Component.m_237113_("§eHome '" + name + "' supprimé."), false);
            } else {
                source.m_81352_(Component.m_237113_("§cLe home '" + name + "' n'existe pas."));
            }
        }
        return 1;
    }

    private static int listHomes(CommandSourceStack source) {
        ServerPlayer player = source.m_230896_();
        if (player != null) {
            HomeManager manager = HomeManager.get(player.m_284548_());
            Map<String, HomeData> homes = manager.getHomes(player);
            if (homes.isEmpty()) {
                source.m_288197_(() -> Component.m_237113_("§cVous n'avez aucun home défini."), false);
            } else {
                // The keys are the lowercased stored names, listed in hash-map order, which need
                // not match the order in which they were created.
                String list = String.join(", ", homes.keySet());
                source.m_288197_(() -> Component.m_237113_("§bVos homes : §f" + list), false);
            }
        }
        return 1;
    }
}
