// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Takes a crafting book category, where the game's cooking recipes use a cooking category.
 */
public record CampfireCookingRecipe(String group, CraftingBookCategory category, Ingredient ingredient, ItemStack result, float experience,
                                    int cookingTime) implements Recipe<SingleRecipeInput> {
    public static final MapCodec<CampfireCookingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.optionalFieldOf("group", "").forGetter(CampfireCookingRecipe::group),
            CraftingBookCategory.CODEC.fieldOf("category").orElse(CraftingBookCategory.MISC).forGetter(CampfireCookingRecipe::category),
            Ingredient.CODEC.fieldOf("ingredient").forGetter(CampfireCookingRecipe::ingredient),
            ItemStack.STRICT_CODEC.fieldOf("result").forGetter(CampfireCookingRecipe::result),
            Codec.FLOAT.optionalFieldOf("experience", 0.0F).forGetter(CampfireCookingRecipe::experience),
            Codec.INT.optionalFieldOf("cookingtime", 100).forGetter(CampfireCookingRecipe::cookingTime)
    ).apply(instance, CampfireCookingRecipe::new));

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        return ingredient.test(input.item());
    }

    @Override
    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RecipeSerializer.CAMPFIRE_COOKING_RECIPE;
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeType.CAMPFIRE_COOKING;
    }
}
