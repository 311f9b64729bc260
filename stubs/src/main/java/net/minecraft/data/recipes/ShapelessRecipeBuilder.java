// Minecraft stand-in.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final Item result;
    private final List<Ingredient> ingredients = new ArrayList<>();

    private ShapelessRecipeBuilder(ItemLike result) {
        this.result = result.asItem();
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(result);
    }

    public ShapelessRecipeBuilder requires(ItemLike item, int count) {
        for (int i = 0; i < count; i++) ingredients.add(Ingredient.of(item));
        return this;
    }

    @Override
    protected Item getResult() {
        return result;
    }

    @Override
    protected Recipe<?> build() {
        // The category argument is ignored; Minecraft derives the book category from it.
        return new ShapelessRecipe("", CraftingBookCategory.MISC, new ItemStack(result), ingredients);
    }
}
