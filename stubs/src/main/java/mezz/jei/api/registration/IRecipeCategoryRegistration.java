// JEI stand-in.
package mezz.jei.api.registration;

import java.util.*;

import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.category.*;

/**
 * Lists the added categories; JEI's is an interface.
 */
public class IRecipeCategoryRegistration {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final IJeiHelpers helpers = new IJeiHelpers();

    public IJeiHelpers getJeiHelpers() {
        return helpers;
    }

    public void addRecipeCategories(IRecipeCategory<?>... added) {
        categories.addAll(List.of(added));
    }
}
