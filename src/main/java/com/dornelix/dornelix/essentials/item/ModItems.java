/*
 * Declares the mod's items for Forge's deferred registry under the dornelix_essentials namespace,
 * plus two custom tool tiers. Each RegistryObject is only a handle until register has attached
 * ITEMS to the mod event bus. The item instances are created when the registry event runs the
 * suppliers, not when this class loads.
 */
package com.dornelix.dornelix.essentials.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dornelix_essentials");

    // Tiers personnalisés
    public static final Tier COPPER_TIER = new ForgeTier(1, 190, 5F, 1.5F, 18, null, () -> Ingredient.m_43929_(Items.f_151052_));
    /**
     * ForgeTier arguments are harvest level, uses, mining speed, attack damage bonus,
     * enchantability, tag and repair ingredient. Emerald tools therefore get level 3 and 1800 uses
     * and are repaired with Items.f_42616_; COPPER_TIER above gets level 1 and 190 uses.
     */
    public static final Tier EMERALD_TIER = new ForgeTier(3, 1800, 9.0F, 3.5F, 25, null, () -> Ingredient.m_43929_(Items.f_42616_));

    // Marteaux
    public static final RegistryObject<Item> STONE_HAMMER = ITEMS.register("stone_hammer", () -> new HammerItem(Tiers.STONE, new Item.Properties().m_41503_(300), 1));
    /**
     * The last constructor argument is the hammer depth. Stone and copper hammers break one 3x3
     * layer (9 blocks), iron two layers (18), and diamond and emerald three layers (27).
     */
    public static final RegistryObject<Item> COPPER_HAMMER = ITEMS.register("copper_hammer", () -> new HammerItem(COPPER_TIER, new Item.Properties().m_41503_(450), 1));
    /**
     * Hammers set their durability in the properties rather than relying on the tier's uses, which
     * is why the emerald hammer has 1800 and the diamond one 2500.
     */
    public static final RegistryObject<Item> IRON_HAMMER = ITEMS.register("iron_hammer", () -> new HammerItem(Tiers.IRON, new Item.Properties().m_41503_(800), 2));
    public static final RegistryObject<Item> DIAMOND_HAMMER = ITEMS.register("diamond_hammer", () -> new HammerItem(Tiers.DIAMOND, new Item.Properties().m_41503_(2500), 3));
    public static final RegistryObject<Item> EMERALD_HAMMER = ITEMS.register("emerald_hammer", () -> new HammerItem(EMERALD_TIER, new Item.Properties().m_41503_(1800), 3));

    // Outils de Cuivre
    public static final RegistryObject<Item> COPPER_SWORD = ITEMS.register("copper_sword", () -> new SwordItem(COPPER_TIER, 3, -2.4F, new Item.Properties()));
    /**
     * The number after the tier is added to the tier's attack damage bonus: the copper sword above
     * gets 3 + 1.5 = 4.5 and this pickaxe 1 + 1.5 = 2.5. The float after it is the attack speed
     * modifier. These tools set no durability, so they take the tier's uses.
     */
    public static final RegistryObject<Item> COPPER_PICKAXE = ITEMS.register("copper_pickaxe", () -> new PickaxeItem(COPPER_TIER, 1, -2.8F, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_AXE = ITEMS.register("copper_axe", () -> new AxeItem(COPPER_TIER, 6.0F, -3.1F, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_SHOVEL = ITEMS.register("copper_shovel", () -> new ShovelItem(COPPER_TIER, 1.5F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_HOE = ITEMS.register("copper_hoe", () -> new HoeItem(COPPER_TIER, -1, -1.0F, new Item.Properties()));

    // Outils d'Émeraude
    public static final RegistryObject<Item> EMERALD_SWORD = ITEMS.register("emerald_sword", () -> new SwordItem(EMERALD_TIER, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_PICKAXE = ITEMS.register("emerald_pickaxe", () -> new PickaxeItem(EMERALD_TIER, 1, -2.8F, new Item.Properties()));
    /**
     * With the same rule, this axe gets 5.0 + 3.5 = 8.5 attack damage, against 6.0 + 1.5 = 7.5 for
     * the copper axe.
     */
    public static final RegistryObject<Item> EMERALD_AXE = ITEMS.register("emerald_axe", () -> new AxeItem(EMERALD_TIER, 5.0F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_SHOVEL = ITEMS.register("emerald_shovel", () -> new ShovelItem(EMERALD_TIER, 1.5F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_HOE = ITEMS.register("emerald_hoe", () -> new HoeItem(EMERALD_TIER, -3, 0.0F, new Item.Properties()));

    // Items Spéciaux
    public static final RegistryObject<Item> PORTABLE_CRAFTING_TABLE = ITEMS.register("portable_crafting_table", () -> new PortableCraftingTableItem(new Item.Properties().m_41487_(1)));
    /**
     * The portable crafting table above stacks to 1. This item and the three below are plain items
     * with no behaviour of their own; because they are registered under dornelix_essentials, they
     * are separate items from any vanilla ones with the same path.
     */
    public static final RegistryObject<Item> BLAZE_ROD = ITEMS.register("blaze_rod", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ENDER_EYE = ITEMS.register("ender_eye", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> WHEAT_SEEDS = ITEMS.register("wheat_seeds", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> OAK_SAPLING = ITEMS.register("oak_sapling", () -> new Item(new Item.Properties()));

    /**
     * Must be called with the mod event bus during mod construction; otherwise none of these items
     * is registered and every RegistryObject above stays unfilled.
     */
    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}
