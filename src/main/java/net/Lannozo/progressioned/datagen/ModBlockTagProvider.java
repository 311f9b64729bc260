/*
 * Assigns this mod's blocks and some vanilla tags to block tags that decide which tool mines a
 * block and which tool tiers may harvest it. The POSTS tag is filled at the end, but the axe and
 * burnable-log tags hold it by reference, so the order of the lines in addTags does not matter.
 */
package net.Lannozo.progressioned.datagen;

import java.util.concurrent.CompletableFuture;

import net.Lannozo.progressioned.block.ModBlocks;
import net.Lannozo.progressioned.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "progressioned", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Posts, all logs, the chopping block and the campfire base are all mined fastest with an
        // axe.
        tag(BlockTags.MINEABLE_WITH_AXE).addTag(ModTags.Blocks.POSTS).addTag(BlockTags.LOGS).add(ModBlocks.CHOPPING_BLOCK.get()).add(ModBlocks.CAMPFIRE_BASE.get());
        // Nesting the POSTS tag means every post counts as a burnable log without being listed
        // again.
        tag(BlockTags.LOGS_THAT_BURN).addTag(ModTags.Blocks.POSTS);
        tag(BlockTags.MINEABLE_WITH_PICKAXE).add(ModBlocks.PORCELAIN_KILN.get());
        tag(ModTags.Blocks.NEEDS_FLINT_TOOL).addTag(BlockTags.LOGS);
        // Flint tools are marked incorrect for every block that vanilla ties to stone, iron or
        // diamond tools. Copper is marked incorrect only for the iron and diamond tiers, so copper
        // can harvest stone-tier blocks.
        tag(ModTags.Blocks.INCORRECT_FOR_FLINT_TOOL).addTag(BlockTags.NEEDS_STONE_TOOL).addTag(BlockTags.NEEDS_IRON_TOOL).addTag(BlockTags.NEEDS_DIAMOND_TOOL);
        tag(ModTags.Blocks.INCORRECT_FOR_COPPER_TOOL).addTag(BlockTags.NEEDS_IRON_TOOL).addTag(BlockTags.NEEDS_DIAMOND_TOOL);
        tag(BlockTags.INFINIBURN_OVERWORLD).add(Blocks.COAL_BLOCK);
        // Together with the next line, iron ores are taken away from stone tools and listed under
        // the copper requirement instead.
        tag(BlockTags.INCORRECT_FOR_STONE_TOOL).addTag(BlockTags.IRON_ORES);
        tag(ModTags.Blocks.NEEDS_COPPER_TOOL).addTag(BlockTags.IRON_ORES);

        tag(ModTags.Blocks.POSTS).add(
                ModBlocks.OAK_POST.get(),
                ModBlocks.SPRUCE_POST.get(),
                ModBlocks.BIRCH_POST.get(),
                ModBlocks.JUNGLE_POST.get(),
                ModBlocks.DARK_OAK_POST.get(),
                ModBlocks.CHERRY_POST.get(),
                ModBlocks.MANGROVE_POST.get(),
                ModBlocks.ACACIA_POST.get(),
                ModBlocks.STRIPPED_OAK_POST.get(),
                ModBlocks.STRIPPED_SPRUCE_POST.get(),
                ModBlocks.STRIPPED_BIRCH_POST.get(),
                ModBlocks.STRIPPED_JUNGLE_POST.get(),
                ModBlocks.STRIPPED_DARK_OAK_POST.get(),
                ModBlocks.STRIPPED_CHERRY_POST.get(),
                ModBlocks.STRIPPED_MANGROVE_POST.get(),
                ModBlocks.STRIPPED_ACACIA_POST.get()
        );
    }
}
