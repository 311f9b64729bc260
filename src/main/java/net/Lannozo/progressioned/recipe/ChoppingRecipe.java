/*
 * Defines the chopping recipe type: one ingredient, a result stack and a hit count, matched
 * against a single-item input. ChoppingBlock finds it through CHOPPING_TYPE and reads getHits and
 * getResult directly rather than calling assemble. Serializer turns it into JSON with CODEC and
 * into network data with STREAM_CODEC, and both carry the same three fields.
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
 * A log laid on the chopping block turns into the result after the given number of axe hits.
 */
public class ChoppingRecipe implements Recipe<SingleRecipeInput> {
    private final Ingredient input;
    private final ItemStack result;
    /**
     * ChoppingBlock compares this with ≥ after adding a hit, so a value of 0 or 1 lets the first
     * axe hit finish.
     */
    private final int hits;

    public ChoppingRecipe(Ingredient input, ItemStack result, int hits) {
        this.input = input;
        this.result = result;
        this.hits = hits;
    }

    public Ingredient getInput() {
        return input;
    }

    public ItemStack getResult() {
        return result;
    }

    public int getHits() {
        return hits;
    }

    @Override
    public boolean matches(SingleRecipeInput recipeInput, Level level) {
        // Only the ingredient is tested; the level and the stack count are ignored.
        return input.test(recipeInput.item());
    }

    @Override
    public ItemStack assemble(SingleRecipeInput recipeInput, HolderLookup.Provider registries) {
        // A copy, so callers may change the returned stack.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Not grid-based, so any size fits.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns the stored stack itself, so callers must copy it before changing it;
        // ChoppingBlock does.
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // CHOPPING_SERIALIZER must be registered in ModRecipes before this is called.
        return ModRecipes.CHOPPING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        // Lookups filter by this type, so a recipe with another type is never found by
        // ChoppingBlock.
        return ModRecipes.CHOPPING_TYPE.get();
    }

    /**
     * Connects the recipe to its two codecs for data-pack loading and syncing to clients.
     */
    public static class Serializer implements RecipeSerializer<ChoppingRecipe> {
        /**
         * JSON form. "input", "result" and "hits" are all required.
         */
        public static final MapCodec<ChoppingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        Ingredient.CODEC.fieldOf("input").forGetter(ChoppingRecipe::getInput),
                        ItemStack.STRICT_CODEC.fieldOf("result").forGetter(ChoppingRecipe::getResult),
                        Codec.INT.fieldOf("hits").forGetter(ChoppingRecipe::getHits)
                ).apply(instance, ChoppingRecipe::new));

        /**
         * Network form, in the constructor's argument order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ChoppingRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC, ChoppingRecipe::getInput,
                ItemStack.STREAM_CODEC, ChoppingRecipe::getResult,
                ByteBufCodecs.INT, ChoppingRecipe::getHits,
                ChoppingRecipe::new
        );

        @Override
        public MapCodec<ChoppingRecipe> codec() {
            // Used when recipes are read from data packs.
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ChoppingRecipe> streamCodec() {
            // Used when recipes are sent to clients.
            return STREAM_CODEC;
        }
    }
}
