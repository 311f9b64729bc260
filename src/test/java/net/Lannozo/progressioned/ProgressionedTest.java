/*
 * Shared base for the tests: one Launcher boot, a fixed POS that every helper aims at, and helpers
 * that build levels, players, clicks and placements.
 */
package net.Lannozo.progressioned;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.loading.*;

/**
 * The mod booted once, as the client run of the loader boots it, and a level to play in.
 */
abstract class ProgressionedTest {
    /**
     * Static, so the boot runs once, when the class initialises, and every subclass shares it,
     * including its recipe manager.
     */
    static final Launcher MOD = Launcher.client();
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static Level level() {
        // false gives a server-side level; ModEventsTest builds a client one with true.
        return new Level(false, MOD.recipeManager);
    }

    static Player player(Level level, ItemLike held) {
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        return player;
    }

    static BlockHitResult hit(Direction face) {
        return new BlockHitResult(new Vec3(0, 64, 0), face, POS, false);
    }

    /**
     * A right-click on POS with the player's main hand item.
     */
    static ItemInteractionResult use(Level level, Player player) {
        return level.getBlockState(POS).useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, hit(Direction.UP));
    }

    static BlockState place(Block block, Player player, Direction face) {
        // No held stack is passed; the hit uses the given face on POS.
        return block.getStateForPlacement(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, ItemStack.EMPTY, hit(face)));
    }

    static Object recipe(String id) {
        // Throws if the id is unknown; the recipe comes back untyped, for callers to cast.
        return MOD.recipeManager.byKey(ResourceLocation.parse(id)).orElseThrow().value();
    }
}
