/*
 * Draws the crafting station menu entirely from flat colour fills rather than a texture: a
 * bevelled panel, a frame under every menu slot and an arrow from grid to result. Frame positions
 * are the menu's slot positions shifted one pixel up and left, so both files must change together
 * when the layout moves. Rendering dims the world behind, lets the parent draw the panel and
 * items, then adds tooltips.
 */
package com.dornelix.dornelix.essentials.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CraftingStationScreen extends AbstractContainerScreen<CraftingStationMenu> {
    public CraftingStationScreen(CraftingStationMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.f_97726_ = 176; // Default width
        // Tall enough for the six storage rows plus the inventory; the hotbar frame ends at y 277.
        this.f_97727_ = 284; // Height
        // 284 - 94 = 190 puts the inventory label 12 pixels above the first inventory row at 202.
        this.f_97731_ = this.f_97727_ - 94; // Inventory label offset
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        int x = this.f_97735_;
        int y = this.f_97736_;

        // Background
        graphics.m_280509_(x, y, x + this.f_97726_, y + this.f_97727_, 0xFFC6C6C6);

        // Border
        graphics.m_280509_(x, y, x + this.f_97726_, y + 1, 0xFFFFFFFF);
        graphics.m_280509_(x, y, x + 1, y + this.f_97727_, 0xFFFFFFFF);
        // Light top and left edges against dark right and bottom edges give the panel a raised
        // look.
        graphics.m_280509_(x + this.f_97726_ - 1, y, x + this.f_97726_, y + this.f_97727_, 0xFF555555);
        graphics.m_280509_(x, y + this.f_97727_ - 1, x + this.f_97726_, y + this.f_97727_, 0xFF555555);

        // Crafting grid (3x3)
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Menu cell x 30 + j*18 becomes 29 + j*18 here, so the 18-pixel frame surrounds
                // the 16-pixel item area.
                drawSlot(graphics, x + 29 + j * 18, y + 16 + i * 18);
            }
        }

        // Crafting result slot
        drawSlot(graphics, x + 123, y + 34);

        // Arrow pointing to result slot
        graphics.m_280509_(x + 92, y + 38, x + 107, y + 41, 0xFF555555); // Horizontal line
        // The bar spans x 92 to 107 and is 3 pixels tall; the head is a 3-wide block at the bar's
        // right end reaching from y 35 to 44.
        graphics.m_280509_(x + 104, y + 35, x + 107, y + 44, 0xFF555555); // Arrow head

        // Storage slots (9x6)
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 9; j++) {
                drawSlot(graphics, x + 7 + j * 18, y + 79 + i * 18);
            }
        }

        // Player inventory
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                drawSlot(graphics, x + 7 + j * 18, y + 201 + i * 18);
            }
        }

        // Hotbar
        for (int k = 0; k < 9; k++) {
            drawSlot(graphics, x + 7 + k * 18, y + 259);
        }
    }

    private void drawSlot(GuiGraphics graphics, int x, int y) {
        // A mid-grey box with dark top and left lines and light bottom and right lines, so the
        // slot looks sunken.
        graphics.m_280509_(x, y, x + 18, y + 18, 0xFF8B8B8B);
        graphics.m_280509_(x, y, x + 17, y + 1, 0xFF373737);
        graphics.m_280509_(x, y, x + 1, y + 17, 0xFF373737);
        graphics.m_280509_(x + 1, y + 17, x + 18, y + 18, 0xFFFFFFFF);
        graphics.m_280509_(x + 17, y + 1, x + 18, y + 18, 0xFFFFFFFF);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // The dim backdrop goes first so the panel and items sit on top; tooltips come last to
        // overlay everything.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
    }
}
