// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.*;

public class LootContextParamSets {
    /**
     * A plain id; Minecraft's BLOCK is a LootContextParamSet.
     */
    public static final ResourceLocation BLOCK = ResourceLocation.withDefaultNamespace("block");
}
