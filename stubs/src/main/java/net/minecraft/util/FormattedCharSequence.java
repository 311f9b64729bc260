// Minecraft stand-in.
package net.minecraft.util;

public record FormattedCharSequence(String text) {
}
