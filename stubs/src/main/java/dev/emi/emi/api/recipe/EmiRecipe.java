// EMI stand-in.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.*;

import java.util.*;

import net.minecraft.resources.*;

public interface EmiRecipe {
    EmiRecipeCategory getCategory();

    ResourceLocation getId();

    List<EmiIngredient> getInputs();

    List<EmiStack> getOutputs();

    default List<EmiIngredient> getCatalysts() {
        return List.of();
    }

    int getDisplayWidth();

    int getDisplayHeight();

    void addWidgets(WidgetHolder widgets);
}
