// NeoForge stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.server.players.*;
import net.neoforged.bus.api.*;

/**
 * Carries no target player, which NeoForge's event also reports.
 */
public class OnDatapackSyncEvent extends Event {
    private final PlayerList playerList;

    public OnDatapackSyncEvent(PlayerList playerList) {
        this.playerList = playerList;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }
}
