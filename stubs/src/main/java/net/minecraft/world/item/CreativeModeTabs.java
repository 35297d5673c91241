// Stand-in of Minecraft's CreativeModeTabs: the vanilla tabs the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistry;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256791_ = key("functional_blocks"), f_256731_ = key("spawn_eggs");

    static {
        // Only functional_blocks gets a tab here, holding one block, and spawn_eggs is a key with
        // no registered tab.
        ForgeRegistry.of(Registries.f_279569_.m_135782_()).register(f_256791_.m_135782_(), CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("itemGroup.functional_blocks")).m_257501_((p, output) -> output.m_246326_(Blocks.f_50091_)).m_257652_());
    }

    private static ResourceKey<CreativeModeTab> key(String name) { return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name)); }
}
