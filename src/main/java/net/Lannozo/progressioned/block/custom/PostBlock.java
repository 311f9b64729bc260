package net.Lannozo.progressioned.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.RotatedPillarBlock;

/**
 * A post lies along the axis of the face it is placed on, like a log.
 */
public class PostBlock extends RotatedPillarBlock {
    public static final MapCodec<PostBlock> CODEC = simpleCodec(PostBlock::new);

    public PostBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends RotatedPillarBlock> codec() {
        return CODEC;
    }
}
