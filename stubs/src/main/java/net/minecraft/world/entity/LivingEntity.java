// Stand-in of Minecraft's LivingEntity: an entity with hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(Level level) { super(level); }

    public abstract ItemStack m_21205_();

    public ItemStack m_21206_() { return ItemStack.f_41583_; }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }

    public void m_21011_(InteractionHand hand, boolean updateSelf) { }

    /**
     * Prints a line here instead of playing the break effects.
     */
    public void m_21190_(InteractionHand hand) { System.out.println("The item in your " + hand + " breaks."); }
}
