/*
 * Adds two container-screen mouse actions on the client. A middle click sorts the group of slots
 * the hovered slot belongs to: partial stacks are merged first, then a selection sort orders them.
 * A scroll moves one item per notch between the player inventory and the other container. Every
 * move is sent as ordinary PICKUP clicks through mc.f_91072_.m_171799_, using the menu's f_38840_.
 * The sort is not gated by Config, but scrolling is.
 */
package com.dornelix.dornelix.essentials.client;

import com.dornelix.dornelix.essentials.Config;
import com.dornelix.dornelix.essentials.screen.CraftingStationMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "dornelix_essentials", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MouseTweaksHandler {

    @SubscribeEvent
    public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
        if (event.getButton() == 2) { // Middle Click
            if (event.getScreen() instanceof AbstractContainerScreen<?> screen) {
                Slot hoveredSlot = screen.getSlotUnderMouse();
                if (hoveredSlot != null) {
                    doFullSort(screen, hoveredSlot);
                    // The event is cancelled only when a slot was hovered, so a middle click over
                    // empty space keeps its normal handling.
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onMouseScroll(ScreenEvent.MouseScrolled.Pre event) {
        if (!Config.mouseTweaksScroll) return;

        if (event.getScreen() instanceof AbstractContainerScreen<?> screen) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null || mc.f_91072_ == null) return;

            Slot hoveredSlot = screen.getSlotUnderMouse();
            if (hoveredSlot == null) return;

            // Cancelling before the transfers stops the screen from also handling the scroll.
            event.setCanceled(true);

            boolean isScrollDown = event.getScrollDelta() < 0;
            // The delta is rounded up: 1.5 gives two transfers and 0.2 gives one. A delta of 0
            // gives none but is still cancelled.
            int amount = (int)Math.ceil(Math.abs(event.getScrollDelta())); // Can be more than 1

            for (int i = 0; i < amount; i++) {
                handleScrollTransfer(mc, screen, hoveredSlot, isScrollDown);
            }
        }
    }

    private static void doFullSort(AbstractContainerScreen<?> screen, Slot hoveredSlot) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        AbstractContainerMenu menu = screen.m_6262_();
        if (player == null || mc.f_91072_ == null) return;

        List<Slot> slots = new ArrayList<>();
        if (menu instanceof CraftingStationMenu) {
            // In a CraftingStationMenu the hovered index picks one of three fixed ranges: 10–63,
            // 1–9 or 64–90. Any other index leaves the list empty, and the size check returns.
            if (hoveredSlot.f_40219_ >= 10 && hoveredSlot.f_40219_ <= 63) {
                for (int i = 10; i <= 63; i++) slots.add(menu.f_38839_.get(i));
            } else if (hoveredSlot.f_40219_ >= 1 && hoveredSlot.f_40219_ <= 9) {
                for (int i = 1; i <= 9; i++) slots.add(menu.f_38839_.get(i));
            } else if (hoveredSlot.f_40219_ >= 64 && hoveredSlot.f_40219_ <= 90) {
                for (int i = 64; i <= 90; i++) slots.add(menu.f_38839_.get(i));
            }
        } else {
            // In other menus, the slots grouped are those whose container is the same object as
            // the hovered slot's container.
            Object targetContainer = hoveredSlot.f_40218_;
            for (Slot slot : menu.f_38839_) {
                if (slot.f_40218_ == targetContainer) {
                    if (targetContainer == player.m_150109_()) {
                        // For the player inventory, only container indices 9–35 take part.
                        if (slot.m_150661_() < 9 || slot.m_150661_() >= 36) continue;
                    }
                    slots.add(slot);
                }
            }
        }

        // With fewer than two slots there is nothing to merge or reorder.
        if (slots.size() < 2) return;

        // Merge partial stacks of the same item
        for (int i = 0; i < slots.size(); i++) {
            ItemStack stackI = slots.get(i).m_7993_();
            if (stackI.m_41619_() || stackI.m_41613_() >= stackI.m_41741_()) continue;
            for (int j = i + 1; j < slots.size(); j++) {
                ItemStack stackJ = slots.get(j).m_7993_();
                if (!stackJ.m_41619_() && ItemStack.m_150942_(stackI, stackJ)) {
                    // Picks up stack j and clicks slot i to add it onto i. If the cursor still
                    // holds items because i filled up, the third click returns them to j.
                    mc.f_91072_.m_171799_(menu.f_38840_, slots.get(j).f_40219_, 0, ClickType.PICKUP, player);
                    mc.f_91072_.m_171799_(menu.f_38840_, slots.get(i).f_40219_, 0, ClickType.PICKUP, player);
                    if (!player.f_36096_.m_142621_().m_41619_()) {
                        mc.f_91072_.m_171799_(menu.f_38840_, slots.get(j).f_40219_, 0, ClickType.PICKUP, player);
                    }
                }
            }
        }

        // Selection sort by registry name, larger stacks first
        for (int i = 0; i < slots.size() - 1; i++) {
            // Finds the smallest remaining stack by compareStacks. For example, "minecraft:dirt"
            // comes before "minecraft:stone", and 64 dirt comes before 10 dirt.
            int bestSlotIdx = i;
            for (int j = i + 1; j < slots.size(); j++) {
                if (compareStacks(slots.get(j).m_7993_(), slots.get(bestSlotIdx).m_7993_()) < 0) {
                    bestSlotIdx = j;
                }
            }
            if (bestSlotIdx != i) {
                // Three clicks swap slots i and best: pick up i, exchange it with best, then drop
                // onto i.
                mc.f_91072_.m_171799_(menu.f_38840_, slots.get(i).f_40219_, 0, ClickType.PICKUP, player);
                mc.f_91072_.m_171799_(menu.f_38840_, slots.get(bestSlotIdx).f_40219_, 0, ClickType.PICKUP, player);
                mc.f_91072_.m_171799_(menu.f_38840_, slots.get(i).f_40219_, 0, ClickType.PICKUP, player);
            }
        }
    }

    /**
     * Returns a negative value when a should come first. Empty stacks sort last. Equal registry
     * names put the larger count first, which is why the count arguments are reversed.
     */
    private static int compareStacks(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) return 0;
        if (a.m_41619_()) return 1;
        if (b.m_41619_()) return -1;
        String nameA = ForgeRegistries.ITEMS.getKey(a.m_41720_()).toString();
        String nameB = ForgeRegistries.ITEMS.getKey(b.m_41720_()).toString();
        int res = nameA.compareTo(nameB);
        return res == 0 ? Integer.compare(b.m_41613_(), a.m_41613_()) : res;
    }

    /**
     * Scrolling down moves items into the player inventory and scrolling up moves them out. The
     * hovered slot is the source or the target depending on which side it is on.
     */
    private static void handleScrollTransfer(Minecraft mc, AbstractContainerScreen<?> screen, Slot hoveredSlot, boolean isScrollDown) {
        AbstractContainerMenu menu = screen.m_6262_();
        Player player = mc.f_91074_;

        boolean isHoveredPlayerSlot = (hoveredSlot.f_40218_ == player.m_150109_());
        Slot sourceSlot = null;
        Slot targetSlot = null;

        if (isScrollDown) {
            // Move items into the player inventory
            if (isHoveredPlayerSlot) {
                // Hovered Player -> Pull from Other Contents
                targetSlot = hoveredSlot;
                // The filter is the target's stack, so an empty hovered slot accepts the first
                // non-empty slot from the other side.
                sourceSlot = findAnySource(menu, false, targetSlot.m_7993_());
            } else {
                // Hovered Other Contents -> Push to Player Inv
                sourceSlot = hoveredSlot;
                targetSlot = findBestTarget(menu, true, sourceSlot.m_7993_());
            }
        } else {
            // Move items out of the player inventory
            if (isHoveredPlayerSlot) {
                // Hovered Player -> Push to Other Contents
                sourceSlot = hoveredSlot;
                targetSlot = findBestTarget(menu, false, sourceSlot.m_7993_());
            } else {
                // Hovered Other Contents -> Pull from Player Inv
                targetSlot = hoveredSlot;
                sourceSlot = findAnySource(menu, true, targetSlot.m_7993_());
            }
        }

        // Runs only if both slots exist and sourceSlot.m_6657_() holds.
        if (sourceSlot != null && targetSlot != null && sourceSlot.m_6657_()) {
            mc.f_91072_.m_171799_(menu.f_38840_, sourceSlot.f_40219_, 0, ClickType.PICKUP, player);
            // The picked-up stack is clicked onto the target with button 1, and the next click
            // puts what remains back on the source. For example, a source of 10 leaves 9 and the
            // target gains 1.
            mc.f_91072_.m_171799_(menu.f_38840_, targetSlot.f_40219_, 1, ClickType.PICKUP, player);
            // Remainder returns to source slot
            mc.f_91072_.m_171799_(menu.f_38840_, sourceSlot.f_40219_, 0, ClickType.PICKUP, player);
        }
    }

    /**
     * Returns the first slot in menu order on the requested side that passes m_6657_ and matches
     * the filter. With an empty filter any such slot matches, and null is returned when none do.
     */
    private static Slot findAnySource(AbstractContainerMenu menu, boolean inPlayerInv, ItemStack filter) {
        Player player = Minecraft.m_91087_().f_91074_;
        for (Slot slot : menu.f_38839_) {
            boolean isPlayer = (slot.f_40218_ == player.m_150109_());
            if (isPlayer == inPlayerInv && slot.m_6657_() && (filter.m_41619_() || ItemStack.m_150942_(slot.m_7993_(), filter))) {
                return slot;
            }
        }
        return null;
    }

    /**
     * Prefers the first non-full stack that matches toMove, and otherwise returns the first empty
     * slot on that side. When toMove is empty, only empty slots qualify. Returns null when neither
     * kind exists.
     */
    private static Slot findBestTarget(AbstractContainerMenu menu, boolean inPlayerInv, ItemStack toMove) {
        Player player = Minecraft.m_91087_().f_91074_;
        Slot empty = null;
        for (Slot slot : menu.f_38839_) {
            boolean isPlayer = (slot.f_40218_ == player.m_150109_());
            if (isPlayer == inPlayerInv) {
                ItemStack stack = slot.m_7993_();
                if (stack.m_41619_()) {
                    if (empty == null) empty = slot;
                } else if (!toMove.m_41619_() && ItemStack.m_150942_(stack, toMove)) {
                    if (stack.m_41613_() < stack.m_41741_()) return slot;
                }
            }
        }
        return empty;
    }
}
