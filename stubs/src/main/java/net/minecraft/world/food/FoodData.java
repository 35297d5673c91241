// Stand-in of Minecraft's FoodData: hunger and saturation.
package net.minecraft.world.food;

public record FoodData(int m_38702_, float m_38722_) {
    public FoodData() { this(20, 5); }
}
