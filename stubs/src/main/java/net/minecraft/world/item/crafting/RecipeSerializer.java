// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped", ShapedRecipe.CODEC);
    RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", ShapelessRecipe.CODEC);
    RecipeSerializer<CampfireCookingRecipe> CAMPFIRE_COOKING_RECIPE = register("campfire_cooking", CampfireCookingRecipe.CODEC);

    MapCodec<T> codec();

    StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();

    private static <T extends Recipe<?>> RecipeSerializer<T> register(String name, MapCodec<T> codec) {
        return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, ResourceLocation.withDefaultNamespace(name), new RecipeSerializer<T>() {
            public MapCodec<T> codec() {
                return codec;
            }

            public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
                // Sends recipes through their JSON codec, where the game's serializers have their
                // own network codecs.
                return ByteBufCodecs.fromCodec(codec.codec());
            }
        });
    }
}
