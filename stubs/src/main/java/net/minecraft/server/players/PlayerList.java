// Minecraft stand-in.
package net.minecraft.server.players;

import net.minecraft.server.*;

public record PlayerList(MinecraftServer getServer) {
}
