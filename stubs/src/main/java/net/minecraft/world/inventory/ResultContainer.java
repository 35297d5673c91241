// Stand-in of Minecraft's ResultContainer: the crafting output.
package net.minecraft.world.inventory;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public class ResultContainer extends SimpleContainer {
    public ResultContainer() { super(1); }

    /**
     * Always true here; Minecraft can refuse, and it records the recipe.
     */
    public boolean m_40135_(Level level, ServerPlayer player, Recipe<?> recipe) { return true; }
}
