/*
 * Game-bus handlers for early-progression rules. Logs broken without a proper tool disappear
 * without drops and break slower bare-handed. Left-clicking stone with flint, a flint shard or a
 * bone can knap it into a smaller item. Cutting grass with the flint knife wears the knife and can
 * drop plant fiber. The three knapping handlers share one per-player timestamp map, so an accepted
 * hit with any of them starts a single 500 millisecond cooldown.
 */
package net.Lannozo.progressioned.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.Lannozo.progressioned.item.ModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "progressioned")
public class ModEvents {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getState().is(BlockTags.LOGS)) {
            // Check if the player holds the correct tool for logs
            Player player = event.getPlayer();
            ItemStack held = player.getMainHandItem();

            // Without the correct tool the log is destroyed without drops
            if (!held.isCorrectToolForDrops(event.getState())) {
                // The block is removed with the drop flag off and the event is cancelled, so the
                // normal break cannot drop the log as well.
                event.getLevel().destroyBlock(event.getPos(), false);
                event.setCanceled(true);
            }
        }
    }

    /**
     * Maps a player's UUID to the time of their last accepted knapping hit in milliseconds; it is
     * written only on the server side and entries are never removed.
     */
    private static final Map<UUID, Long> lastHitTime = new HashMap<>();
    @SubscribeEvent
    public static void onFlintHitStone(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        ItemStack held = player.getMainHandItem();

        if (!held.is(Items.FLINT)) return;

        if (!event.getLevel().getBlockState(event.getPos()).is(Blocks.STONE)) return;

        // Client-side clicks stop here, so the random roll and the inventory change happen only on
        // the server.
        if (event.getLevel().isClientSide) return;

        long currentTime = System.currentTimeMillis();
        UUID playerId = player.getUUID();

        // Hits less than 500 ms after the last accepted hit are ignored, and ignored hits do not
        // reset the time. With a hit at 1000, a hit at 1400 is dropped and one at 1600 counts.
        if (lastHitTime.containsKey(playerId) && currentTime - lastHitTime.get(playerId) < 500) return;

        // The time is stored whether or not the roll below succeeds, so failed attempts also start
        // the cooldown.
        lastHitTime.put(playerId, currentTime);

        // One accepted hit in five turns one flint into a shard; the other hits only play the
        // lower-pitched sound.
        if (event.getLevel().random.nextFloat() < 0.20f) {
            held.shrink(1);
            player.getInventory().placeItemBackInInventory(new ItemStack(ModItems.FLINT_SHARD.get()));

            // Normal pitch
            event.getLevel().playSound(null, event.getPos(), SoundEvents.GRAVEL_BREAK,
                    SoundSource.PLAYERS, 1.0f, 1.0f);
        } else {
            // Lower pitch
            event.getLevel().playSound(null, event.getPos(), SoundEvents.GRAVEL_BREAK,
                    SoundSource.PLAYERS, 1.0f, 0.8f);
        }
    }

    @SubscribeEvent
    public static void onFlintShardHitStone(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        ItemStack held = player.getMainHandItem();

        // Same flow as the flint handler one step down: a shard becomes a chip.
        if (!held.is(ModItems.FLINT_SHARD)) return;

        if (!event.getLevel().getBlockState(event.getPos()).is(Blocks.STONE)) return;

        if (event.getLevel().isClientSide) return;

        long currentTime = System.currentTimeMillis();
        UUID playerId = player.getUUID();

        if (lastHitTime.containsKey(playerId) && currentTime - lastHitTime.get(playerId) < 500) return;

        lastHitTime.put(playerId, currentTime);

        if (event.getLevel().random.nextFloat() < 0.20f) {
            held.shrink(1);
            player.getInventory().placeItemBackInInventory(new ItemStack(ModItems.FLINT_CHIP.get()));

            // Normal pitch
            event.getLevel().playSound(null, event.getPos(), SoundEvents.GRAVEL_BREAK,
                    SoundSource.PLAYERS, 1.0f, 1.0f);
        } else {
            // Lower pitch
            event.getLevel().playSound(null, event.getPos(), SoundEvents.GRAVEL_BREAK,
                    SoundSource.PLAYERS, 1.0f, 0.8f);
        }
    }

    @SubscribeEvent
    public static void onBoneHitStone(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        ItemStack held = player.getMainHandItem();

        // The bone handler uses bone-block sounds, with the break sound on a failed roll.
        if (!held.is(Items.BONE)) return;

        if (!event.getLevel().getBlockState(event.getPos()).is(Blocks.STONE)) return;

        if (event.getLevel().isClientSide) return;

        long currentTime = System.currentTimeMillis();
        UUID playerId = player.getUUID();

        if (lastHitTime.containsKey(playerId) && currentTime - lastHitTime.get(playerId) < 500) return;

        lastHitTime.put(playerId, currentTime);

        if (event.getLevel().random.nextFloat() < 0.20f) {
            held.shrink(1);
            player.getInventory().placeItemBackInInventory(new ItemStack(ModItems.SHARP_BONE.get()));

            // Normal pitch
            event.getLevel().playSound(null, event.getPos(), SoundEvents.BONE_BLOCK_HIT,
                    SoundSource.PLAYERS, 1.0f, 1.0f);
        } else {
            // Lower pitch
            event.getLevel().playSound(null, event.getPos(), SoundEvents.BONE_BLOCK_BREAK,
                    SoundSource.PLAYERS, 1.0f, 0.8f);
        }
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        BlockState state = event.getState();
        Player player = event.getEntity();
        ItemStack held = player.getMainHandItem();

        // Breaking logs bare-handed is much slower
        if (state.is(BlockTags.LOGS) && held.isEmpty()) {
            // Applies only when the main hand is empty; an original speed of 1.0 becomes 0.2,
            // which is five times slower.
            event.setNewSpeed(event.getOriginalSpeed() * 0.2f);
        }
    }

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        BlockState state = event.getState();

        // Get the player who broke the block
        if (event.getBreaker() instanceof Player player) {

            // Only proceed for grass types while holding Knife
            if (!(state.is(Blocks.SHORT_GRASS) || state.is(Blocks.TALL_GRASS))) return;
            // From here on, every grass break with the knife costs it one durability, whether or
            // not fiber drops.
            if (!player.getMainHandItem().is(ModItems.FLINT_KNIFE.get())) return;

            // Damage Knife
            player.getMainHandItem().hurtAndBreak(
                    1, // Damage amount
                    player,
                    LivingEntity.getSlotForHand(player.getUsedItemHand())
            );

            // 15% chance to drop plant fiber
            if (event.getLevel().random.nextFloat() < 0.15f) {
                // Fiber is added next to the normal grass drops rather than replacing them, at the
                // block position's corner coordinates.
                event.getDrops().add(new ItemEntity(
                        event.getLevel(),
                        event.getPos().getX(),
                        event.getPos().getY(),
                        event.getPos().getZ(),
                        new ItemStack(ModItems.PLANT_FIBER.get())
                ));
            }
        }
    }
}
