// Minecraft stand-in.
package net.minecraft.advancements;

public record Criterion(String trigger, String condition) {
}
