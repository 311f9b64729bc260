// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class BlockPlaceContext {
    private final Player player;
    private final BlockHitResult hit;

    /**
     * Drops the hand and stack, which the game's context keeps.
     */
    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.player = player;
        this.hit = hit;
    }

    public Direction getClickedFace() {
        return hit.getDirection();
    }

    public Direction getHorizontalDirection() {
        return player.getDirection();
    }
}
