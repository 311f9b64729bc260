/*
 * Writes blockstate files that point each post, the campfire base and the porcelain kiln at
 * hand-made models in the progressioned namespace. Posts go through postBlock, which takes the
 * model name from the registry path. The kiln's variants are built state by state from its FACING
 * and LIT properties. Every model is fetched with getExistingFile, so each referenced model must
 * already be on disk when generation runs.
 */
package net.Lannozo.progressioned.datagen;

import net.Lannozo.progressioned.block.ModBlocks;
import net.Lannozo.progressioned.block.custom.KilnBlock;
import net.Lannozo.progressioned.block.custom.PostBlock;
import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // modLoc resolves against this mod id, so it must match the namespace that holds the block
        // models.
        super(output, "progressioned", existingFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

        postBlock(ModBlocks.OAK_POST);
        postBlock(ModBlocks.SPRUCE_POST);
        postBlock(ModBlocks.BIRCH_POST);
        postBlock(ModBlocks.JUNGLE_POST);
        postBlock(ModBlocks.ACACIA_POST);
        postBlock(ModBlocks.DARK_OAK_POST);
        postBlock(ModBlocks.MANGROVE_POST);
        postBlock(ModBlocks.CHERRY_POST);
        postBlock(ModBlocks.STRIPPED_OAK_POST);
        postBlock(ModBlocks.STRIPPED_SPRUCE_POST);
        postBlock(ModBlocks.STRIPPED_BIRCH_POST);
        postBlock(ModBlocks.STRIPPED_JUNGLE_POST);
        postBlock(ModBlocks.STRIPPED_ACACIA_POST);
        postBlock(ModBlocks.STRIPPED_DARK_OAK_POST);
        postBlock(ModBlocks.STRIPPED_MANGROVE_POST);
        postBlock(ModBlocks.STRIPPED_CHERRY_POST);

        // horizontalBlock turns the single campfire_base model to match the block's horizontal
        // facing.
        this.horizontalBlock(ModBlocks.CAMPFIRE_BASE.get(), models().getExistingFile(this.modLoc("block/campfire_base")));

        // Produces one variant for every FACING and LIT combination in the kiln's state
        // definition.
        this.getVariantBuilder(ModBlocks.PORCELAIN_KILN.get()).forAllStates(state -> {
            Direction facing = state.getValue(KilnBlock.FACING);
            boolean lit = state.getValue(KilnBlock.LIT);

            // North falls to the default of 0, and a kiln facing east is turned 90 degrees about
            // the vertical axis.
            int yRot = switch (facing) {
                case SOUTH -> 180;
                case EAST -> 90;
                case WEST -> 270;
                default -> 0;
            };

            // A lit kiln, whatever its facing, swaps to the porcelain_kiln_on model and keeps the
            // same rotation.
            String modelName = lit ? "porcelain_kiln_on" : "porcelain_kiln";

            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc("block/" + modelName)))
                    .rotationY(yRot)
                    .build();
        });
    }

    /**
     * Builds a cube_all model textured after the block's name, plus a matching item model.
     */
    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }
    /**
     * The model name comes from the registry path, so OAK_POST reads block/oak_post, which must
     * already exist or the run fails. axisBlock lays the same model on its side for the X and Z
     * axes.
     */
    private void postBlock(DeferredBlock<PostBlock> block) {
        String name = block.getId().getPath();

        axisBlock(
                block.get(),
                models().getExistingFile(modLoc("block/" + name)), // normal model
                models().getExistingFile(modLoc("block/" + name))  // horizontal uses same model
        );
    }

}
