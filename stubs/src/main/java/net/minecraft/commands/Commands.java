// Stand-in of Minecraft's Commands: the builders of command nodes.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public class Commands {
    public static CommandDispatcher.Node<CommandSourceStack> m_82127_(String name) { return m_82129_(name, null); }

    public static CommandDispatcher.Node<CommandSourceStack> m_82129_(String name, CommandDispatcher.ArgumentType<?> type) { return new CommandDispatcher.Node<>(name, type); }
}
