/*
 * Holds the kiln's stacks and runs its cooking step, which KilnBlock calls each server tick. tick
 * looks up a recipe for the input and checks that the output can take the result. It then advances
 * or resets progress and mirrors the outcome into the LIT state. Every change goes through
 * changed(), which marks the entity for saving and syncs it to clients.
 */
package net.Lannozo.progressioned.block.custom.entity;

import java.util.Optional;

import net.Lannozo.progressioned.block.custom.KilnBlock;
import net.Lannozo.progressioned.recipe.KilnRecipe;
import net.Lannozo.progressioned.recipe.ModRecipes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the kiln's input, its fired output and the cooking progress in ticks. All three are saved
 * and sent to clients, so the renderer can draw the items.
 */
public class KilnBlockEntity extends BlockEntity {
    private ItemStack input = ItemStack.EMPTY;
    private ItemStack output = ItemStack.EMPTY;
    /**
     * Ticks spent on the current item. It returns to 0 when cooking finishes, stops or gets a new
     * input.
     */
    private int progress;

    public KilnBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.KILN_BE.get(), pos, state);
    }

    public ItemStack getInput() {
        return input;
    }

    public ItemStack getOutput() {
        return output;
    }

    public int getProgress() {
        return progress;
    }

    public void setInput(ItemStack stack) {
        this.input = stack;
        this.progress = 0;
        changed();
    }

    /**
     * Hands over the stack itself and leaves the output empty.
     */
    public ItemStack takeOutput() {
        ItemStack taken = output;
        output = ItemStack.EMPTY;
        changed();
        return taken;
    }

    /**
     * While the input has a recipe and the output can take its result, cooking goes on one tick at
     * a time and the kiln is LIT. At the recipe's cook time one input becomes the result.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, KilnBlockEntity kiln) {
        // An empty input skips the lookup entirely. Otherwise the recipe is looked up again on
        // every tick.
        Optional<RecipeHolder<KilnRecipe>> recipe = kiln.input.isEmpty() ? Optional.empty()
                : level.getRecipeManager().getRecipeFor(ModRecipes.KILN_TYPE.get(), new SingleRecipeInput(kiln.input), level);
        // The result is the recipe's result stack, or EMPTY when there is no recipe.
        ItemStack result = recipe.map(r -> r.value().getResultItem(null)).orElse(ItemStack.EMPTY);
        // Cooking needs a recipe and room in the output. With 63 of the result in the output, a
        // result of 1 and a max of 64, 63+1 ≤ 64, so it cooks; at 64 it stops.
        boolean cooking = recipe.isPresent() && (kiln.output.isEmpty()
                || ItemStack.isSameItem(kiln.output, result) && kiln.output.getCount() + result.getCount() <= kiln.output.getMaxStackSize());

        if (cooking) {
            kiln.progress++;
            // With a cook time of 200, the item finishes on the 200th tick in a row of cooking.
            if (kiln.progress >= recipe.get().value().getCookTime()) {
                if (kiln.output.isEmpty()) {
                    // The result is copied so that later calls to grow never change the recipe's
                    // own stack.
                    kiln.output = result.copy();
                } else {
                    kiln.output.grow(result.getCount());
                }
                // Only one item is ever loaded, so shrinking it empties the input and the next
                // tick does not cook.
                kiln.input.shrink(1);
                kiln.progress = 0;
                // Setting this to false lets LIT go off on the same tick that finishes.
                cooking = false;
            }
            // Progress changes on every cooking tick, so this syncs once per tick while cooking.
            kiln.changed();
        } else if (kiln.progress != 0) {
            kiln.progress = 0;
            kiln.changed();
        }

        if (state.getValue(KilnBlock.LIT) != cooking) {
            // The block is set only when LIT differs, so the block state is not rewritten on every
            // tick.
            level.setBlock(pos, state.setValue(KilnBlock.LIT, cooking), 3);
        }
    }

    private void changed() {
        setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        if (!input.isEmpty()) {
            tag.put("input", input.save(registries));
        }
        if (!output.isEmpty()) {
            tag.put("output", output.save(registries));
        }
        tag.putInt("progress", progress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key reads as an empty tag, which parses to EMPTY.
        input = ItemStack.parseOptional(registries, tag.getCompound("input"));
        output = ItemStack.parseOptional(registries, tag.getCompound("output"));
        progress = tag.getInt("progress");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
