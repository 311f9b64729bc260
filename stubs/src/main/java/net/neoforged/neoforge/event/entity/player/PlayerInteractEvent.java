// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;

    protected PlayerInteractEvent(Player player, BlockPos pos) {
        super(player);
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }

    public Level getLevel() {
        return getEntity().level();
    }

    public static class LeftClickBlock extends PlayerInteractEvent {
        /**
         * Ignores face, which NeoForge stores; NeoForge's event is also cancellable.
         */
        public LeftClickBlock(Player player, BlockPos pos, Direction face) {
            super(player, pos);
        }
    }
}
