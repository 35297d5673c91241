/*
 * Gameplay hooks on the Forge bus: right-click harvest with replanting for fully grown crops,
 * random bone meal around sneaking players, unlocking three mod recipes when a player joins, and
 * vein mining of ores and logs. Vein mining depends on NetworkHandler.VEIN_MINE_PRESSED, filled
 * from client packets, and on the isVeinMining flag, which is set only while veinMine runs.
 */
package com.dornelix.dornelix.essentials;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.Stack;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Forge Event Bus - Injection des events Minecraft 
@Mod.EventBusSubscriber(modid = "dornelix_essentials")
public class ModEvents {
    
    // Récolte par clic droit sur une culture mûre
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        // Drops are computed with a ServerLevel cast below, so work stops here when m_5776_ is
        // true.
        if (level.m_5776_()) return;

        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        Player player = event.getEntity();
        
        IntegerProperty ageProperty = null;
        // Recherche de la propriété "age"
        for (Map.Entry<Property<?>, Comparable<?>> entry : state.m_61148_().entrySet()) {
            if (entry.getKey() instanceof IntegerProperty ip && ip.m_61708_().equals("age")) {
                ageProperty = ip;
                break;
            }
        }

        if (ageProperty != null) {
            int age = state.m_61143_(ageProperty);
            // On trouve l'age max possible
            int maxAge = ageProperty.m_6908_().stream().mapToInt(v -> v).max().orElse(0);

            if (age >= maxAge) {
                // Drops are rolled with the player and held item; if none is a seed nothing
                // changes, so crops that cannot be replanted are never reset.
                List<ItemStack> drops = Block.m_49874_(state, (ServerLevel) level, pos, null, player, player.m_21205_());
                if (drops.stream().noneMatch(ModEvents::isSeed)) return;
                
                // Resetting age to 0 replants the crop in place instead of breaking it.
                level.m_7731_(pos, state.m_61124_(ageProperty, 0), 3);
                
                // Logique de replantation (retire 1 graine du loot pour le replant) précisément pour éviter le double replant
                boolean seedRemoved = false;
                // One item is taken from the first seed stack only, since the reset crop stands in
                // for that seed; stacks left empty are not spawned, the rest drop at the block
                // centre.
                for(ItemStack drop : drops) {
                    if (!seedRemoved && isSeed(drop)) {
                        drop.m_41774_(1);
                        seedRemoved = true;
                    }
                    if (!drop.m_41619_()) {
                        level.m_7967_(new ItemEntity(level, pos.m_123341_()+0.5, pos.m_123342_()+0.5, pos.m_123343_()+0.5, drop));
                    }
                }

                level.m_5594_(null, pos, SoundEvents.f_11838_, SoundSource.BLOCKS, 1f, 1f);
                player.m_21011_(InteractionHand.MAIN_HAND, true);
                // Cancelling stops the default right-click use once the harvest is done; the swing
                // and sound give feedback.
                event.setCanceled(true);
            }
        }
    }
    
    // Détecte si un item sert de graine pour la replantation
    private static boolean isSeed(ItemStack stack) {
        // A stack counts as a seed if it is in the Forge seeds tag or is one of five specific
        // items.
        return stack.m_204117_(Tags.Items.SEEDS) ||
               stack.m_150930_(Items.f_42404_) ||
               stack.m_150930_(Items.f_42619_) ||
               stack.m_150930_(Items.f_42620_) || 
               stack.m_150930_(Items.f_42733_) ||
               stack.m_150930_(Items.f_42588_);
    }

    // Applique la bone meal autour du joueurs lorsqu'il est sneak.
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            Player player = event.player;
            Level level = player.m_9236_();
            // Acts once per tick at END while the player is sneaking.
            if (player.m_6144_()) {
                BlockPos playerPos = player.m_20183_();
                int r = 4;
                // The box spans 9 by 3 by 9, 243 positions, from one block below the player's
                // position to one above.
                for (BlockPos pos : BlockPos.m_121940_(playerPos.m_7918_(-r, -1, -r), playerPos.m_7918_(r, 1, r))) {
                    BlockState state = level.m_8055_(pos);
                    if (state.m_204336_(BlockTags.f_13104_) || state.m_60713_(Blocks.f_50092_) || state.m_60713_(Blocks.f_50249_) || state.m_60713_(Blocks.f_50250_)) {
                         // Each matching block has a 1 in 20 chance per tick, so growth lands
                         // randomly; a fresh stack is used, so none of the player's items are
                         // spent.
                         if (level.f_46441_.m_188503_(20) == 0) {
                            BoneMealItem.applyBonemeal(new ItemStack(Items.f_42499_), level, pos, player);
                            level.m_46796_(2005, pos, 0);
                         }
                    }
                }
            }
        }
    }
    
    // Déblocage auto recette onJoin pour les recettes ajouté
    @SubscribeEvent
    public static void onPlayerJoin(EntityJoinLevelEvent event) {
        // Only ServerPlayer entities get recipes, and every such join event repeats the unlock.
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ServerPlayer player) {
            unlockModRecipes(player);
        }
    }
    private static void unlockModRecipes(ServerPlayer player) {
        Collection<Recipe<?>> recipesToUnlock = new ArrayList<>();
        // Ids are looked up in the dornelix_essentials namespace; names with no loaded recipe are
        // skipped, and nothing is sent when none resolve.
        String[] recipeNames = {"obsidian", "end_portal_frame", "blaze_rod"};
        for (String name : recipeNames) {
            Optional<? extends Recipe<?>> recipe = player.m_20194_().m_129894_()
                    .m_44043_(new ResourceLocation("dornelix_essentials", name));
            recipe.ifPresent(recipesToUnlock::add);
        }
        if (!recipesToUnlock.isEmpty()) {
            player.m_7281_(recipesToUnlock);
        }
    }

    private static boolean isVeinMining = false;

    // Vein mining quand la touche de vein mine est enfoncée
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // Any break event raised while veinMine runs returns here, so blocks broken by a vein
        // cannot start veins of their own.
        if (isVeinMining || player.m_9236_().m_5776_() || player.m_7500_()) return;

        // Check si la touche est enfoncé 
        if (!NetworkHandler.VEIN_MINE_PRESSED.getOrDefault(player.m_20148_(), false)) return;
        
        BlockState state = event.getState();
        BlockPos pos = event.getPos();
        
        boolean isOre = state.m_204336_(Tags.Blocks.ORES);
        boolean isLog = state.m_204336_(BlockTags.f_13106_);
        
        if (isOre || isLog) {
            isVeinMining = true;
            // Ores are capped at 32 blocks and logs at 64, counting the broken one; the guard is
            // cleared right after the call.
            veinMine(player, (ServerLevel) player.m_9236_(), pos, state.m_60734_(), isOre ? 32 : 64);
            isVeinMining = false;
        }
    }
    
    private static void veinMine(Player player, ServerLevel level, BlockPos startPos, Block targetBlock, int maxBlocks) {
        Set<BlockPos> found = new HashSet<>(Set.of(startPos));
        Stack<BlockPos> todo = new Stack<>();
        todo.push(startPos);
        
        while(!todo.isEmpty() && found.size() < maxBlocks) {
            BlockPos current = todo.pop();
            // The 3 by 3 by 3 box covers all 26 neighbours, diagonals included; the centre is
            // already in found and skipped.
            for (BlockPos neighbor : BlockPos.m_121940_(current.m_7918_(-1, -1, -1), current.m_7918_(1, 1, 1))) {
                BlockPos immutableNeighbor = neighbor.m_7949_();
                // Only the same Block as the broken one is added, and the cap is rechecked per
                // neighbour, so with 32 for ores at most 31 further blocks are broken.
                if (found.size() < maxBlocks && !found.contains(immutableNeighbor) && level.m_8055_(immutableNeighbor).m_60713_(targetBlock)) {
                    found.add(immutableNeighbor);
                    todo.push(immutableNeighbor);
                    ((ServerPlayer) player).f_8941_.m_9280_(immutableNeighbor);
                }
            }
        }
    }
}
