/*
 * Posts NeoForge events straight onto the game bus and checks what the mod's listeners did to the
 * events or to the level: log breaking, knapping by left-click, log break speed and grass drops.
 * Chance is pinned by replacing level.random with a constant. Sounds are read from the level's
 * played-sound list.
 */
package net.Lannozo.progressioned;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.Lannozo.progressioned.item.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;

import org.junit.jupiter.api.*;

class ModEventsTest extends ProgressionedTest {
    static final BlockState LOG = Blocks.OAK_LOG.defaultBlockState();

    /**
     * Returns the same event object, so a test can read its cancellation or changed speed after
     * every listener has run.
     */
    static <T extends Event> T post(T event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    /**
     * Strikes POS with the player's held item and returns the pitch of the sound played, or 0.
     */
    static float strike(Player player) {
        List<Level.PlayedSound> sounds = player.level().sounds;
        int before = sounds.size();
        post(new PlayerInteractEvent.LeftClickBlock(player, POS, Direction.UP));
        // Index before is the first sound this strike added.
        return sounds.size() == before ? 0 : sounds.get(before).pitch();
    }

    @Test
    void logsBrokenWithoutTheRightToolDropNothing() {
        Level level = level();
        level.setBlock(POS, LOG, 3);
        // With the right tool the event is left alone, and posting it does not break the block.
        assertFalse(post(new BlockEvent.BreakEvent(level, POS, LOG, player(level, ModItems.FLINT_AXE.get()))).isCanceled());
        assertTrue(level.getBlockState(POS).is(Blocks.OAK_LOG));
        // Bare-handed, the event is cancelled, yet the log is gone and no item entity appears.
        assertTrue(post(new BlockEvent.BreakEvent(level, POS, LOG, new Player(level))).isCanceled());
        assertTrue(level.getBlockState(POS).is(Blocks.AIR));
        assertTrue(level.entities.isEmpty());
    }

    @Test
    void strikingStoneKnapsFlintShardsAndBone() {
        Level level = level();
        level.setBlock(POS, Blocks.STONE.defaultBlockState(), 3);
        level.random = () -> 0.1F;
        Player flint = player(level, Items.FLINT);
        // With random at 0.1, the first flint strike plays at pitch 1.0 and gives a shard; a
        // second strike plays nothing, and the shard count stays at 1.
        assertEquals(1.0F, strike(flint));
        assertEquals(0, strike(flint));
        assertEquals(1, flint.getInventory().countItem(ModItems.FLINT_SHARD.get()));
        Player bone = player(level, Items.BONE);
        assertEquals(1.0F, strike(bone));
        // Index 1, because the flint strike's sound is index 0.
        assertEquals(SoundEvents.BONE_BLOCK_HIT, level.sounds.get(1).sound());
        assertEquals(1, bone.getInventory().countItem(ModItems.SHARP_BONE.get()));

        level.random = () -> 0.5F;
        Player shard = player(level, ModItems.FLINT_SHARD.get());
        // At 0.5 a shard strike still plays a sound, at pitch 0.8, but yields no extra shard.
        assertEquals(0.8F, strike(shard));
        assertEquals(1, shard.getInventory().countItem(ModItems.FLINT_SHARD.get()));
        Level client = new Level(true, MOD.recipeManager);
        client.setBlock(POS, Blocks.STONE.defaultBlockState(), 3);
        // A client-side level gets no knapping, and neither does a log on the server.
        assertEquals(0, strike(player(client, Items.FLINT)));
        level.setBlock(POS, LOG, 3);
        assertEquals(0, strike(player(level, Items.FLINT)));
    }

    @Test
    void bareHandsBreakLogsFiveTimesSlower() {
        Level level = level();
        // 2.0 divided by five gives 0.4; with the flint axe the speed is left unchanged.
        assertEquals(0.4F, post(new PlayerEvent.BreakSpeed(new Player(level), LOG, 2.0F, POS)).getNewSpeed(), 1e-6);
        assertEquals(2.0F, post(new PlayerEvent.BreakSpeed(player(level, ModItems.FLINT_AXE.get()), LOG, 2.0F, POS)).getNewSpeed());
    }

    @Test
    void flintKnifeCutsPlantFiberFromGrass() {
        Level level = level();
        level.random = () -> 0.1F;
        Player knife = player(level, ModItems.FLINT_KNIFE.get());
        List<ItemEntity> drops = new ArrayList<>();
        for (Block block : List.of(Blocks.SHORT_GRASS, Blocks.STONE)) post(new BlockDropsEvent(level, POS, block.defaultBlockState(), drops, knife));
        post(new BlockDropsEvent(level, POS, Blocks.SHORT_GRASS.defaultBlockState(), drops, new Player(level)));
        level.random = () -> 0.2F;
        post(new BlockDropsEvent(level, POS, Blocks.TALL_GRASS.defaultBlockState(), drops, knife));
        // The four events leave one fiber in total and 2 damage on the knife.
        assertEquals("[1 progressioned:plant_fiber], damage 2", drops.stream().map(ItemEntity::getItem).toList() + ", damage " + knife.getMainHandItem().getDamageValue());
    }
}
