// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of())), STONE = register("stone", new Block(Properties.of())),
            IRON_ORE = register("iron_ore", new Block(Properties.of())), COAL_BLOCK = register("coal_block", new Block(Properties.of())),
            SHORT_GRASS = register("short_grass", new Block(Properties.of())), TALL_GRASS = register("tall_grass", new Block(Properties.of()));
    public static final Block OAK_LOG = log("oak_log"), SPRUCE_LOG = log("spruce_log"), BIRCH_LOG = log("birch_log"), JUNGLE_LOG = log("jungle_log"),
            ACACIA_LOG = log("acacia_log"), DARK_OAK_LOG = log("dark_oak_log"), MANGROVE_LOG = log("mangrove_log"), CHERRY_LOG = log("cherry_log");

    private static Block log(String name) {
        return register(name, new RotatedPillarBlock(Properties.of()));
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
