/*
 * Wraps one chopping recipe as an EMI recipe display. The constructor turns the recipe's input,
 * its result and the axes item tag into EMI ingredients once. The input, catalyst and output
 * getters each return a single-element list of those. addWidgets then builds a 94x50 panel in
 * layers: first the background texture, then the enlarged chopping block and the hit count, and
 * finally three frameless slots on top.
 */
package net.Lannozo.progressioned.integration.emi;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;

import net.Lannozo.progressioned.block.ModBlocks;
import net.Lannozo.progressioned.recipe.ChoppingRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class ChoppingEMIRecipe implements EmiRecipe {
    private final ResourceLocation id;
    private final ChoppingRecipe recipe;

    private final EmiIngredient input;
    private final EmiStack output;
    private final EmiIngredient catalyst;

    public ChoppingEMIRecipe(ResourceLocation id, ChoppingRecipe recipe) {
        this.id = id;
        this.recipe = recipe;
        this.input = EmiIngredient.of(recipe.getInput());
        this.output = EmiStack.of(recipe.getResult());
        // The catalyst is the whole axes tag, so any item in that tag is shown as the tool. It is
        // built separately for each recipe rather than shared.
        this.catalyst = EmiIngredient.of(ItemTags.AXES);
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return ProgressionedEMIPlugin.CHOPPING_CATEGORY;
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
    public List<EmiIngredient> getCatalysts() {
        return List.of(catalyst);
    }

    @Override
    public List<EmiStack> getOutputs() {
        return List.of(output);
    }

    @Override
    public int getDisplayWidth() {
        // The width and height must match the 94x50 texture region drawn in addWidgets, or the
        // background would be clipped or leave gaps.
        return 94;
    }

    @Override
    public int getDisplayHeight() {
        return 50;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        // 94x50 GUI background
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("progressioned", "textures/gui/chopping_gui.png");
        widgets.addTexture(texture, 0, 0, 94, 50, 0, 0);

        // This widget draws the block icon and the hits text, under the slots added after it
        widgets.addDrawable(0, 0, 94, 50, (guiGraphics, mouseX, mouseY, delta) -> {
            // Scale and draw the Chopping Block Icon
            guiGraphics.pose().pushPose();
            // Translating before scaling keeps the offset unscaled. The 16-pixel item grows by
            // 1.75 to 28 pixels and covers x 0–28 and y 8–36.
            guiGraphics.pose().translate(0, 8, 0);
            guiGraphics.pose().scale(1.75f, 1.75f, 1.0f);
            guiGraphics.renderFakeItem(new ItemStack(ModBlocks.CHOPPING_BLOCK.get()), 0, 0);
            // Pop last transform
            guiGraphics.pose().popPose();

            // Format and Draw Text (Same as JEI version)
            Component text = Component.literal(recipe.getHits() + " Hits");
            Minecraft mc = Minecraft.getInstance();
            int textWidth = mc.font.width(text);

            // Centres the text on x = 40. For example, a width of 30 gives x = 25. It draws opaque
            // dark grey with no shadow.
            guiGraphics.drawString(mc.font, text, 40 - (textWidth / 2), 2, 0xFF404040, false);
        });

        // drawBack(false) turns off EMI's own slot frame, so only the background and the icon show
        // behind these items.
        widgets.addSlot(input, 5, 9).drawBack(false);
        widgets.addSlot(catalyst, 30, 31).drawBack(false);
        // recipeContext(this) links the output slot to this recipe, so EMI's actions on that stack
        // refer to it.
        widgets.addSlot(output, 59, 10).drawBack(false).recipeContext(this);
    }
}
