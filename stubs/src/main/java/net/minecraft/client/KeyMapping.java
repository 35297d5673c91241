// Stand-in of Minecraft's KeyMapping: a named key.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private boolean down;
    private int clicks;

    /**
     * The key code and category are dropped, unlike the real class, which stores both.
     */
    public KeyMapping(String name, int key, String category) { this.name = name; }

    public String m_90860_() { return name; }

    public boolean m_90857_() { return down; }

    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }

    public void m_7249_(boolean down) {
        if (down && !this.down) clicks++;
        this.down = down;
    }
}
