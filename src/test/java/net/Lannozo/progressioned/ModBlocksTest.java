/*
 * Drives the blocks through the same block-state calls the game makes: place builds a state from a
 * placement context, use right-clicks POS with the main-hand item, and tick advances the level
 * before reading the block entity back. Saved state is checked by loading a fresh block entity
 * from the update packet's tag. Each test builds its own level, so nothing carries over.
 */
package net.Lannozo.progressioned;

import static net.minecraft.world.ItemInteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import net.Lannozo.progressioned.block.*;
import net.Lannozo.progressioned.block.custom.*;
import net.Lannozo.progressioned.block.custom.entity.*;
import net.Lannozo.progressioned.item.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.*;

/**
 * Placing the blocks, the chopping block and the porcelain kiln.
 */
class ModBlocksTest extends ProgressionedTest {
    @Test
    void campfireBaseFacesThePlayerAndPostsLieAlongTheClickedFace() {
        Player player = new Player(level());
        // Yaw 270 looks east, so a WEST facing points back at the player; yaw 180 looks north and
        // gives SOUTH.
        player.setYRot(270);
        assertEquals(Direction.WEST, place(ModBlocks.CAMPFIRE_BASE.get(), player, Direction.UP).getValue(CampfireBaseBlock.FACING));
        player.setYRot(180);
        assertEquals(Direction.SOUTH, place(ModBlocks.CAMPFIRE_BASE.get(), player, Direction.UP).getValue(CampfireBaseBlock.FACING));
        // A post's axis follows the clicked face, not the player's yaw: EAST gives X and UP gives
        // Y.
        assertEquals(Direction.Axis.X, place(ModBlocks.OAK_POST.get(), player, Direction.EAST).getValue(PostBlock.AXIS));
        assertEquals(Direction.Axis.Y, place(ModBlocks.OAK_POST.get(), player, Direction.UP).getValue(PostBlock.AXIS));
    }

    /**
     * Flag 3 makes setBlock update neighbours and send the change to clients; the cast fails if no
     * chopping block entity was created.
     */
    static ChoppingBlockEntity choppingBlock(Level level) {
        level.setBlock(POS, ModBlocks.CHOPPING_BLOCK.get().defaultBlockState(), 3);
        return (ChoppingBlockEntity) level.getBlockEntity(POS);
    }

    @Test
    void fiveAxeHitsChopALogIntoTwoPosts() {
        Level level = level();
        ChoppingBlockEntity choppingBlock = choppingBlock(level);
        use(level, player(level, Items.OAK_LOG));
        Player chopper = player(level, ModItems.FLINT_AXE.get());
        // Five flint axe hits finish the log, each costing one durability, which is why damage
        // ends at 5.
        for (int i = 0; i < 5; i++) use(level, chopper);
        ItemEntity posts = (ItemEntity) level.entities.get(0);
        // The two posts drop one block above POS, at y 65.
        assertEquals("2 progressioned:oak_post at 65.0", posts.getItem() + " at " + posts.getY());
        assertEquals(5, chopper.getMainHandItem().getDamageValue());
        assertTrue(choppingBlock.getStoredLog().isEmpty());
    }

    @Test
    void refusesWhatItCannotChopAndSendsItsLogAndHits() {
        Level level = level();
        ChoppingBlockEntity choppingBlock = choppingBlock(level);
        Player stick = player(level, Items.STICK);
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, stick));
        // An axe is refused too while no log is stored, and the stick is not used up.
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, player(level, ModItems.FLINT_AXE.get())));
        assertEquals(1, stick.getMainHandItem().getCount());
        assertTrue(choppingBlock.getStoredLog().isEmpty());
        use(level, player(level, Items.OAK_LOG));
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, stick));
        use(level, player(level, ModItems.FLINT_AXE.get()));
        // One hit has landed, so loading a new entity from the client update tag must restore both
        // the log and that hit count.
        ChoppingBlockEntity loaded = new ChoppingBlockEntity(POS, level.getBlockState(POS));
        loaded.loadWithComponents(choppingBlock.getUpdatePacket().getTag(), null);
        assertEquals("1 minecraft:oak_log, 1 hits", loaded.getStoredLog() + ", " + loaded.getHits() + " hits");
    }

    /**
     * Runs the given number of level ticks, then casts the entity at POS; the cast fails if POS
     * holds no kiln.
     */
    static KilnBlockEntity tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
        return (KilnBlockEntity) level.getBlockEntity(POS);
    }

    @Test
    void firesAnUnfiredClayBucketIntoAClayBucket() {
        Level level = level();
        Player player = player(level, ModItems.UNFIRED_CLAY_BUCKET.get());
        player.setYRot(180);
        level.setBlock(POS, place(ModBlocks.PORCELAIN_KILN.get(), player, Direction.UP), 3);
        assertEquals(Direction.SOUTH, level.getBlockState(POS).getValue(KilnBlock.FACING));
        use(level, player);
        // One tick after loading, the kiln is lit and emits light 13.
        tick(level, 1);
        assertEquals(13, level.getBlockState(POS).getLightEmission());
        // 1 plus 199 makes the 200 ticks the firing takes; the next assertions show that it
        // finished and that the light went out.
        KilnBlockEntity kiln = tick(level, 199);
        assertEquals("1 progressioned:clay_bucket", kiln.getOutput().toString());
        assertTrue(kiln.getInput().isEmpty());
        assertEquals(0, level.getBlockState(POS).getLightEmission());
        // The use above took the single held bucket, so this empty-handed use moves the fired
        // bucket into the inventory.
        level.getBlockState(POS).useWithoutItem(level, player, hit(Direction.UP));
        assertEquals(1, player.getInventory().countItem(ModItems.CLAY_BUCKET.get()));
        assertTrue(kiln.getOutput().isEmpty());
    }

    @Test
    void refusesWhatItCannotFireAndSendsItsProgress() {
        Level level = level();
        level.setBlock(POS, ModBlocks.PORCELAIN_KILN.get().defaultBlockState(), 3);
        Player player = player(level, Items.STICK);
        // On an empty kiln a stick use and an empty-hand use both pass, and a tick leaves it
        // unlit.
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, player));
        assertEquals(InteractionResult.PASS, level.getBlockState(POS).useWithoutItem(level, player, hit(Direction.UP)));
        tick(level, 1);
        assertFalse(level.getBlockState(POS).getValue(KilnBlock.LIT));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.UNFIRED_CLAY_BUCKET.get(), 2));
        use(level, player);
        // The kiln holds one input, so the first use takes one of the two buckets and the second
        // use is refused.
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, player));
        KilnBlockEntity loaded = new KilnBlockEntity(POS, level.getBlockState(POS));
        loaded.loadWithComponents(tick(level, 50).getUpdatePacket().getTag(), null);
        assertEquals("1 progressioned:unfired_clay_bucket", loaded.getInput().toString());
        // Progress rises by one per tick: 50 ticks give 50.
        assertEquals(50, loaded.getProgress());
    }
}
