// JEI stand-in.
package mezz.jei.api.registration;

import java.util.*;

import mezz.jei.api.recipe.*;

/**
 * Records recipes by type; JEI's is an interface.
 */
public class IRecipeRegistration {
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();

    public <T> void addRecipes(RecipeType<T> type, List<T> added) {
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
    }
}
