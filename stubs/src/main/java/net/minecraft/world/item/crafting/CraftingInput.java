// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.item.*;

public record CraftingInput(int width, int height, List<ItemStack> items) implements RecipeInput {
    /**
     * Keeps the grid untrimmed; the game crops empty edges.
     */
    public static CraftingInput of(int width, int height, List<ItemStack> items) {
        return new CraftingInput(width, height, items);
    }

    @Override
    public ItemStack getItem(int index) {
        return items.get(index);
    }

    public ItemStack getItem(int x, int y) {
        return items.get(x + y * width);
    }

    @Override
    public int size() {
        return items.size();
    }
}
