/*
 * Makes the crafting station a block that owns a CraftingStationBlockEntity. Placing it creates
 * the entity at its position. Using it on the server opens that entity as a menu through
 * NetworkHooks. Replacing it with a different block makes the entity drop its contents first. Both
 * use and removal look the entity up at pPos and do nothing if something else is there.
 */
package com.dornelix.dornelix.essentials.block;

import com.dornelix.dornelix.essentials.block.entity.CraftingStationBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class CraftingStationBlock extends BaseEntityBlock {
    public CraftingStationBlock(Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new CraftingStationBlockEntity(pPos, pState);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only the side where f_46443_ is false opens the menu, which is the side where the
        // ServerPlayer cast holds.
        if (!pLevel.f_46443_ && pLevel.m_7702_(pPos) instanceof CraftingStationBlockEntity station) {
            NetworkHooks.openScreen((ServerPlayer) pPlayer, station, pPos);
        }
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    // Le contenu tombe au sol quand la station est remplacée par un autre bloc
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // A state change that keeps the same block fails the first test, so the contents stay.
        if (!pState.m_60713_(pNewState.m_60734_()) && pLevel.m_7702_(pPos) instanceof CraftingStationBlockEntity station) {
            station.drops();
        }
        // drops runs before this call, while the entity can still be found at pPos.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
}
