// JEI stand-in.
package mezz.jei.api.gui.builder;

import java.util.*;

import mezz.jei.api.recipe.*;

/**
 * This stub is a class that records the slots it is given; in JEI this type is an interface.
 */
public class IRecipeLayoutBuilder {
    public final List<IRecipeSlotBuilder> slots = new ArrayList<>();

    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        IRecipeSlotBuilder slot = new IRecipeSlotBuilder(role, x, y);
        slots.add(slot);
        return slot;
    }
}
