// Minecraft stand-in.
package net.minecraft.world.level.block;

/**
 * Only a name; Minecraft's SoundType holds volume, pitch and sound events.
 */
public record SoundType(String name) {
    public static final SoundType WOOD = new SoundType("wood");
}
