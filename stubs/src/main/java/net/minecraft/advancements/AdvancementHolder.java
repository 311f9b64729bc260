// Minecraft stand-in.
package net.minecraft.advancements;

public class AdvancementHolder {
}
