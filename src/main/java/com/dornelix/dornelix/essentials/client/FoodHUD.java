/*
 * Draws on top of the vanilla food bar after it renders. Saturation is shown as yellow-tinted
 * icons, one per 2 points. When the main or off hand holds food, a pulsing preview shows the
 * hunger and saturation eating it would add, capped the same way the code caps the new levels.
 * Tint and blending are set through RenderSystem's global state and reset at the end, so later
 * overlays are not coloured by it.
 */
package com.dornelix.dornelix.essentials.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dornelix_essentials", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FoodHUD {

    /**
     * Both icon draws take 9x9 regions of this sheet at the fixed u/v offsets in the calls below.
     */
    private static final ResourceLocation GUI_ICONS = new ResourceLocation("minecraft", "textures/gui/icons.png");

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Hooks the Post event of the food-level overlay so these icons sit over the vanilla ones.
        if (event.getOverlay().id().equals(VanillaGuiOverlay.FOOD_LEVEL.id())) {
            renderFoodOverlay(event.getGuiGraphics());
        }
    }

    private static void renderFoodOverlay(GuiGraphics graphics) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        // Also skipped when either the m_7500_ or the m_5833_ check on the player is true.
        if (player == null || player.m_7500_() || player.m_5833_()) {
            return;
        }

        FoodData foodData = player.m_36324_();
        int foodLevel = foodData.m_38702_();
        float saturationLevel = foodData.m_38722_();

        // Mimic vanilla hotbar position for right-aligned elements
        int x = mc.m_91268_().m_85445_() / 2 + 91;
        // x is the right end of the bar. Icons go leftward 8 pixels apart, so index 0 is at x - 9
        // and index 9 at x - 81.
        int y = mc.m_91268_().m_85446_() - 39;

        // Draw current saturation
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 0.0F, 1.0F); // Yellow
        for (int j = 0; j < 10; ++j) {
            // Icon j represents points 2j up to 2j + 2. For example, saturation 5.0 lights j = 0,
            // 1 and 2, because 0, 2 and 4 are all below 5.
            if (saturationLevel > j * 2) {
                int px = x - j * 8 - 9;
                graphics.m_280218_(GUI_ICONS, px, y, 52, 27, 9, 9);
                // Outline or highlight for saturation
                RenderSystem.setShaderColor(1.0F, 0.9F, 0.0F, 0.6F);
                graphics.m_280218_(GUI_ICONS, px, y, 16, 27, 9, 9);
                // Restores full yellow so the next icon's first draw does not inherit the 0.6
                // alpha.
                RenderSystem.setShaderColor(1.0F, 1.0F, 0.0F, 1.0F); 
            }
        }

        // Preview consumption of held item
        ItemStack stack = player.m_21205_();
        if (!stack.m_41614_()) {
            stack = player.m_21206_();
        }

        if (stack.m_41614_()) {
            FoodProperties food = stack.m_41720_().getFoodProperties(stack, player);
            if (food != null) {
                int nutrition = food.m_38744_();
                float saturationBonus = nutrition * food.m_38745_() * 2.0F;

                // Hunger is capped at 20 and saturation at the new hunger level. For example, food
                // 14 plus nutrition 8 gives 20, and saturation 3 plus bonus 9.6 gives min(20,
                // 12.6) = 12.6.
                int nextFoodLevel = Math.min(20, foodLevel + nutrition);
                float nextSaturationLevel = Math.min(nextFoodLevel, saturationLevel + saturationBonus);

                // Pulsing alpha for holographic effect
                float alpha = 0.4f + (float)Math.sin(System.currentTimeMillis() / 150.0) * 0.2f;
                // The sine swings alpha between 0.2 and 0.6, with one cycle every 2π × 150 ≈ 942
                // ms.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);

                // Draw gained hunger (Empty icons to pulse)
                for (int i = 0; i < 10; ++i) {
                    int idx = i * 2 + 1;
                    // Icon i covers point 2i + 1. Using the example above (14 → 20), idx is 15, 17
                    // and 19, so icons 7 to 9 pulse.
                    if (idx > foodLevel && idx <= nextFoodLevel) {
                        graphics.m_280218_(GUI_ICONS, x - i * 8 - 9, y, 16, 27, 9, 9);
                    }
                }

                // Draw gained saturation (Yellow/Gold pulse)
                RenderSystem.setShaderColor(1.0F, 1.0F, 0.0F, alpha + 0.2f);
                for (int i = 0; i < 10; ++i) {
                    int idx = i * 2;
                    // Pulses icons whose lower bound 2i falls in [saturation, next). For 3 → 12.6,
                    // that gives idx 4 to 12, which are icons 2 to 6.
                    if (idx >= saturationLevel && idx < nextSaturationLevel) {
                        int px = x - i * 8 - 9;
                        graphics.m_280218_(GUI_ICONS, px, y, 52, 27, 9, 9);
                    }
                }
            }
        }

        // Resets the tint and blending so overlays drawn after this one render normally.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
    }
}
