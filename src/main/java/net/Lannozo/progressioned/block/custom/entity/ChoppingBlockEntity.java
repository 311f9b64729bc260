/*
 * Stores one log stack and a hit counter for ChoppingBlock. Every change marks the entity for
 * saving and pushes a block update. Clients then receive it through getUpdatePacket, which carries
 * the same tag that is saved to disk.
 */
package net.Lannozo.progressioned.block.custom.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the log on a chopping block and the hits it has taken. Both are saved and sent to clients,
 * so the renderer can draw the log.
 */
public class ChoppingBlockEntity extends BlockEntity {
    /**
     * EMPTY, not null, means no log; ChoppingBlock tests isEmpty.
     */
    private ItemStack storedLog = ItemStack.EMPTY;
    private int hits;

    public ChoppingBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CHOPPING_BLOCK_BE.get(), pos, state);
    }

    public ItemStack getStoredLog() {
        return storedLog;
    }

    public int getHits() {
        return hits;
    }

    public void setStoredLog(ItemStack log) {
        this.storedLog = log;
        // A new or cleared log restarts the count, so hits never carry over to the next log.
        this.hits = 0;
        changed();
    }

    /**
     * Counts one more hit and returns the hits so far.
     */
    public int addHit() {
        hits++;
        changed();
        return hits;
    }

    public void clear() {
        // Reuses setStoredLog, so clearing also zeroes the hits and syncs.
        setStoredLog(ItemStack.EMPTY);
    }

    private void changed() {
        setChanged();
        // level is null before the entity joins a world, and then only the save flag is set.
        if (level != null) {
            // Flag 3 notifies neighbours and clients. The same state is passed twice because only
            // entity data changed, which makes clients fetch getUpdatePacket.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // An empty log is left out. On load, getCompound returns an empty tag for the missing key,
        // and parseOptional turns that into EMPTY.
        if (!storedLog.isEmpty()) {
            tag.put("log", storedLog.save(registries));
        }
        tag.putInt("hits", hits);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        storedLog = ItemStack.parseOptional(registries, tag.getCompound("log"));
        hits = tag.getInt("hits");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Clients loading the chunk get the log and hits from the start.
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
