package net.Lannozo.progressioned;

import net.Lannozo.progressioned.block.ModBlocks;
import net.Lannozo.progressioned.block.custom.entity.ModBlockEntities;
import net.Lannozo.progressioned.item.ModCreativeModeTabs;
import net.Lannozo.progressioned.item.ModItems;
import net.Lannozo.progressioned.recipe.ModRecipes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry point on both sides. It hands every deferred register to the mod event bus.
 */
@Mod("progressioned")
public class ExampleMod {
    public ExampleMod(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModRecipes.register(modEventBus);
    }
}
