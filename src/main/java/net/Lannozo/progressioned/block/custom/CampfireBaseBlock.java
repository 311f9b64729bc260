/*
 * Defines a directional block with no block entity. Its state holds only FACING, which is NORTH by
 * default and is set at placement so the front faces the player.
 */
package net.Lannozo.progressioned.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * The base a campfire is crafted from. It is placed facing the player who places it.
 */
public class CampfireBaseBlock extends HorizontalDirectionalBlock {
    /**
     * simpleCodec builds the block from its Properties alone; codec() hands this out so the block
     * type can be serialized.
     */
    public static final MapCodec<CampfireBaseBlock> CODEC = simpleCodec(CampfireBaseBlock::new);

    public CampfireBaseBlock(Properties properties) {
        super(properties);
        // NORTH applies whenever the block is set from its default state rather than placed by a
        // player.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be added here, or the setValue calls on it would throw because the state
        // would not know the property.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The horizontal direction is where the player looks, so its opposite turns the front
        // toward them; a player looking south gets a block facing north.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }
}
