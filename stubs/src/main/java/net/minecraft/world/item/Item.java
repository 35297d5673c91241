// Stand-in of Minecraft's Item: stack size, durability, food and remainder.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final HashMap<Block, Item> BY_BLOCK = new HashMap<>();
    final Properties p;

    public Item(Properties p) { this.p = p; }

    public Item m_5456_() { return this; }

    /**
     * This always passes here, even for food, which Minecraft starts eating.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

    public void m_7836_(ItemStack stack, Level level, Player player) { }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }

    public boolean m_8096_(BlockState state) { return false; }

    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) { return p.food; }

    public Item m_41469_() { return p.remainder; }

    public String m_5524_() { return "item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.'); }

    public static class Properties {
        int stackSize = 64;
        int damage;
        Item remainder;
        FoodProperties food;

        /**
         * There is no check here for durability; Minecraft throws when an item that can be damaged
         * is given a stack size.
         */
        public Properties m_41487_(int size) {
            stackSize = size;
            return this;
        }

        public Properties m_41503_(int durability) {
            damage = durability;
            return m_41487_(1);
        }

        Properties tier(Tier tier) { return damage > 0 ? this : m_41503_(tier.m_6609_()); }

        public Properties m_41495_(Item item) {
            remainder = item;
            return this;
        }

        public Properties m_41489_(FoodProperties properties) {
            food = properties;
            return this;
        }
    }
}
