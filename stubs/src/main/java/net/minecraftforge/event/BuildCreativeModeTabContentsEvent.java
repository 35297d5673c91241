// Stand-in of Forge's BuildCreativeModeTabContentsEvent: fills a tab.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final CreativeModeTab tab;
    private final ResourceKey<CreativeModeTab> key;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> key) {
        this.tab = tab;
        this.key = key;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return key; }

    /**
     * Visibility is ignored here, while Forge routes stacks by it.
     */
    public void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility) { tab.displayItems.add(stack); }
}
