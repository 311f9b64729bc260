/*
 * Turns a log into a recipe result in two stages kept on ChoppingBlockEntity. First, a click with
 * an item that has a chopping recipe stores one of it. After that, each axe click adds a hit until
 * the recipe's hit count is reached, and then the result drops as an item entity. The recipe is
 * looked up through the level's recipe manager twice: for the held stack when loading, and for the
 * stored log on every hit. The block entity owns the log and the count. This class decides what
 * happens and changes state only on the server.
 */
package net.Lannozo.progressioned.block.custom;

import java.util.Optional;

import com.mojang.serialization.MapCodec;

import net.Lannozo.progressioned.block.custom.entity.ChoppingBlockEntity;
import net.Lannozo.progressioned.recipe.ChoppingRecipe;
import net.Lannozo.progressioned.recipe.ModRecipes;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A log laid on this block is chopped into posts by hitting it with an axe.
 */
public class ChoppingBlock extends BaseEntityBlock {
    /**
     * Built from Properties only and returned by codec().
     */
    public static final MapCodec<ChoppingBlock> CODEC = simpleCodec(ChoppingBlock::new);

    public ChoppingBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ChoppingBlockEntity(pos, state);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // MODEL makes the block's model render; BaseEntityBlock would otherwise render nothing.
        return RenderShape.MODEL;
    }

    /**
     * An empty block takes one of an item that a chopping recipe accepts. With a log on it, each
     * click with an axe is one hit and costs the axe 1 durability; the hit that reaches the
     * recipe's count pops the result out above the block and empties it. Anything else passes on.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // If the block entity here is missing or of another type, the click passes instead of
        // acting.
        if (!(level.getBlockEntity(pos) instanceof ChoppingBlockEntity choppingBlock)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        ItemStack log = choppingBlock.getStoredLog();

        if (log.isEmpty()) {
            // This check runs on both sides, so client and server agree on whether the click is
            // used.
            if (findRecipe(level, stack).isEmpty()) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
            if (!level.isClientSide) {
                // copyWithCount(1) stores exactly one item as its own stack. The hand's stack then
                // loses that one.
                choppingBlock.setStoredLog(stack.copyWithCount(1));
                stack.shrink(1);
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }

        Optional<RecipeHolder<ChoppingRecipe>> recipe = findRecipe(level, log);
        // Without an axe, or when the stored log has no recipe, the click passes and the log
        // stays.
        if (!stack.is(ItemTags.AXES) || recipe.isEmpty()) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (!level.isClientSide) {
            // Durability is spent before the hit is counted, so the finishing hit costs 1 too.
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
            // With a recipe of 3 hits, addHit returns 1, then 2, then 3. The third click drops the
            // result, and clear() also resets hits to 0.
            if (choppingBlock.addHit() >= recipe.get().value().getHits()) {
                // The drop appears centered on the block's top face.
                level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5,
                        recipe.get().value().getResult().copy()));
                choppingBlock.clear();
            }
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    private static Optional<RecipeHolder<ChoppingRecipe>> findRecipe(Level level, ItemStack stack) {
        // Returns a matching chopping recipe for a one-item input, or empty if none matches.
        return level.getRecipeManager().getRecipeFor(ModRecipes.CHOPPING_TYPE.get(), new SingleRecipeInput(stack), level);
    }
}
