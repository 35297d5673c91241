// Stand-in of Minecraft's Component: chat text, literal or translated from the lang files on the class path.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent m_237113_(String text) { return new MutableComponent(null, text); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(key, null); }
}
