// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<T extends RecipeInput> {
    boolean matches(T input, Level level);

    ItemStack assemble(T input, HolderLookup.Provider registries);

    default boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    ItemStack getResultItem(HolderLookup.Provider registries);

    RecipeSerializer<?> getSerializer();

    RecipeType<?> getType();

    default NonNullList<Ingredient> getIngredients() {
        return NonNullList.create();
    }

    /**
     * Leaves nothing behind, unlike the game, which returns crafting remainders such as buckets.
     */
    default NonNullList<ItemStack> getRemainingItems(T input) {
        return NonNullList.withSize(input.size(), ItemStack.EMPTY);
    }

    default String getGroup() {
        return "";
    }
}
