/*
 * Sets up the mod: the constructor hands the block, item, block-entity, menu-type and creative-tab
 * deferred registers to the mod event bus. It then registers this instance on the Forge bus for
 * command registration, calls the network setup, adds a listener for creative tab contents and
 * registers the common config. The mod's own tab lists seventeen entries taken from ModBlocks and
 * ModItems, and addCreative also places the crafting station into one built-in tab. The static
 * registry objects only get values once the constructor has attached their registers to the mod
 * bus.
 */
package com.dornelix.dornelix.essentials;

import com.mojang.logging.LogUtils;
import com.dornelix.dornelix.essentials.block.ModBlocks;
import com.dornelix.dornelix.essentials.block.entity.ModBlockEntities;
import com.dornelix.dornelix.essentials.command.HomeCommand;
import com.dornelix.dornelix.essentials.item.ModItems;
import com.dornelix.dornelix.essentials.screen.ModMenuTypes;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(DornelixEssentials.MODID)
public class DornelixEssentials {
    public static final String MODID = "dornelix_essentials";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Entries added here only reach the game after CREATIVE_MODE_TABS.register(modEventBus) runs
     * in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * The builder runs inside the registration supplier, so the ModBlocks and ModItems entries it
     * touches are looked up only when that supplier runs. The icon and item lambdas inside it call
     * get() only when they themselves are invoked, and never hold a value taken earlier.
     */
    public static final RegistryObject<CreativeModeTab> DORNELIX_TAB = CREATIVE_MODE_TABS.register("dornelix_tab", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256731_)
            .m_257737_(() -> new ItemStack(ModBlocks.CRAFTING_STATION.get()))
            .m_257941_(Component.m_237115_("creativetab.dornelix_tab"))
            .m_257501_((parameters, output) -> {
                output.m_246326_(ModBlocks.CRAFTING_STATION.get());
                output.m_246326_(ModItems.PORTABLE_CRAFTING_TABLE.get());
                output.m_246326_(ModItems.STONE_HAMMER.get());
                output.m_246326_(ModItems.COPPER_HAMMER.get());
                output.m_246326_(ModItems.IRON_HAMMER.get());
                output.m_246326_(ModItems.DIAMOND_HAMMER.get());
                output.m_246326_(ModItems.EMERALD_HAMMER.get());
                output.m_246326_(ModItems.COPPER_SWORD.get());
                output.m_246326_(ModItems.COPPER_PICKAXE.get());
                output.m_246326_(ModItems.COPPER_AXE.get());
                output.m_246326_(ModItems.COPPER_SHOVEL.get());
                output.m_246326_(ModItems.COPPER_HOE.get());
                output.m_246326_(ModItems.EMERALD_SWORD.get());
                output.m_246326_(ModItems.EMERALD_PICKAXE.get());
                output.m_246326_(ModItems.EMERALD_AXE.get());
                output.m_246326_(ModItems.EMERALD_SHOVEL.get());
                output.m_246326_(ModItems.EMERALD_HOE.get());
            }).m_257652_());

    /**
     * Forge runs this once when it loads the mod; every register is attached here so that its
     * entries are in place before registration begins.
     */
    public DornelixEssentials() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);

        CREATIVE_MODE_TABS.register(modEventBus);

        // Registering the instance lets the @SubscribeEvent method onRegisterCommands receive
        // RegisterCommandsEvent from the Forge bus, while addCreative is added to the mod bus
        // below instead.
        MinecraftForge.EVENT_BUS.register(this);

        NetworkHandler.register();

        modEventBus.addListener(this::addCreative);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Adds the home command to the dispatcher each time commands are registered, so it is
        // rebuilt on every registration pass.
        HomeCommand.register(event.getDispatcher());
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Any tab other than CreativeModeTabs.f_256791_ passes through unchanged, so the station
        // appears there in addition to the mod's own tab.
        if(event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(ModBlocks.CRAFTING_STATION.get());
        }
    }

}
