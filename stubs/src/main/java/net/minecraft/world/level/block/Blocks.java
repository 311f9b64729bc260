// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * Every block is a plain Block with default properties; in Minecraft the grasses have their
     * own block classes and blocks set strength and sound.
     */
    public static final Block AIR = register("air", new Block(Properties.of())), STONE = register("stone", new Block(Properties.of())),
            IRON_ORE = register("iron_ore", new Block(Properties.of())), COAL_BLOCK = register("coal_block", new Block(Properties.of())),
            SHORT_GRASS = register("short_grass", new Block(Properties.of())), TALL_GRASS = register("tall_grass", new Block(Properties.of()));
    public static final Block OAK_LOG = log("oak_log"), SPRUCE_LOG = log("spruce_log"), BIRCH_LOG = log("birch_log"), JUNGLE_LOG = log("jungle_log"),
            ACACIA_LOG = log("acacia_log"), DARK_OAK_LOG = log("dark_oak_log"), MANGROVE_LOG = log("mangrove_log"), CHERRY_LOG = log("cherry_log");
    public static final Block STRIPPED_OAK_LOG = log("stripped_oak_log"), STRIPPED_SPRUCE_LOG = log("stripped_spruce_log"), STRIPPED_BIRCH_LOG = log("stripped_birch_log"),
            STRIPPED_JUNGLE_LOG = log("stripped_jungle_log"), STRIPPED_ACACIA_LOG = log("stripped_acacia_log"), STRIPPED_DARK_OAK_LOG = log("stripped_dark_oak_log"),
            STRIPPED_MANGROVE_LOG = log("stripped_mangrove_log"), STRIPPED_CHERRY_LOG = log("stripped_cherry_log");

    private static Block log(String name) {
        return register(name, new RotatedPillarBlock(Properties.of()));
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
