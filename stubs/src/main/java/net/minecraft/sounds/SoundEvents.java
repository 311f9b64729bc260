// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent GRAVEL_BREAK = create("block.gravel.break");
    public static final SoundEvent BONE_BLOCK_HIT = create("block.bone_block.hit");
    public static final SoundEvent BONE_BLOCK_BREAK = create("block.bone_block.break");

    private static SoundEvent create(String name) {
        return new SoundEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
