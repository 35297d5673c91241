// Stand-in of Minecraft's ItemStack: an item, a count and the damage taken.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this(item, count, 0); }

    private ItemStack(ItemLike item, int count, int damage) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        this.damage = damage;
    }

    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41769_(int n) { count += n; }

    public void m_41774_(int n) { count -= n; }

    public ItemStack m_41620_(int n) {
        ItemStack part = m_41777_();
        part.count = n = Math.min(n, m_41613_());
        count -= n;
        return part;
    }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public boolean m_204117_(TagKey<Item> tag) { return tag.contains(m_41720_()); }

    public boolean m_41614_() { return m_41720_().p.food != null; }

    public int m_41741_() { return m_41720_().p.stackSize; }

    public boolean m_41763_() { return m_41776_() > 0; }

    public int m_41773_() { return damage; }

    public int m_41776_() { return m_41720_().p.damage; }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && a.damage == b.damage; }

    public <T extends LivingEntity> void m_41622_(int n, T entity, Consumer<T> onBroken) {
        // Unlike Minecraft, creative players still wear the tool, and no enchantment lessens the
        // damage.
        if (!m_41763_() || (damage += n) < m_41776_()) return;
        onBroken.accept(entity);
        count--;
        damage = 0;
    }

    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count, damage); }

    public static ItemStack m_41712_(CompoundTag tag) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id"))), tag.m_128445_("Count"), tag.m_128451_("Damage"));
    }

    /**
     * Damage is written as a top-level Damage entry here, whereas Minecraft keeps it inside the
     * stack's tag compound.
     */
    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
        tag.m_128344_("Count", (byte) count);
        tag.m_128405_("Damage", damage);
        return tag;
    }

    public Component m_41786_() { return Component.m_237115_(m_41720_().m_5524_()); }

    /**
     * Only the name and the item's own lines are gathered before the Forge event; Minecraft also
     * adds enchantment, attribute and advanced lines.
     */
    public List<Component> m_41651_(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(m_41786_()));
        m_41720_().m_7373_(this, player.m_9236_(), lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }

    public String toString() {
        return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()) + (damage > 0 ? " (damage " + damage + ")" : "");
    }
}
