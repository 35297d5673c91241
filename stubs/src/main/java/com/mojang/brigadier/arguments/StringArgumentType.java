// Stand-in of Brigadier's StringArgumentType: a word or phrase.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public class StringArgumentType {
    public static CommandDispatcher.ArgumentType<String> string() { return token -> token; }

    public static String getString(CommandDispatcher.Context<?> context, String name) { return (String) context.args().get(name); }
}
