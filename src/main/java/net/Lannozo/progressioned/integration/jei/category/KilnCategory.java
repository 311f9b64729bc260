package net.Lannozo.progressioned.integration.jei.category;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.Lannozo.progressioned.block.ModBlocks;
import net.Lannozo.progressioned.recipe.KilnRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * JEI category for kiln recipes, drawn on a crop of the vanilla furnace texture.
 */
public class KilnCategory implements IRecipeCategory<KilnRecipe> {

    // Defines the unique identifier for this recipe category.
    public static final RecipeType<KilnRecipe> RECIPE_TYPE = RecipeType.create("progressioned", "porcelain_kiln", KilnRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    // Define the Vanilla Furnace GUI texture location for easy access.
    private static final ResourceLocation FURNACE_TEXTURE = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/container/furnace.png");

    public KilnCategory(IGuiHelper helper) {
        // Use the IGuiHelper to create a drawable from the Vanilla furnace texture GUI.
        this.background = helper.createDrawable(FURNACE_TEXTURE, 55, 16, 82, 54);

        // The icon shown in the JEI recipe category list. Sets the Porcelain Kiln block to be the icon.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.PORCELAIN_KILN.get()));
    }

    @Override
    public RecipeType<KilnRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("block.progressioned.porcelain_kiln");
    }

    @Override
    public int getWidth() {
        return 82;
    }

    @Override
    public int getHeight() {
        // 54 matches the cropped background height. The text at y=44 must stay inside it.
        return 54;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, KilnRecipe recipe, IFocusGroup focuses) {
        // Set the slot locations of the input and output
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1)
                .addIngredients(recipe.getIngredient());

        builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 19)
                .addItemStack(recipe.getResultItem(null));
    }

    @Override
    public void draw(KilnRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Draw the furnace background
        this.background.draw(guiGraphics, 0, 0);

        // Real time in milliseconds drives the animations
        long currentTime = System.currentTimeMillis();

        // Draw Animated Fire, burning down over each cycle
        long fireCycleTimeMs = 1200;
        // The flame height goes from 14 at the start of a cycle down to 1 just before its end. For
        // example, 600 ms into a 1200 ms cycle gives 14-7=7.
        int fireSourceYProgress = 14 - (int)((currentTime % fireCycleTimeMs) * 14 / fireCycleTimeMs);

        if (fireSourceYProgress > 0) {
            // Both the texture v and the screen y move down by the burnt-off amount, so the flame
            // shrinks from the top while its base stays in place.
            guiGraphics.blitSprite(ResourceLocation.withDefaultNamespace("container/furnace/lit_progress"), 14, 14,
                    0, 14 - fireSourceYProgress,
                    1, 20 + (14 - fireSourceYProgress),
                    14, fireSourceYProgress);
        }

        // Draw filling the arrow
        long arrowCycleTimeMs = 2000;
        // The width runs from 0 to 23 over a fixed 2000 ms, whatever the recipe's cook time. For
        // example, 1000 ms gives 12.
        int arrowWidth = (int)((currentTime % arrowCycleTimeMs) * 24 / arrowCycleTimeMs);
        // At width 0 nothing is drawn, which skips a zero-width blit.
        if (arrowWidth > 0) {
            guiGraphics.blitSprite(ResourceLocation.withDefaultNamespace("container/furnace/burn_progress"), 24, 16,
                    0, 0, // Source position in the sprite
                    24, 18, // Position on the GUI
                    arrowWidth, 16); // Size to draw
        }

        // Draw cook time text
        float cookTimeSeconds = recipe.getCookTime() / 20.0f;
        final String cookTimeString;
        // Whole seconds drop the decimal. For example, 200 ticks shows "10s" and 30 ticks shows
        // "1.5s".
        if (cookTimeSeconds % 1 == 0) {
            cookTimeString = String.format("%ds", (int)cookTimeSeconds);
        } else {
            cookTimeString = String.format("%.1fs", cookTimeSeconds);
        }

        Font font = Minecraft.getInstance().font;
        int textWidth = font.width(cookTimeString);
        int textX = 70 - textWidth / 2; // Centered at x = 70
        guiGraphics.drawString(font, cookTimeString, textX, 44, 0xFF404040, false);
    }

}
