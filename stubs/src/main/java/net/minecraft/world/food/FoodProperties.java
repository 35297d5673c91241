// Stand-in of Minecraft's FoodProperties: what eating an item gives.
package net.minecraft.world.food;

public record FoodProperties(int m_38744_, float m_38745_) {
}
