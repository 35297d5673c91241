// Stand-in of Minecraft's TagKey: a tag, the set of its members.
package net.minecraft.tags;

import java.util.Collections;
import java.util.HashSet;

public class TagKey<T> extends HashSet<Object> {
    public void add(Object... values) { Collections.addAll(this, values); }
}
