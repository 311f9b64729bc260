/*
 * Registers one creative-mode inventory tab under the "progressioned" namespace and fills it with
 * the mod's items and post blocks. The tab is declared on a DeferredRegister, which only takes
 * effect once register hands it to a mod event bus, so that call must happen while the mod is
 * being set up. The register keeps the builder lambda and runs it when the registry entry is
 * created. The icon and contents lambdas run later, when the game builds the tab, so every item
 * supplier they read must already be registered by then.
 */
package net.Lannozo.progressioned.item;

import java.util.function.Supplier;

import net.Lannozo.progressioned.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    /**
     * Deferred register bound to the vanilla creative tab registry, so entries added here get ids
     * such as progressioned:progressioned_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "progressioned");

    /**
     * The returned supplier resolves only after the registry event has run, so read the tab from
     * it only after registration.
     */
    public static final Supplier<CreativeModeTab> PROGRESSIONED_TAB = CREATIVE_MODE_TAB.register("progressioned_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.FLINT_SHARD.get()))
                    .title(Component.translatable("creativetab.progressioned.stuff"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Entries appear in the tab in the order accept is called, so the order of
                        // this block is the display order; the groups are kept apart only by blank
                        // lines.
                        output.accept(ModItems.FLINT_SHARD.get());
                        output.accept(ModItems.FLINT_CHIP.get());
                        output.accept(ModItems.PLANT_FIBER.get());
                        output.accept(ModItems.PLANT_STRING.get());
                        output.accept(ModItems.FIBER_MESH.get());
                        output.accept(ModItems.FIRE_STICK.get());
                        output.accept(ModItems.SHARP_BONE.get());
                        output.accept(ModItems.PORCELAIN_CLAY_BALL.get());
                        output.accept(ModItems.PORCELAIN_CLAY_BRICK.get());

                        output.accept(ModItems.UNFIRED_CLAY_BUCKET.get());
                        output.accept(ModItems.CLAY_BUCKET.get());
                        output.accept(ModItems.CLAY_WATER_BUCKET.get());
                        output.accept(ModItems.CLAY_LAVA_BUCKET.get());

                        output.accept(ModItems.FLINT_PICK.get());
                        output.accept(ModItems.FLINT_AXE.get());
                        output.accept(ModItems.FLINT_SHOVEL.get());
                        output.accept(ModItems.FLINT_KNIFE.get());
                        output.accept(ModItems.FLINT_SPEAR.get());

                        output.accept(ModItems.BONE_SWORD.get());
                        output.accept(ModItems.BONE_SPEAR.get());
                        output.accept(ModItems.BONE_CLUB.get());

                        output.accept(ModItems.AMETHYST_BONE_SWORD.get());
                        output.accept(ModItems.AMETHYST_BONE_SPEAR.get());
                        output.accept(ModItems.GOLDEN_BONE_SWORD.get());
                        output.accept(ModItems.GOLDEN_BONE_SPEAR.get());

                        output.accept(ModItems.COPPER_SWORD.get());
                        output.accept(ModItems.COPPER_PICKAXE.get());
                        output.accept(ModItems.COPPER_AXE.get());
                        output.accept(ModItems.COPPER_SHOVEL.get());
                        output.accept(ModItems.COPPER_HOE.get());
                        output.accept(ModItems.COPPER_SPEAR.get());

                        output.accept(ModItems.FLINT_SAW.get());
                        output.accept(ModItems.IRON_SAW.get());
                        output.accept(ModItems.DIAMOND_SAW.get());

                        // Wrapped in a one-item ItemStack; accept builds the same single stack
                        // when given a bare item, so either form shows one entry.
                        output.accept(new ItemStack(ModItems.CHOPPING_BLOCK.get()));
                        output.accept(new ItemStack(ModItems.CAMPFIRE_BASE.get()));

                        output.accept(new ItemStack(ModItems.PORCELAIN_KILN.get()));

                        // The post blocks are passed as their ModBlocks fields without get(), so
                        // accept receives those objects themselves as item-likes.
                        output.accept(ModBlocks.OAK_POST);
                        output.accept(ModBlocks.SPRUCE_POST);
                        output.accept(ModBlocks.BIRCH_POST);
                        output.accept(ModBlocks.JUNGLE_POST);
                        output.accept(ModBlocks.ACACIA_POST);
                        output.accept(ModBlocks.DARK_OAK_POST);
                        output.accept(ModBlocks.MANGROVE_POST);
                        output.accept(ModBlocks.CHERRY_POST);

                        // Stripped
                        output.accept(ModBlocks.STRIPPED_OAK_POST);
                        output.accept(ModBlocks.STRIPPED_SPRUCE_POST);
                        output.accept(ModBlocks.STRIPPED_BIRCH_POST);
                        output.accept(ModBlocks.STRIPPED_JUNGLE_POST);
                        output.accept(ModBlocks.STRIPPED_ACACIA_POST);
                        output.accept(ModBlocks.STRIPPED_DARK_OAK_POST);
                        output.accept(ModBlocks.STRIPPED_MANGROVE_POST);
                        output.accept(ModBlocks.STRIPPED_CHERRY_POST);
                    }).build());

    /**
     * Attaches the deferred register to the given bus so the tab is created during the registry
     * events; without this call the tab never appears and PROGRESSIONED_TAB stays unresolved.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
