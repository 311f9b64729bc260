/*
 * Registers the mod's blocks under the "progressioned" namespace: a chopping block, a campfire
 * base, a porcelain kiln, and plain and stripped posts for each wood type. Each static field holds
 * a DeferredBlock whose supplier builds the block only when NeoForge fires the block registry
 * event. For that to happen, register(eventBus) must be called on the mod event bus before
 * registration starts. The two private helpers pair a block with a BlockItem of the same name in
 * ModItems.ITEMS.
 */
package net.Lannozo.progressioned.block;

import java.util.function.Supplier;

import net.Lannozo.progressioned.block.custom.CampfireBaseBlock;
import net.Lannozo.progressioned.block.custom.ChoppingBlock;
import net.Lannozo.progressioned.block.custom.KilnBlock;
import net.Lannozo.progressioned.block.custom.PostBlock;
import net.Lannozo.progressioned.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Deferred register that owns every block below; the field entries only queue suppliers, so
     * get() on any of them fails until the registry event has run.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("progressioned");


    /**
     * Strength 2.0 sets hardness and blast resistance. requiresCorrectToolForDrops means the block
     * drops nothing unless it is broken with a suitable tool.
     */
    public static final DeferredBlock<ChoppingBlock> CHOPPING_BLOCK = BLOCKS.register("chopping_block",
            () -> new ChoppingBlock(BlockBehaviour.Properties.of().strength(2.0f).sound(SoundType.WOOD).requiresCorrectToolForDrops()));

    /**
     * noOcclusion stops neighbouring faces from being culled against this block, which matters
     * because its model does not fill the full cube.
     */
    public static final DeferredBlock<CampfireBaseBlock> CAMPFIRE_BASE = BLOCKS.register("campfire_base",
            () -> new CampfireBaseBlock(BlockBehaviour.Properties.of().strength(2.0f).sound(SoundType.WOOD).noOcclusion()));
    /**
     * Light level is read from the LIT state property for each state, so a lit kiln emits 13 and
     * an unlit one emits 0, with no extra code needed when LIT flips.
     */
    public static final DeferredBlock<KilnBlock> PORCELAIN_KILN = BLOCKS.register("porcelain_kiln",
            () -> new KilnBlock(BlockBehaviour.Properties.of().strength(2.0f)
                    .lightLevel(state -> state.getValue(KilnBlock.LIT) ? 13 : 0)));

    // Wood Post Blocks
    public static final DeferredBlock<PostBlock> OAK_POST = BLOCKS.register("oak_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).noOcclusion()));
    /**
     * ofFullCopy takes hardness, sound, map colour and the other settings from the matching log.
     * noOcclusion is added because a post is thinner than a full block.
     */
    public static final DeferredBlock<PostBlock> SPRUCE_POST = BLOCKS.register("spruce_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> BIRCH_POST = BLOCKS.register("birch_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> JUNGLE_POST = BLOCKS.register("jungle_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> ACACIA_POST = BLOCKS.register("acacia_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> DARK_OAK_POST = BLOCKS.register("dark_oak_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> MANGROVE_POST = BLOCKS.register("mangrove_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> CHERRY_POST = BLOCKS.register("cherry_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_LOG).noOcclusion()));

    // Stripped versions of each post
    public static final DeferredBlock<PostBlock> STRIPPED_OAK_POST = BLOCKS.register("stripped_oak_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> STRIPPED_SPRUCE_POST = BLOCKS.register("stripped_spruce_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_SPRUCE_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> STRIPPED_BIRCH_POST = BLOCKS.register("stripped_birch_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_BIRCH_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> STRIPPED_JUNGLE_POST = BLOCKS.register("stripped_jungle_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_JUNGLE_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> STRIPPED_ACACIA_POST = BLOCKS.register("stripped_acacia_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_ACACIA_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> STRIPPED_DARK_OAK_POST = BLOCKS.register("stripped_dark_oak_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_DARK_OAK_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> STRIPPED_MANGROVE_POST = BLOCKS.register("stripped_mangrove_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_MANGROVE_LOG).noOcclusion()));
    public static final DeferredBlock<PostBlock> STRIPPED_CHERRY_POST = BLOCKS.register("stripped_cherry_post",
            () -> new PostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_CHERRY_LOG).noOcclusion()));
    /**
     * Registers the block and then its item under the same name, so the item id matches the block
     * id; it returns the block holder for storing in a field.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block){
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block){
        // block.get() is called inside the supplier, so the block is resolved only when the item
        // registry runs, which comes after blocks are registered.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Must be called once during mod construction; a later call misses the registry event and
     * leaves every holder unbound.
     */
    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
    }

}
