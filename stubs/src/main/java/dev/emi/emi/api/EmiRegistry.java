// EMI stand-in.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.world.item.crafting.*;

/**
 * EMI's registry is an interface; this stub class only collects each call in these public lists.
 */
public class EmiRegistry {
    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();
    public RecipeManager getRecipeManager() {
        return Minecraft.getInstance().level.getRecipeManager();
    }

    public void addCategory(EmiRecipeCategory category) {
        categories.add(category);
    }

    public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) {
        workstations.computeIfAbsent(category, c -> new ArrayList<>()).add(workstation);
    }

    public void addRecipe(EmiRecipe recipe) {
        recipes.add(recipe);
    }
}
