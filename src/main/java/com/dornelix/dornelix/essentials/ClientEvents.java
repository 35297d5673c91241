/*
 * Wires the mod's client side into Forge: the mod-bus subscriber registers three key bindings,
 * links the crafting station menu to its screen and tints tool items, while the Forge-bus
 * subscriber adds durability and food lines to tooltips, polls keys each tick and draws a
 * light-level overlay. The vein mine key state flows from onClientTick to the server through
 * NetworkHandler, one packet per change of the held state. The overlay toggle is the shared
 * showLightLevel flag: the tick handler flips it and onRenderLevel reads it each frame. Zoom is
 * handed to ZoomHandler from the tick, scroll and FOV handlers.
 */
package com.dornelix.dornelix.essentials;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.dornelix.dornelix.essentials.client.ZoomHandler;
import com.dornelix.dornelix.essentials.item.ModItems;
import com.dornelix.dornelix.essentials.screen.CraftingStationScreen;
import com.dornelix.dornelix.essentials.screen.ModMenuTypes;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

// Client Event Bus
public class ClientEvents {

    /**
     * Held-state key; its state is read every client tick and mirrored to the server, where
     * ModEvents only vein-mines while the server copy is true.
     */
    public static final KeyMapping VEIN_MINE_KEY = new KeyMapping(
            "key.dornelix_essentials.vein_mine",
            GLFW.GLFW_KEY_GRAVE_ACCENT,
            "key.categories.dornelix_essentials"
    );

    /**
     * Each press toggles showLightLevel rather than acting while held.
     */
    public static final KeyMapping LIGHT_LEVEL_KEY = new KeyMapping(
        "key.dornelix_essentials.light_level",
        GLFW.GLFW_KEY_F7,
        "key.categories.dornelix_essentials"
    );

    public static final KeyMapping ZOOM_KEY = new KeyMapping(
        "key.dornelix_essentials.zoom",
        GLFW.GLFW_KEY_C,
        "key.categories.dornelix_essentials"
    );

    /**
     * Written only by onClientTick and read by onRenderLevel; starts false, so no overlay is drawn
     * until the first press.
     */
    private static boolean showLightLevel = false;

    @Mod.EventBusSubscriber(modid = "dornelix_essentials", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModBusEvents {

        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            // Keys only show in the controls menu and react to input once registered here; all
            // three share one category label.
            event.register(VEIN_MINE_KEY);
            event.register(LIGHT_LEVEL_KEY);
            event.register(ZOOM_KEY);
        }

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork defers binding CraftingStationScreen's constructor to the menu type onto
            // the main thread instead of running it during parallel setup.
            event.enqueueWork(() -> {
                MenuScreens.m_96206_(ModMenuTypes.CRAFTING_STATION_MENU.get(), CraftingStationScreen::new);
            });
        }

        @SubscribeEvent
        public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
            // Each color function ignores both the stack and the tint index, so every tinted layer
            // of the listed items gets one fixed RGB value; one call covers a whole material set.
            event.register(
                    (stack, tintIndex) -> 0xE77C56,
                    ModItems.COPPER_SWORD.get(), ModItems.COPPER_PICKAXE.get(), ModItems.COPPER_AXE.get(),
                    ModItems.COPPER_SHOVEL.get(), ModItems.COPPER_HOE.get(), ModItems.COPPER_HAMMER.get()
            );

            event.register(
                    (stack, tintIndex) -> 0xDADADA,
                    ModItems.IRON_HAMMER.get()
            );

            event.register(
                    (stack, tintIndex) -> 0x33EBCB,
                    ModItems.DIAMOND_HAMMER.get()
            );

            event.register(
                    (stack, tintIndex) -> 0x51E286,
                    ModItems.EMERALD_SWORD.get(), ModItems.EMERALD_PICKAXE.get(), ModItems.EMERALD_AXE.get(),
                    ModItems.EMERALD_SHOVEL.get(), ModItems.EMERALD_HOE.get(), ModItems.EMERALD_HAMMER.get()
            );
        }
    }

    @Mod.EventBusSubscriber(modid = "dornelix_essentials", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientForgeBusEvents {

        @SubscribeEvent
        public static void onItemTooltip(ItemTooltipEvent event) {
            ItemStack stack = event.getItemStack();

            // For stacks passing this check, a line shows remaining over maximum durability, e.g.
            // 250 max with 40 damage shows 210 / 250.
            if (stack.m_41763_()) {
                int maxDurability = stack.m_41776_();
                int damage = stack.m_41773_();
                int currentDurability = maxDurability - damage;
                event.getToolTip().add(Component.m_237113_("§7Durabilité : §e" + currentDurability + " / " + maxDurability));
            }

            // Food properties are looked up for a specific entity, so tooltips built with no
            // entity skip the food line.
            if (stack.m_41614_() && event.getEntity() != null) {
                FoodProperties props = stack.m_41720_().getFoodProperties(stack, event.getEntity());
                if (props != null) {
                    float nutrition = props.m_38744_();
                    // Saturation is nutrition times the second food value times two, e.g. 6 and
                    // 0.6 give 7.2, printed with one decimal.
                    float saturation = nutrition * props.m_38745_() * 2.0f;
                    event.getToolTip().add(Component.m_237113_(
                            "§7Faim : §6+" + props.m_38744_() + " §7| Saturation : §e+" + String.format("%.1f", saturation)
                    ));
                }
            }
        }

        /**
         * Starts false, matching the server's default for players with no entry, so no packet is
         * needed until the key is first pressed.
         */
        private static boolean veinMineLastState = false; // Anti spam : on n'envoie un paquet qu'au changement d'état

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Only the END phase is handled, so the key checks below run once per tick.
            if (event.phase == TickEvent.Phase.END) {
                boolean currentState = VEIN_MINE_KEY.m_90857_();

                if (currentState != veinMineLastState) {
                    veinMineLastState = currentState;
                    NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.VeinMinePacket(currentState));
                }

                // Loops while the key reports a pending press, flipping once per pass, so two
                // presses in the same tick cancel out.
                while (LIGHT_LEVEL_KEY.m_90859_()) {
                    showLightLevel = !showLightLevel;
                }

                // Call zoom client tick
                ZoomHandler.onClientTick();
            }
        }

        @SubscribeEvent
        public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
            if (ZoomHandler.onMouseScroll(event.getScrollDelta())) {
                // When ZoomHandler reports it used the scroll, cancelling keeps later listeners
                // from also acting on it.
                event.setCanceled(true);
            }
        }

        @SubscribeEvent
        public static void onComputeFov(ComputeFovModifierEvent event) {
            // Multiplies rather than replaces, so modifiers already in the event are kept; e.g.
            // 1.1 times a zoom factor of 0.5 gives 0.55.
            event.setNewFovModifier(event.getFovModifier() * ZoomHandler.getFovModifier());
        }

        @SubscribeEvent
        public static void onRenderLevel(RenderLevelStageEvent event) {
            if (!showLightLevel) return;

            // Drawing at this one stage emits the overlay once per frame rather than for every
            // stage event.
            if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) {
                renderLightLevelOverlay(event.getPoseStack());
            }
        }

        private static void renderLightLevelOverlay(PoseStack poseStack) {
            Minecraft mc = Minecraft.m_91087_();
            // Without a player and a level there is nothing to sample, so nothing is drawn.
            if (mc.f_91074_ == null || mc.f_91073_ == null) return;

            Level level = mc.f_91073_;
            BlockPos playerPos = mc.f_91074_.m_20183_();

            // Depth testing hides markers behind terrain; blending uses the default function and
            // only blend is turned off again at the end.
            RenderSystem.enableDepthTest();
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShader(GameRenderer::m_172811_);

            Tesselator tesselator = Tesselator.m_85913_();
            BufferBuilder bufferBuilder = tesselator.m_85915_();
            
            double camX = mc.m_91290_().f_114358_.m_90583_().f_82479_;
            double camY = mc.m_91290_().f_114358_.m_90583_().f_82480_;
            double camZ = mc.m_91290_().f_114358_.m_90583_().f_82481_;

            poseStack.m_85836_();
            // Vertices below use world coordinates, so translating by the negated camera position
            // makes them camera-relative; the push here and pop at the end keep that shift out of
            // the caller's stack.
            poseStack.m_85837_(-camX, -camY, -camZ);

            Matrix4f matrix = poseStack.m_85850_().m_252922_();

            // In DEBUG_LINES mode each pair of vertices forms one segment, so the four vertices
            // per cell draw two crossing diagonals.
            bufferBuilder.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);
            
            // Scans 33 by 33 columns, 17 blocks tall around the player, i.e. 18,513 positions
            // every frame while enabled.
            int radius = 16;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    for (int y = -8; y <= 8; y++) {
                        BlockPos pos = playerPos.m_7918_(x, y, z);

                        // Case d'air posée sur une face solide
                        if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP)) {
                            int blockLight = level.m_45517_(LightLayer.BLOCK, pos);
                            int skyLight = level.m_45517_(LightLayer.SKY, pos);

                            // Only cells with zero block light are marked: red, or yellow (red
                            // plus green) when sky light is 7 or more.
                            if (blockLight < 1) {
                                float r = 1.0f, g = 0.0f, b = 0.0f;

                                if (skyLight >= 7) {
                                    g = 1.0f; 
                                }

                                // Insets 0.1 from each edge and lifts 0.02 above the floor, e.g.
                                // cell x=10 spans 10.1 to 10.9, so the cross sits just over the
                                // surface inside the cell.
                                float minX = pos.m_123341_() + 0.1f;
                                float maxX = pos.m_123341_() + 0.9f;
                                float y_pos = pos.m_123342_() + 0.02f;
                                float minZ = pos.m_123343_() + 0.1f;
                                float maxZ = pos.m_123343_() + 0.9f;

                                bufferBuilder.m_252986_(matrix, minX, y_pos, minZ).m_85950_(r, g, b, 1.0f).m_5752_();
                                bufferBuilder.m_252986_(matrix, maxX, y_pos, maxZ).m_85950_(r, g, b, 1.0f).m_5752_();
                                
                                bufferBuilder.m_252986_(matrix, maxX, y_pos, minZ).m_85950_(r, g, b, 1.0f).m_5752_();
                                bufferBuilder.m_252986_(matrix, minX, y_pos, maxZ).m_85950_(r, g, b, 1.0f).m_5752_();
                            }
                        }
                    }
                }
            }

            // All buffered segments are drawn in one call after the whole scan, before the camera
            // translation is popped.
            tesselator.m_85914_();
            poseStack.m_85849_();
            
            RenderSystem.disableBlend();
        }
    }
}
