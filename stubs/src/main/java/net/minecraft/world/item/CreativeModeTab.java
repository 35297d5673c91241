// Stand-in of Minecraft's CreativeModeTab: a titled list of items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public Component title;
    BiConsumer<Object, Output> generator;
    public final List<ItemStack> displayItems = new ArrayList<>();

    public static Builder builder() { return new Builder(); }

    /**
     * Visibility is ignored and every stack goes into one list, where Minecraft fills separate
     * display and search lists.
     */
    public void buildContents() { generator.accept(null, (stack, visibility) -> displayItems.add(stack)); }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder withTabsBefore(Object... tabs) { return this; }

        /**
         * The icon supplier is dropped here; Minecraft keeps it for the tab.
         */
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }

        public Builder m_257941_(Component title) {
            tab.title = title;
            return this;
        }

        public Builder m_257501_(BiConsumer<Object, Output> generator) {
            tab.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return tab; }
    }

    public interface Output {
        void m_246267_(ItemStack stack, TabVisibility visibility);

        default void m_246326_(ItemLike item) { m_246267_(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS); }
    }

    public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
