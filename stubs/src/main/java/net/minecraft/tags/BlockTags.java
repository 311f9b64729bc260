// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class BlockTags {
    public static final TagKey<Block> LOGS = create("logs"), LOGS_THAT_BURN = create("logs_that_burn"), IRON_ORES = create("iron_ores"),
            INFINIBURN_OVERWORLD = create("infiniburn_overworld"), MINEABLE_WITH_AXE = create("mineable/axe"),
            MINEABLE_WITH_PICKAXE = create("mineable/pickaxe"), MINEABLE_WITH_SHOVEL = create("mineable/shovel"),
            MINEABLE_WITH_HOE = create("mineable/hoe"), NEEDS_STONE_TOOL = create("needs_stone_tool"), NEEDS_IRON_TOOL = create("needs_iron_tool"),
            NEEDS_DIAMOND_TOOL = create("needs_diamond_tool"), INCORRECT_FOR_STONE_TOOL = create("incorrect_for_stone_tool"),
            INCORRECT_FOR_IRON_TOOL = create("incorrect_for_iron_tool"), INCORRECT_FOR_DIAMOND_TOOL = create("incorrect_for_diamond_tool");

    private static TagKey<Block> create(String name) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name));
    }
}
