// Stand-in of Brigadier's RequiredArgumentBuilder: a node parsed by an argument type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
        RequiredArgumentBuilder<S, T> b = new RequiredArgumentBuilder<>();
        b.name = name;
        b.type = type;
        return b;
    }
}
