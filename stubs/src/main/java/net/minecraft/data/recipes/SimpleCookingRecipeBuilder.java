// Minecraft stand-in.
package net.minecraft.data.recipes;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    private final Ingredient ingredient;
    private final Item result;
    private final float experience;
    private final int cookingTime;

    private SimpleCookingRecipeBuilder(Ingredient ingredient, ItemLike result, float experience, int cookingTime) {
        this.ingredient = ingredient;
        this.result = result.asItem();
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public static SimpleCookingRecipeBuilder campfireCooking(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(ingredient, result, experience, cookingTime);
    }

    @Override
    protected Item getResult() {
        return result;
    }

    @Override
    protected Recipe<?> build() {
        // Passes CraftingBookCategory.MISC; Minecraft gives campfire recipes the FOOD cooking book
        // category.
        return new CampfireCookingRecipe("", CraftingBookCategory.MISC, ingredient, new ItemStack(result), experience, cookingTime);
    }
}
