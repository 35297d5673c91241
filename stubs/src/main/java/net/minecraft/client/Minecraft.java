// Stand-in of Minecraft's Minecraft: the client.
package net.minecraft.client;

import java.awt.Font;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font(Font.MONOSPACED, 0, 8);
    public final Options f_91066_ = new Options();
    public MultiPlayerGameMode f_91072_;
    public ServerLevel f_91073_;
    public ServerPlayer f_91074_;
    public HitResult f_91077_;
    public Screen f_91080_;
    private final EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Gives a new fixed 640 by 360 window on each call, unlike the real client, which returns its
     * one live window.
     */
    public Window m_91268_() { return new Window(640, 360); }

    public EntityRenderDispatcher m_91290_() { return dispatcher; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, m_91268_().m_85445_(), m_91268_().m_85446_());
    }

    public static class Options {
        public boolean f_92062_;
    }

    public record Window(int m_85445_, int m_85446_) {}

    public static class EntityRenderDispatcher {
        public final Camera f_114358_ = new Camera();
    }
}
