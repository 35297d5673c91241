// Stand-in of Minecraft's Player: inventory, menu, food, recipes.
package net.minecraft.world.entity.player;

import java.util.Collection;
import java.util.OptionalInt;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public AbstractContainerMenu f_36096_;
    protected final Inventory inventory = new Inventory(this);
    /**
     * Food stays at 20 and 5 here, as this record has no way to change it.
     */
    private final FoodData foodData = new FoodData();
    public boolean creative;
    public final Set<ResourceLocation> knownRecipes = new TreeSet<>();

    protected Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }

    public ItemStack m_21205_() { return inventory.m_8020_(inventory.selected); }

    public FoodData m_36324_() { return foodData; }

    public boolean m_7500_() { return creative; }

    public abstract OptionalInt m_5893_(MenuProvider provider);

    public void m_36176_(ItemStack stack, boolean includeThrower) {
        if (!stack.m_41619_()) level.m_7967_(new ItemEntity(level, x, y + 1.3, z, stack));
    }

    /**
     * Does nothing here; Minecraft counts the statistic.
     */
    public void m_36220_(ResourceLocation stat) { }

    public int m_7281_(Collection<Recipe<?>> recipes) { return (int) recipes.stream().filter(r -> knownRecipes.add(r.m_6423_())).count(); }
}
