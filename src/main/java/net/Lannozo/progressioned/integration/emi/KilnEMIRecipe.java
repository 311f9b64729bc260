package net.Lannozo.progressioned.integration.emi;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;

import net.Lannozo.progressioned.recipe.KilnRecipe;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * EMI view of a kiln recipe. Unlike the JEI category, the arrow fill speed here follows the
 * recipe's own cook time.
 */
public class KilnEMIRecipe implements EmiRecipe {
    private final ResourceLocation id;
    private final KilnRecipe recipe;

    private final EmiIngredient input;
    private final EmiStack output;

    public KilnEMIRecipe(ResourceLocation id, KilnRecipe recipe) {
        this.id = id;
        this.recipe = recipe;
        this.input = EmiIngredient.of(recipe.getIngredient());
        this.output = EmiStack.of(recipe.getResultItem(null));
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return ProgressionedEMIPlugin.KILN_CATEGORY;
    }

    @Override
    public ResourceLocation getId() {
        return this.id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        return List.of(input);
    }
    @Override
    public List<EmiStack> getOutputs() {
        return List.of(output);
    }

    @Override
    public int getDisplayWidth() {
        return 82;
    }

    @Override
    public int getDisplayHeight() {
        return 40;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        // For example, 200 ticks gives a 10000 ms arrow fill and a "10.0s" tooltip.
        int cookTimeTicks = recipe.getCookTime();

        // Convert ticks to milliseconds (1 tick = 50ms)
        // The recipe's cook time defines the arrow speed.
        int fillTimeMs = cookTimeTicks * 50;

        // Add input slot
        widgets.addSlot(input, 0, 2);

        // Add output slot
        widgets.addSlot(output, 56, 0).large(true).recipeContext(this);

        // Add the static, empty fire icon
        widgets.addTexture(EmiTexture.EMPTY_FLAME, 1, 22);

        // Add Animated Fire, cycling every 10000ms (10s)
        widgets.addAnimatedTexture(EmiTexture.FULL_FLAME, 1, 22, 10000, false, true, true);

        // Add the progress arrow that fills up.
        // The widget is made interactive to show a tooltip.
        double cookTimeSeconds = cookTimeTicks / 20.0;
        // The tooltip text is built once for each addWidgets call, not on every hover. It always
        // shows one decimal, while the JEI view drops ".0" for whole seconds.
        Component tooltipText = Component.literal(String.format("%.1fs", cookTimeSeconds));
        // The arrow at x=24 sits between the input at x=0 and the large output at x=56.
        widgets.addFillingArrow(24, 2, fillTimeMs)
                .tooltip((mouseX, mouseY) -> List.of(ClientTooltipComponent.create(tooltipText.getVisualOrderText())));
    }
}
