// Minecraft stand-in.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<String, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(ItemLike result) {
        this.result = result.asItem();
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(result);
    }

    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.put(symbol.toString(), Ingredient.of(item));
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) {
        key.put(symbol.toString(), Ingredient.of(tag));
        return this;
    }

    @Override
    protected Item getResult() {
        return result;
    }

    @Override
    protected Recipe<?> build() {
        // The pattern goes unchecked and the category is ignored; Minecraft rejects uneven rows
        // and undefined or unused keys.
        return new ShapedRecipe("", CraftingBookCategory.MISC, key, rows, new ItemStack(result), true);
    }
}
