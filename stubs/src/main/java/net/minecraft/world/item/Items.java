// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
    public static final Item AIR = register("air"), STICK = register("stick"), FLINT = register("flint"), BONE = register("bone"), BONE_MEAL = register("bone_meal"), CLAY = register("clay"), CLAY_BALL = register("clay_ball");
    public static final Item COAL_BLOCK = register("coal_block"), COPPER_INGOT = register("copper_ingot"), IRON_INGOT = register("iron_ingot"), GOLD_INGOT = register("gold_ingot"), DIAMOND = register("diamond"), AMETHYST_SHARD = register("amethyst_shard");
    public static final Item GRAVEL = register("gravel"), FURNACE = register("furnace"), STONE = register("stone"), SMOOTH_STONE = register("smooth_stone");

    static {
        // Named only by id, in the recipes that the mod's mixin writes.
        List.of("netherrack", "flint_and_steel", "campfire", "wooden_sword", "wooden_pickaxe", "wooden_axe", "wooden_shovel", "wooden_hoe",
                "stone_sword", "stone_pickaxe", "stone_axe", "stone_shovel", "stone_hoe").forEach(Items::register);
    }

    public static final Item OAK_LOG = register("oak_log"), OAK_WOOD = register("oak_wood"), STRIPPED_OAK_LOG = register("stripped_oak_log"), STRIPPED_OAK_WOOD = register("stripped_oak_wood"), OAK_PLANKS = register("oak_planks");
    public static final Item SPRUCE_LOG = register("spruce_log"), SPRUCE_WOOD = register("spruce_wood"), STRIPPED_SPRUCE_LOG = register("stripped_spruce_log"), STRIPPED_SPRUCE_WOOD = register("stripped_spruce_wood"), SPRUCE_PLANKS = register("spruce_planks");
    public static final Item BIRCH_LOG = register("birch_log"), BIRCH_WOOD = register("birch_wood"), STRIPPED_BIRCH_LOG = register("stripped_birch_log"), STRIPPED_BIRCH_WOOD = register("stripped_birch_wood"), BIRCH_PLANKS = register("birch_planks");
    public static final Item JUNGLE_LOG = register("jungle_log"), JUNGLE_WOOD = register("jungle_wood"), STRIPPED_JUNGLE_LOG = register("stripped_jungle_log"), STRIPPED_JUNGLE_WOOD = register("stripped_jungle_wood"), JUNGLE_PLANKS = register("jungle_planks");
    public static final Item ACACIA_LOG = register("acacia_log"), ACACIA_WOOD = register("acacia_wood"), STRIPPED_ACACIA_LOG = register("stripped_acacia_log"), STRIPPED_ACACIA_WOOD = register("stripped_acacia_wood"), ACACIA_PLANKS = register("acacia_planks");
    public static final Item DARK_OAK_LOG = register("dark_oak_log"), DARK_OAK_WOOD = register("dark_oak_wood"), STRIPPED_DARK_OAK_LOG = register("stripped_dark_oak_log"), STRIPPED_DARK_OAK_WOOD = register("stripped_dark_oak_wood"), DARK_OAK_PLANKS = register("dark_oak_planks");
    public static final Item MANGROVE_LOG = register("mangrove_log"), MANGROVE_WOOD = register("mangrove_wood"), STRIPPED_MANGROVE_LOG = register("stripped_mangrove_log"), STRIPPED_MANGROVE_WOOD = register("stripped_mangrove_wood"), MANGROVE_PLANKS = register("mangrove_planks");
    public static final Item CHERRY_LOG = register("cherry_log"), CHERRY_WOOD = register("cherry_wood"), STRIPPED_CHERRY_LOG = register("stripped_cherry_log"), STRIPPED_CHERRY_WOOD = register("stripped_cherry_wood"), CHERRY_PLANKS = register("cherry_planks");

    /**
     * Each id gets a plain Item with default properties, so tools such as wooden_pickaxe or
     * flint_and_steel here have no durability, stack to 64 and drop from no block. Logs and planks
     * are not block items, and Item.BY_BLOCK stays empty, unlike in the game.
     */
    private static Item register(String name) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
