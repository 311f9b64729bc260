/*
 * Declares block entity types for the chopping block and the kiln, each tied to a factory and the
 * one block it may attach to. Suppliers run during the registry event after blocks exist, so
 * ModBlocks.*.get() resolves there. register(eventBus) must be wired like ModBlocks.register.
 */
package net.Lannozo.progressioned.block.custom.entity;

import net.Lannozo.progressioned.block.ModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "progressioned");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ChoppingBlockEntity>> CHOPPING_BLOCK_BE =
            BLOCK_ENTITY_TYPES.register("chopping_block", () ->
                    BlockEntityType.Builder.of(ChoppingBlockEntity::new, ModBlocks.CHOPPING_BLOCK.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<KilnBlockEntity>> KILN_BE =
            BLOCK_ENTITY_TYPES.register("porcelain_kiln", () ->
                    BlockEntityType.Builder.of(KilnBlockEntity::new, ModBlocks.PORCELAIN_KILN.get()).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITY_TYPES.register(eventBus);

    }
}
