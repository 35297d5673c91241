/*
 * Server-and-client menu for the crafting station with 100 slots in order: result 0, a 3x3 grid
 * 1–9 and a 9x6 storage block 10–63 both backed by the block entity's item handler, then player
 * inventory 64–90 and hotbar 91–99. Any grid change calls m_6199_, which on the server looks up a
 * crafting recipe for the block entity's crafting container, puts the output in the result
 * container and pushes that slot to the client. Taking the result consumes one of each ingredient
 * and returns remainders, and m_7648_ routes shift-clicks between the slot ranges.
 */
package com.dornelix.dornelix.essentials.screen;

import com.dornelix.dornelix.essentials.block.ModBlocks;
import com.dornelix.dornelix.essentials.block.entity.CraftingStationBlockEntity;

import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class CraftingStationMenu extends AbstractContainerMenu {
    private final CraftingStationBlockEntity blockEntity;
    private final Level level;
    /**
     * A fresh instance per menu, so the shown output lives only as long as this menu and is always
     * recomputed from the grid.
     */
    private final ResultContainer resultContainer = new ResultContainer();
    private final ContainerLevelAccess access;
    private final Player player;
    private final CraftingContainer craftMatrix;

    public CraftingStationMenu(int containerId, Inventory inv, FriendlyByteBuf extraData) {
        // Client path: the block position is read from the open buffer and resolved in the
        // player's own level; the other constructor casts the result, so the position must hold a
        // CraftingStationBlockEntity.
        this(containerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public CraftingStationMenu(int containerId, Inventory inv, BlockEntity entity) {
        super(ModMenuTypes.CRAFTING_STATION_MENU.get(), containerId);
        this.blockEntity = (CraftingStationBlockEntity) entity;
        this.level = inv.f_35978_.m_9236_();
        this.access = ContainerLevelAccess.m_39289_(level, entity.m_58899_());
        this.player = inv.f_35978_;

        this.craftMatrix = blockEntity.getCraftingContainer(this);

        // Crafting result slot
        this.m_38897_(new ResultSlot(inv.f_35978_, craftMatrix, resultContainer, 0, 124, 35) {
            @Override
            public void m_142406_(@NotNull Player playerIn, @NotNull ItemStack stack) {
                // Vanilla-style crafting: consume ingredients but keep containers
                this.m_5845_(stack);
                // Set before the recipe lookup and cleared at the end, so the crafting player is
                // registered only while this craft is resolved.
                ForgeHooks.setCraftingPlayer(playerIn);
                Optional<CraftingRecipe> optional = playerIn.m_9236_().m_7465_().m_44015_(RecipeType.f_44107_, craftMatrix, playerIn.m_9236_());

                if (optional.isPresent()) {
                    CraftingRecipe recipe = optional.get();
                    // Remainders are indexed like the grid, so entry i pairs with grid cell i in
                    // the loop below.
                    NonNullList<ItemStack> remainingItems = recipe.m_7457_(craftMatrix);

                    for (int i = 0; i < craftMatrix.m_6643_(); i++) {
                        ItemStack itemstack = craftMatrix.m_8020_(i);
                        ItemStack remainingStack = remainingItems.get(i);

                        if (!itemstack.m_41619_()) {
                            // Each non-empty cell loses exactly one item per craft; a cell holding
                            // 5 items drops to 4.
                            craftMatrix.m_7407_(i, 1);
                        }

                        if (!remainingStack.m_41619_()) {
                            // A remainder goes back into its cell if that cell just emptied,
                            // stacks onto it if it holds the same item and tags, and otherwise
                            // goes to the player's inventory, dropping into the world when
                            // m_36054_ reports no room.
                            if (craftMatrix.m_8020_(i).m_41619_()) {
                                craftMatrix.m_6836_(i, remainingStack);
                            } else if (ItemStack.m_150942_(craftMatrix.m_8020_(i), remainingStack)) {
                                craftMatrix.m_8020_(i).m_41769_(remainingStack.m_41613_());
                            } else if (!playerIn.m_150109_().m_36054_(remainingStack)) {
                                playerIn.m_36176_(remainingStack, false);
                            }
                        }
                    }
                }

                ForgeHooks.setCraftingPlayer(null);
                // Recomputes from what is left, so a grid that still matches the recipe
                // immediately shows the next output.
                CraftingStationMenu.this.m_6199_(craftMatrix);
            }
        });

        // Crafting grid (3x3)
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                // Handler index j + i*3 runs 0 to 8 row by row; x = 30 + j*18 spaces cells 18
                // pixels apart.
                this.m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), j + i * 3, 30 + j * 18, 17 + i * 18) {
                    @Override
                    public void m_6654_() {
                        super.m_6654_();
                        // m_6199_ ignores its argument and always reads craftMatrix, so passing
                        // null is enough to recompute the result.
                        CraftingStationMenu.this.m_6199_(null);
                    }
                });
            }
        }

        // Storage (9x6)
        for (int i = 0; i < 6; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Handler indices 9 + j + i*9 run from 9 to 62, directly after the grid's 0 to 8,
                // so storage and grid never share an index.
                this.m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), 9 + j + i * 9, 8 + j * 18, 80 + i * 18));
            }
        }

        // Player inventory
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.m_38897_(new Slot(inv, j + i * 9 + 9, 8 + j * 18, 202 + i * 18));
            }
        }

        // Hotbar
        for (int k = 0; k < 9; ++k) {
            this.m_38897_(new Slot(inv, k, 8 + k * 18, 260));
        }

        // Computes the output once at open so a grid already holding a recipe shows its result
        // straight away.
        this.m_6199_(craftMatrix);
    }

    @Override
    public void m_6199_(Container container) {
        access.m_39292_((world, pos) -> {
            // Only the server looks up recipes and fills the result; the client learns it from the
            // packet below, which is also why the cast to ServerPlayer holds here.
            if (!world.f_46443_) {
                ServerPlayer serverPlayer = (ServerPlayer) player;
                ItemStack itemStack = ItemStack.f_41583_;
                Optional<CraftingRecipe> optional = world.m_7654_().m_129894_().m_44015_(RecipeType.f_44107_, craftMatrix, world);

                if (optional.isPresent()) {
                    CraftingRecipe craftingRecipe = optional.get();
                    // The output stays empty unless m_40135_ accepts this recipe for this player.
                    if (resultContainer.m_40135_(world, serverPlayer, craftingRecipe)) {
                        itemStack = craftingRecipe.m_5874_(craftMatrix, world.m_9598_());
                    }
                }

                resultContainer.m_6836_(0, itemStack);
                serverPlayer.f_8906_.m_9829_(new ClientboundContainerSetSlotPacket(this.f_38840_, m_182425_(), 0, itemStack));
            }
        });
    }

    /**
     * Returns a copy of the clicked stack as it was, or empty when nothing moved. Result 0 goes to
     * 64–99 from the end; grid 1–9 to 10–99 from the start; storage 10–63 to 64–99 from the end;
     * player slots 64–99 only to storage 10–63, never the grid. Upper bounds are exclusive, e.g.
     * 64 covers up to 63.
     */
    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            itemstack = slotStack.m_41777_();

            // The item's m_7836_ runs on the full result stack before any of it is moved.
            if (index == 0) {
                access.m_39292_((world, pos) -> {
                    slotStack.m_41720_().m_7836_(slotStack, world, playerIn);
                });

                // Allow shift-click to craft
                if (!this.m_38903_(slotStack, 64, 100, true)) {
                    return ItemStack.f_41583_;  // Return empty if no space to receive crafted items
                }

                slot.m_40234_(slotStack, itemstack);  // Notify slot system crafting occurred
            } else if (index >= 1 && index < 10) {  // Crafting grid range
                if (!this.m_38903_(slotStack, 10, 100, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 10 && index < 64) {  // Storage range
                if (!this.m_38903_(slotStack, 64, 100, true)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 64 && index < 100 && !this.m_38903_(slotStack, 10, 64, false)) {  // Player slot
                return ItemStack.f_41583_;
            }

            if (slotStack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means nothing fit anywhere, so empty is returned and the click
            // ends.
            if (slotStack.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            // Runs the slot's take logic with what remains; for slot 0 this is the
            // ingredient-consuming override above.
            slot.m_142406_(playerIn, slotStack);

            if (index == 0) {
                playerIn.m_36176_(slotStack, false);
            }
        }
        return itemstack;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays open only while the player is near a block at the bound position that is
        // still the crafting station.
        return m_38889_(access, player, ModBlocks.CRAFTING_STATION.get());
    }
}
