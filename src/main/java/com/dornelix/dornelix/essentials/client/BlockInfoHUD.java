/*
 * Draws a client-side info overlay right after the vanilla crosshair overlay each frame. The
 * nutrition panel for a held food item is drawn first. Then, if the crosshair is on a non-air
 * block, a panel at the top centre shows the block's icon, name, source mod, required tool and
 * tier. Its last row shows a bar: mining progress when the player is breaking a block, otherwise
 * growth from an integer age-like property. The only shared state is a reflective field handle
 * that is cached across frames and used to read mining progress.
 */
package com.dornelix.dornelix.essentials.client;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the static handlers on the Forge event bus for the client side only.
 */
@Mod.EventBusSubscriber(modid = "dornelix_essentials", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BlockInfoHUD {

    /**
     * Stays null until a lookup succeeds. A failed lookup is therefore tried again on the next
     * frame, and mining progress reads as 0 until then.
     */
    private static Field destroyProgressField = null;

    /**
     * Checked before the vanilla tier tags, so a block that also carries a lower tier tag is still
     * labelled Netherite.
     */
    private static final TagKey<Block> NEEDS_NETHERITE = BlockTags.create(new ResourceLocation("forge", "needs_netherite_tool"));


    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Filtering on the crosshair overlay's Post event means the panel is drawn once per frame,
        // on top of the crosshair.
        if (event.getOverlay().id().equals(VanillaGuiOverlay.CROSSHAIR.id())) {
            renderHUD(event.getGuiGraphics());
        }
    }

    private static void renderHUD(GuiGraphics graphics) {

        Minecraft mc = Minecraft.m_91087_();

        // With no level or no player, or when the options flag f_92062_ is set, nothing is drawn,
        // including the food panel.
        if (mc.f_91073_ == null || mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        // Nutrition panel for the held food item (main hand first, then off hand)
        ItemStack heldItem = mc.f_91074_.m_21205_();
        if (!heldItem.m_41614_()) {
            heldItem = mc.f_91074_.m_21206_();
        }
        // The food panel does not depend on the crosshair target, so it is drawn before the
        // block-hit early return below.
        if (heldItem.m_41614_()) {
            renderFoodInfo(graphics, mc, heldItem);
        }

        HitResult hit = mc.f_91077_;
        if (hit == null || hit.m_6662_() != HitResult.Type.BLOCK) return;

        BlockHitResult blockHit = (BlockHitResult) hit;

        BlockPos pos = blockHit.m_82425_();
        Level level = mc.f_91073_;

        BlockState state = level.m_8055_(pos);

        // States that pass the m_60795_ check get no panel.
        if (state.m_60795_()) return;

        Block block = state.m_60734_();

        String blockName = block.m_49954_().getString();

        ResourceLocation registryName = ForgeRegistries.BLOCKS.getKey(block);
        String modId = registryName != null ? registryName.m_135827_() : "unknown";
        // Upper-cases only the first character, so the modId "create" becomes "Create". A missing
        // registry key shows as "Unknown".
        String modName = modId.substring(0, 1).toUpperCase() + modId.substring(1);

        // Uses § formatting codes: §9 (blue) for vanilla blocks and §6 (gold) for every other
        // namespace.
        String coloredModName = modId.equals("minecraft") ? "\u00a79Minecraft" : "\u00a76" + modName;

        int screenWidth = mc.m_91268_().m_85445_();

        int width = 180;
        int height = 55;
        // Centres the 180-wide panel. For example, a screenWidth of 400 gives x = 200 - 90 = 110.
        int x = screenWidth / 2 - width / 2;
        int y = 5;

        // Background
        graphics.m_280509_(x, y, x + width, y + height, 0xCC000000);
        // Border
        graphics.m_280509_(x, y, x + width, y + 1, 0xFFFFFFFF); // Top
        // Each border edge is a 1-pixel strip drawn over the translucent background, so the order
        // matters.
        graphics.m_280509_(x, y + height - 1, x + width, y + height, 0xFFFFFFFF); // Bottom
        graphics.m_280509_(x, y, x + 1, y + height, 0xFFFFFFFF); // Left
        graphics.m_280509_(x + width - 1, y, x + width, y + height, 0xFFFFFFFF); // Right

        ItemStack stack = new ItemStack(block.m_5456_());
        // A block with no item form yields an empty stack, so the icon is skipped and the text
        // keeps its x + 30 offset.
        if (!stack.m_41619_()) {
            graphics.m_280203_(stack, x + 8, y + 8);
        }

        graphics.m_280056_(mc.f_91062_, "\u00a7l" + blockName, x + 30, y + 8, 0xFFFFFF, true);
        graphics.m_280056_(mc.f_91062_, coloredModName, x + 30, y + 18, 0xAAAAAA, true);

        // Mining Info: Tool and Level
        String toolType = "";
        String toolColor = "\u00a7f";
        // The first matching tag wins, in the order Pioche, Hache, Pelle, Houe. A block in two
        // tool tags is labelled only with the earlier one.
        if (state.m_204336_(BlockTags.f_144282_)) { toolType = "Pioche"; toolColor = "\u00a7b"; }
        else if (state.m_204336_(BlockTags.f_144280_)) { toolType = "Hache"; toolColor = "\u00a76"; }
        else if (state.m_204336_(BlockTags.f_144283_)) { toolType = "Pelle"; toolColor = "\u00a7e"; }
        else if (state.m_204336_(BlockTags.f_144281_)) { toolType = "Houe"; toolColor = "\u00a7a"; }

        String finalToolText;
        if (!toolType.isEmpty()) {
            String tier = "";
            // Tiers are tested from highest to lowest. A tool-tagged block with none of the tier
            // tags falls back to "(Bois)".
            if (state.m_204336_(NEEDS_NETHERITE)) tier = " \u00a78(Netherite)";
            else if (state.m_204336_(BlockTags.f_144284_)) tier = " \u00a7b(Diamant)";
            else if (state.m_204336_(BlockTags.f_144285_)) tier = " \u00a7f(Fer)";
            else if (state.m_204336_(BlockTags.f_144286_)) tier = " \u00a77(Pierre)";
            else tier = " \u00a7e(Bois)";
            finalToolText = "Outil : " + toolColor + toolType + tier;
        } else {
            // Blocks in none of the four tool tags are shown as mineable by hand.
            finalToolText = "Outil : \u00a77Main";
        }

        graphics.m_280056_(mc.f_91062_, "\u00a77" + finalToolText, x + 30, y + 28, 0xAAAAAA, true);

        // Mining Progress Bar
        float destroyProgress = 0.0f;
        try {
            if (destroyProgressField == null) {
                // Looks the field up first by "destroyProgress" and then by "f_105193_". The
                // handle is stored before setAccessible is called.
                try { destroyProgressField = MultiPlayerGameMode.class.getDeclaredField("destroyProgress"); }
                catch (NoSuchFieldException e) { destroyProgressField = MultiPlayerGameMode.class.getDeclaredField("f_105193_"); }
                destroyProgressField.setAccessible(true);
            }
            // Any reflection failure is swallowed and leaves destroyProgress at 0, which hides the
            // mining bar.
            destroyProgress = destroyProgressField.getFloat(mc.f_91072_);
        } catch (Exception ignored) {}

        if (destroyProgress > 0) {
            renderBar(graphics, mc, x + 30, y + 40, destroyProgress, 0xFFFFAA00);
            // The mining bar takes priority. Returning here stops the growth bar and its
            // percentage from being drawn at the same spot.
            return;
        }

        // Growth logic: check for age, growth, or stage properties
        float growth = -1.0f;
        // Uses the first IntegerProperty whose name contains "age", "growth" or "stage", ignoring
        // case, and ignores every later match.
        for (Map.Entry<Property<?>, Comparable<?>> entry : state.m_61148_().entrySet()) {
            if (entry.getKey() instanceof IntegerProperty ageProp) {
                if (ageProp.m_61708_().toLowerCase().contains("age") || ageProp.m_61708_().toLowerCase().contains("growth") || ageProp.m_61708_().toLowerCase().contains("stage")) {
                    int age = (Integer) entry.getValue();
                    int maxAge = ageProp.m_6908_().stream().mapToInt(v -> v).max().orElse(1);
                    // For example, age 3 with possible values 0..7 gives 3/7 ≈ 0.43, shown as
                    // "42%" because the cast truncates 42.86.
                    growth = (float) age / maxAge;
                    break;
                }
            }
        }

        // The starting value of -1 means no matching property was found, so no growth row is
        // drawn.
        if (growth >= 0) {
            renderBar(graphics, mc, x + 30, y + 40, growth, 0xFF55FF55);
            String percent = (int)(growth * 100) + "%";
            graphics.m_280056_(mc.f_91062_, percent, x + 150, y + 40, 0x55FF55, true);
        }
    }

    /**
     * Draws a fixed 140x6 track and fills it from the left. For example, progress 0.5 gives a fill
     * of (int)(140 * 0.5) = 70 pixels. Finally m_280637_ is called with a rectangle one pixel
     * larger on every side.
     */
    private static void renderBar(GuiGraphics graphics, Minecraft mc, int x, int y, float progress, int color) {
        int barWidth = 140;
        int barHeight = 6;
        graphics.m_280509_(x, y, x + barWidth, y + barHeight, 0xFF333333); // Background
        int fillWidth = (int)(barWidth * progress);
        graphics.m_280509_(x, y, x + fillWidth, y + barHeight, color);
        graphics.m_280637_(x - 1, y - 1, barWidth + 2, barHeight + 2, 0xFF888888);
    }

    /**
     * Shows hunger and saturation gain in a panel 95 pixels right of the screen centre and 50
     * above the bottom. It draws nothing when getFoodProperties returns null.
     */
    private static void renderFoodInfo(GuiGraphics graphics, Minecraft mc, ItemStack stack) {
        FoodProperties food = stack.m_41720_().getFoodProperties(stack, mc.f_91074_);
        if (food == null) return;

        int screenWidth = mc.m_91268_().m_85445_();
        // Panel to the right of the hotbar
        int x = screenWidth / 2 + 95; 
        int y = mc.m_91268_().m_85446_() - 50;

        int hunger = food.m_38744_();
        // Saturation gain is modifier × hunger × 2. For example, hunger 6 with modifier 0.6 gives
        // 7.2.
        float sat = food.m_38745_() * hunger * 2.0f;

        graphics.m_280509_(x, y, x + 85, y + 25, 0xCC000000);
        graphics.m_280637_(x, y, 85, 25, 0xFFFFFFFF);

        graphics.m_280056_(mc.f_91062_, "\u00a76Faim: +" + hunger, x + 5, y + 5, 0xFFFFFF, true);
        // String.format uses the default locale, so the decimal separator can be a comma.
        graphics.m_280056_(mc.f_91062_, "\u00a7eSat: +" + String.format("%.1f", sat), x + 5, y + 14, 0xFFFFFF, true);
    }

}
