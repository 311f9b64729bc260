/*
 * Defines a one-input recipe for the porcelain kiln: matches tests the stored ingredient against
 * the single input stack, and assemble hands out a fresh copy of the stored result. The nested
 * Serializer pairs a map codec for recipe data files with a stream codec for network sync. Both
 * rebuild the recipe through the three-argument constructor, taking the fields in the same order.
 * The recipe type and serializer are read from the ModRecipes holders each time their getters are
 * called.
 */
package net.Lannozo.progressioned.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

/**
 * The porcelain kiln fires the ingredient into the result over cookTime ticks.
 */
public class KilnRecipe implements Recipe<SingleRecipeInput> {
    /**
     * Tested in matches, and written by both codecs through getIngredient.
     */
    private final Ingredient ingredient;
    private final ItemStack result;
    /**
     * Neither matches nor assemble uses it; here it is read only by getCookTime and the codecs.
     */
    private final int cookTime;

    public KilnRecipe(Ingredient ingredient, ItemStack result, int cookTime) {
        this.ingredient = ingredient;
        this.result = result;
        this.cookTime = cookTime;
    }

    public Ingredient getIngredient() {
        return ingredient;
    }

    public int getCookTime() {
        return cookTime;
    }

    @Override
    public boolean matches(SingleRecipeInput recipeInput, Level level) {
        // Only the input stack counts; the level argument is ignored.
        return ingredient.test(recipeInput.item());
    }

    @Override
    public ItemStack assemble(SingleRecipeInput recipeInput, HolderLookup.Provider registries) {
        // Returns a copy because result is the template that getResultItem also returns; handing
        // it out directly would let a change to a crafted stack alter every later craft.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // True for every size, since the input is one stack rather than a grid.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns the stored stack itself, not a copy, so callers must not change it.
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.KILN_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.KILN_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<KilnRecipe> {
        /**
         * JSON form. "ingredient", "result" and "cookingtime" (in ticks) are all required.
         */
        public static final MapCodec<KilnRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        Ingredient.CODEC.fieldOf("ingredient").forGetter(KilnRecipe::getIngredient),
                        ItemStack.STRICT_CODEC.fieldOf("result").forGetter(r -> r.result),
                        Codec.INT.fieldOf("cookingtime").forGetter(KilnRecipe::getCookTime)
                ).apply(instance, KilnRecipe::new));

        /**
         * Entry order sets the wire order and must match the constructor's parameters (ingredient,
         * result, cookTime), since composite passes the decoded values to KilnRecipe::new by
         * position; the result uses the plain item stack codec here, while the JSON codec uses the
         * strict one.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, KilnRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC, KilnRecipe::getIngredient,
                ItemStack.STREAM_CODEC, r -> r.result,
                ByteBufCodecs.INT, KilnRecipe::getCookTime,
                KilnRecipe::new
        );

        @Override
        public MapCodec<KilnRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, KilnRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
