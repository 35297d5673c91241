// Stand-in of Minecraft's KeyMapping: a named key, whether it is held, and its presses not yet handled.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
    }

    public String m_90860_() { return name; }

    public boolean m_90857_() { return down; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public void m_7249_(boolean down) {
        if (down && !this.down) clickCount++;
        this.down = down;
    }
}
