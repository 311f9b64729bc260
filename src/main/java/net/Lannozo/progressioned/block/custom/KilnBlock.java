/*
 * A kiln with one input and one output, both kept in KilnBlockEntity. Clicking with an item that
 * has a kiln recipe loads one of it. A server-only ticker advances the cooking and keeps LIT in
 * step with it. An empty-hand click hands over the output. The block state carries FACING and LIT,
 * and the block entity holds the items and the progress.
 */
package net.Lannozo.progressioned.block.custom;

import com.mojang.serialization.MapCodec;

import net.Lannozo.progressioned.block.custom.entity.KilnBlockEntity;
import net.Lannozo.progressioned.block.custom.entity.ModBlockEntities;
import net.Lannozo.progressioned.recipe.ModRecipes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The porcelain kiln fires one item at a time. FACING turns it toward the player who places it,
 * and LIT is true while it cooks.
 */
public class KilnBlock extends BaseEntityBlock {
    public static final MapCodec<KilnBlock> CODEC = simpleCodec(KilnBlock::new);
    /**
     * This is the vanilla horizontal facing property, so it takes the same four values as other
     * directional blocks.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    /**
     * The tick, not the player, switches this property on and off.
     */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public KilnBlock(Properties properties) {
        super(properties);
        // LIT starts false; only KilnBlockEntity.tick changes it.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(LIT, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or setting them on a state would throw.
        builder.add(FACING, LIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The front faces the placer, and LIT keeps its default of false.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // MODEL is needed so the block's model renders at all.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new KilnBlockEntity(pos, state);
    }

    /**
     * Only the server cooks.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper yields null unless the type is KILN_BE, so only the kiln's own entity
        // ticks.
        return level.isClientSide ? null : createTickerHelper(type, ModBlockEntities.KILN_BE.get(), KilnBlockEntity::tick);
    }

    /**
     * An empty input takes one of an item that a kiln recipe accepts. Anything else passes on.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Loading needs all three: a kiln entity, an empty input, and a kiln recipe for the held
        // stack. An item cannot be added while the previous one is still waiting or cooking.
        if (!(level.getBlockEntity(pos) instanceof KilnBlockEntity kiln) || !kiln.getInput().isEmpty()
                || level.getRecipeManager().getRecipeFor(ModRecipes.KILN_TYPE.get(), new SingleRecipeInput(stack), level).isEmpty()) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (!level.isClientSide) {
            // One item is stored as its own stack, and setInput restarts progress at 0.
            kiln.setInput(stack.copyWithCount(1));
            stack.shrink(1);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * A click without an item takes the fired output into the player's inventory.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof KilnBlockEntity kiln) || kiln.getOutput().isEmpty()) {
            // PASS leaves the click to default handling when there is nothing to take.
            return InteractionResult.PASS;
        }
        if (!level.isClientSide) {
            // The whole output stack, which can hold several fired results, is handed over in one
            // click.
            player.getInventory().add(kiln.takeOutput());
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
