/*
 * Keeps sixty-three item stacks for a crafting station block in an ItemStackHandler, saves and
 * loads them as NBT, offers them as the item-handler capability, drops them through drops() and
 * opens a CraftingStationMenu. getCraftingContainer wraps handler slots 0 to 8 as a 3 by 3
 * crafting grid that reads and writes the same handler, so the grid, the capability and the menu
 * all act on one store. Every change the handler reports calls the block entity's m_6596_. The
 * capability is served only between onLoad and invalidateCaps.
 */
package com.dornelix.dornelix.essentials.block.entity;

import com.dornelix.dornelix.essentials.screen.CraftingStationMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CraftingStationBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * The grid view uses only slots 0 to 8; the other 54 are reached through the handler itself.
     */
    private static final int TOTAL_SLOTS = 63;
    private final ItemStackHandler itemHandler = new ItemStackHandler(TOTAL_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            // Runs for every slot change, including those made by loading and by the grid view, so
            // each one reaches the block entity.
            m_6596_();
        }
    };

    /**
     * Stays empty until onLoad, so a capability lookup before then yields an empty optional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    public CraftingStationBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.CRAFTING_STATION_BE.get(), pPos, pBlockState);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.dornelix_essentials.crafting_station");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu receives this block entity itself, so it works on the same handler.
        return new CraftingStationMenu(pContainerId, pPlayerInventory, this);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item-handler capability is served here, whatever the side; every other request
        // goes to the superclass.
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Wraps the live handler, so anyone holding the capability sees later changes.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidates the optional handed out by onLoad so that cached holders of the capability
        // stop using the handler.
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // Stored under the key inventory, which the load method below reads back.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Without an inventory tag the contents stay as they are; with one, only slots listed in
        // its Items list are set, and slots missing from the list keep their present stacks.
        if (pTag.m_128441_("inventory")) {
            CompoundTag invTag = pTag.m_128469_("inventory");
            ListTag list = invTag.m_128437_("Items", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag itemTag = list.m_128728_(i);
                // The mask keeps the value within 0 to 255, so a stored -1 becomes 255 and is
                // skipped by the range check below, as is any value from 63 upward.
                int slot = itemTag.m_128445_("Slot") & 255;
                if (slot >= 0 && slot < TOTAL_SLOTS) {
                    itemHandler.setStackInSlot(slot, ItemStack.m_41712_(itemTag));
                }
            }
        }
    }

    /**
     * Places each handler stack at the same index of a SimpleContainer sized to the handler, then
     * passes that container with this position to Containers.m_19002_; when f_58857_ is null
     * nothing is passed on.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        if (f_58857_ != null) {
            Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
        }
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    /**
     * The view holds no stacks of its own: each call reads or writes handler slots 0 to 8
     * directly, and menu is told of changes through m_6199_ after m_7407_ and m_6836_.
     */
    public CraftingContainer getCraftingContainer(final AbstractContainerMenu menu) {
        return new CraftingContainer() {
            @Override
            public int m_39347_() {
                return 3;
            }

            @Override
            public int m_39346_() {
                return 3;
            }

            @Override
            public List<ItemStack> m_280657_() {
                List<ItemStack> list = new ArrayList<>();
                // Builds a new list on each call, with the handler's stacks for slots 0 to 8 in
                // index order.
                for (int i = 0; i < 9; i++) {
                    list.add(itemHandler.getStackInSlot(i));
                }
                return list;
            }

            @Override
            public int m_6643_() {
                return 9;
            }

            @Override
            public boolean m_7983_() {
                // Returns false at the first slot whose m_41619_ is false, so the grid counts as
                // empty only when all nine report true.
                for (int i = 0; i < 9; i++) {
                    if (!itemHandler.getStackInSlot(i).m_41619_()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public ItemStack m_8020_(int pSlot) {
                return itemHandler.getStackInSlot(pSlot);
            }

            @Override
            public ItemStack m_7407_(int pSlot, int pAmount) {
                // The false argument makes the extraction real rather than simulated; afterwards
                // menu is told so it can react to the new grid contents.
                ItemStack stack = itemHandler.extractItem(pSlot, pAmount, false);
                menu.m_6199_(this);
                return stack;
            }

            @Override
            public ItemStack m_8016_(int pSlot) {
                // Unlike m_7407_ and m_6836_, this empties the slot without telling menu.
                ItemStack stack = itemHandler.getStackInSlot(pSlot);
                itemHandler.setStackInSlot(pSlot, ItemStack.f_41583_);
                return stack;
            }

            @Override
            public void m_6836_(int pSlot, @NotNull ItemStack pStack) {
                itemHandler.setStackInSlot(pSlot, pStack);
                menu.m_6199_(this);
            }

            @Override
            public void m_6596_() {
                // Forwards to the outer block entity so the grid shares its change handling.
                CraftingStationBlockEntity.this.m_6596_();
            }

            @Override
            public boolean m_6542_(@NotNull Player pPlayer) {
                // Returns true for every player, with no distance or position check.
                return true;
            }

            @Override
            public void m_6211_() {
                // Sets only the nine grid slots to ItemStack.f_41583_, leaving slots 9 to 62
                // untouched, and does not tell menu.
                for (int i = 0; i < 9; i++) {
                    itemHandler.setStackInSlot(i, ItemStack.f_41583_);
                }
            }

            @Override
            public void m_5809_(StackedContents pContents) {
                for (int i = 0; i < 9; i++) {
                    // Feeds each of the nine grid stacks to pContents in slot order.
                    pContents.m_36466_(itemHandler.getStackInSlot(i));
                }
            }
        };
    }
}
