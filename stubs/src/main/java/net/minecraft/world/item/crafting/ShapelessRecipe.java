// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record ShapelessRecipe(String group, CraftingBookCategory category, ItemStack result, List<Ingredient> ingredientList) implements CraftingRecipe {
    public static final MapCodec<ShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.optionalFieldOf("group", "").forGetter(ShapelessRecipe::group),
            CraftingBookCategory.CODEC.fieldOf("category").orElse(CraftingBookCategory.MISC).forGetter(ShapelessRecipe::category),
            ItemStack.STRICT_CODEC.fieldOf("result").forGetter(ShapelessRecipe::result),
            Ingredient.CODEC.listOf().fieldOf("ingredients").forGetter(ShapelessRecipe::ingredientList)
    ).apply(instance, ShapelessRecipe::new));

    @Override
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.addAll(ingredientList);
        return list;
    }

    /** Each stack in the grid takes one unused ingredient, and every ingredient is taken. */
    @Override
    public boolean matches(CraftingInput input, Level level) {
        List<Ingredient> remaining = new ArrayList<>(ingredientList);
        for (ItemStack stack : input.items()) {
            if (stack.isEmpty()) continue;
            // Takes the first fitting ingredient without backtracking: for ingredients [stick or
            // flint, stick], a grid with a stick and then flint fails, since the stick used up the
            // first. The game searches for a full pairing.
            Optional<Ingredient> match = remaining.stream().filter(ingredient -> ingredient.test(stack)).findFirst();
            if (match.isEmpty()) return false;
            remaining.remove(match.get());
        }
        return remaining.isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RecipeSerializer.SHAPELESS_RECIPE;
    }
}
