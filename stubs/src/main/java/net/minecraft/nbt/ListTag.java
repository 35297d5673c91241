// Stand-in of Minecraft's ListTag: a list of compound tags (the only kind the mod stores).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag m_128728_(int index) { return (CompoundTag) get(index); }
}
