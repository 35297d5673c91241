// Stand-in of Brigadier's LiteralArgumentBuilder: a node matched by its word.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        LiteralArgumentBuilder<S> b = new LiteralArgumentBuilder<>();
        b.name = name;
        return b;
    }
}
