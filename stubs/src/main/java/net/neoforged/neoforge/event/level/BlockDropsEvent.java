// NeoForge stand-in.
package net.neoforged.neoforge.event.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/**
 * Lacks the block entity, tool, dropped experience and cancelling that NeoForge's event has.
 */
public class BlockDropsEvent extends BlockEvent {
    private final List<ItemEntity> drops;
    private final Entity breaker;

    public BlockDropsEvent(Level level, BlockPos pos, BlockState state, List<ItemEntity> drops, Entity breaker) {
        super(level, pos, state);
        this.drops = drops;
        this.breaker = breaker;
    }

    public List<ItemEntity> getDrops() {
        return drops;
    }

    public Entity getBreaker() {
        return breaker;
    }
}
