// JEI stand-in.
package mezz.jei.api.gui.builder;

import java.util.*;

import mezz.jei.api.recipe.*;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

/**
 * Keeps the role, position and stacks in public fields; in JEI this type is an interface.
 */
public class IRecipeSlotBuilder {
    public final RecipeIngredientRole role;
    public final int x;
    public final int y;
    public final List<ItemStack> stacks = new ArrayList<>();

    IRecipeSlotBuilder(RecipeIngredientRole role, int x, int y) {
        this.role = role;
        this.x = x;
        this.y = y;
    }

    public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
        return addItemStacks(List.of(ingredient.getItems()));
    }

    public IRecipeSlotBuilder addItemStacks(List<ItemStack> added) {
        stacks.addAll(added);
        return this;
    }

    public IRecipeSlotBuilder addItemStack(ItemStack stack) {
        stacks.add(stack);
        return this;
    }

    @Override
    public String toString() {
        return role + " at " + x + "," + y + " " + stacks;
    }
}
