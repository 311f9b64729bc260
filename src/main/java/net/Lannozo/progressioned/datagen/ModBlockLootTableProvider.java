/*
 * Declares the loot tables for this mod's blocks during data generation. generate() gives each
 * listed block a table that drops the block itself. getKnownBlocks() hands the base class every
 * entry registered in ModBlocks.BLOCKS, and the base class checks that list against the tables
 * generated.
 */
package net.Lannozo.progressioned.datagen;

import java.util.Set;

import net.Lannozo.progressioned.block.ModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // No items are marked explosion-resistant, and passing every feature flag keeps any block
        // from being filtered out.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }



    @Override
    protected void generate() {
        // A block added to ModBlocks.BLOCKS needs a table here, because the base class rejects a
        // known block that has none.
        this.dropSelf(ModBlocks.CHOPPING_BLOCK.get());
        this.dropSelf(ModBlocks.CAMPFIRE_BASE.get());
        this.dropSelf(ModBlocks.PORCELAIN_KILN.get());
        this.dropSelf(ModBlocks.OAK_POST.get());
        this.dropSelf(ModBlocks.BIRCH_POST.get());
        this.dropSelf(ModBlocks.SPRUCE_POST.get());
        this.dropSelf(ModBlocks.JUNGLE_POST.get());
        this.dropSelf(ModBlocks.DARK_OAK_POST.get());
        this.dropSelf(ModBlocks.MANGROVE_POST.get());
        this.dropSelf(ModBlocks.CHERRY_POST.get());
        this.dropSelf(ModBlocks.ACACIA_POST.get());
        this.dropSelf(ModBlocks.STRIPPED_OAK_POST.get());
        this.dropSelf(ModBlocks.STRIPPED_BIRCH_POST.get());
        this.dropSelf(ModBlocks.STRIPPED_SPRUCE_POST.get());
        this.dropSelf(ModBlocks.STRIPPED_JUNGLE_POST.get());
        this.dropSelf(ModBlocks.STRIPPED_DARK_OAK_POST.get());
        this.dropSelf(ModBlocks.STRIPPED_MANGROVE_POST.get());
        this.dropSelf(ModBlocks.STRIPPED_CHERRY_POST.get());
        this.dropSelf(ModBlocks.STRIPPED_ACACIA_POST.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference builds a new stream on each iterator() call, so the Iterable can be
        // walked more than once.
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
