// Stand-in of Minecraft's ResourceLocation: namespace and path.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) implements Comparable<ResourceLocation> {
    /**
     * No character check here; Minecraft throws on invalid ids.
     */
    public ResourceLocation(String id) { this(id.contains(":") ? id.split(":")[0] : "minecraft", id.substring(id.indexOf(':') + 1)); }

    @Override public String toString() { return m_135827_ + ":" + m_135815_; }

    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
