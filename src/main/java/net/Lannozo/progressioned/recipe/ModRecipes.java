/*
 * Declares the mod's recipe types and serializers as deferred entries in two registers under the
 * "progressioned" namespace. register must be called with the mod event bus so the entries are
 * registered; calling get on a holder only works after that. DamagingShapelessRecipe reuses the
 * vanilla crafting type, so only its serializer is added here.
 */
package net.Lannozo.progressioned.recipe;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "progressioned");

    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "progressioned");

    // CHOPPING Recipe Setup
    public static final DeferredHolder<RecipeType<?>, RecipeType<ChoppingRecipe>> CHOPPING_TYPE =
            TYPES.register("chopping", () -> RecipeType.simple(
                    ResourceLocation.fromNamespaceAndPath("progressioned", "chopping")));

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<ChoppingRecipe>> CHOPPING_SERIALIZER =
            SERIALIZERS.register("chopping", ChoppingRecipe.Serializer::new);

    /**
     * No matching type entry exists for this serializer, because its recipe reports
     * RecipeType.CRAFTING.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<DamagingShapelessRecipe>>
            DAMAGING_SHAPELESS_SERIALIZER =
            SERIALIZERS.register("damaging_shapeless", DamagingShapelessRecipe.Serializer::new);

    // KILN Recipe Setup
    public static final DeferredHolder<RecipeType<?>, RecipeType<KilnRecipe>> KILN_TYPE =
            TYPES.register("porcelain_kiln", () -> RecipeType.simple(
                    ResourceLocation.fromNamespaceAndPath("progressioned", "porcelain_kiln")));

    public static final DeferredHolder<RecipeSerializer<?>, KilnRecipe.Serializer> KILN_SERIALIZER =
            SERIALIZERS.register("porcelain_kiln", KilnRecipe.Serializer::new);

    /**
     * Both registers must be attached to the bus; if one is left out, its holders never get a
     * value.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }


}
