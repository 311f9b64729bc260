package net.Lannozo.progressioned.integration.jei.category;

import java.util.List;

import javax.annotation.Nullable;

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
import net.Lannozo.progressioned.recipe.ChoppingRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

/**
 * JEI category for chopping recipes. It draws the same texture, icon and hit text as
 * ChoppingEMIRecipe.
 */
public class ChoppingCategory implements IRecipeCategory<ChoppingRecipe> {

    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("progressioned", "chopping");
    /**
     * The id progressioned:chopping is the same id the EMI chopping category uses.
     */
    public static final RecipeType<ChoppingRecipe> RECIPE_TYPE = RecipeType.create("progressioned", "chopping", ChoppingRecipe.class);

    // The GUI textures to be used
    private final IDrawable background;
    /**
     * Used both as the category icon and, enlarged, inside draw.
     */
    private final IDrawable icon;
    /**
     * The tag is resolved once, in the constructor. If the tag is unbound the list is empty and
     * the catalyst slot shows nothing. Tag changes after construction are not picked up.
     */
    private final List<ItemStack> axes; // Items in the axes tag

    // The constructor that JEI requires
    public ChoppingCategory(IGuiHelper helper) {
        // 94x50 GUI background
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("progressioned", "textures/gui/chopping_gui.png");
        // This 94x50 region must match getWidth/getHeight.
        this.background = helper.createDrawable(texture, 0, 0, 94, 50);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.CHOPPING_BLOCK.get()));

        // Get the tag from the item registry. It can be empty, so we handle that.
        this.axes = BuiltInRegistries.ITEM.getTag(ItemTags.AXES)
                .map(named -> named.stream().map(ItemStack::new).toList())
                .orElse(List.of());
    }

    @Override
    public RecipeType<ChoppingRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("block.progressioned.chopping_block");
    }

    @Nullable
    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return 94;
    }

    @Override
    public int getHeight() {
        return 50;
    }

    // This method handles the visuals like arrows and text, not item placement
    @Override
    public void draw(ChoppingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Draw the GUI Background
        this.background.draw(guiGraphics, 0, 0);

        // Draw Chopping Block Icon
        guiGraphics.pose().pushPose();
        // Translate the matrix stack to the slot's location
        guiGraphics.pose().translate(0, 8, 0);
        // Scale the matrix stack for the visual effect of making the icon lager.
        guiGraphics.pose().scale(1.75F, 1.75F, 1.0F);
        // Drawn at 0,0 under the transform, the icon lands at (0,8) and covers about 28x28 pixels.
        this.icon.draw(guiGraphics, 0, 0);
        // Pop the matrix back to its original state.
        guiGraphics.pose().popPose();

        // Format the Text.
        Component text = Component.literal(recipe.getHits() + " Hits");
        Minecraft mc = Minecraft.getInstance();
        int textWidth = mc.font.width(text);

        // Centred on x=40. For example, "3 Hits" at width 30 is drawn from x=25.
        guiGraphics.drawString(mc.font, text, 40 - (textWidth / 2), 2, 0xFF404040, false);
    }

    // This method handles placing the actual items in the correct slots
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ChoppingRecipe recipe, IFocusGroup focuses) {
        // These positions line up with the frames in chopping_gui.png. The EMI recipe uses its own
        // offsets for the same texture, so moving a slot means updating both.
        builder.addSlot(RecipeIngredientRole.INPUT, 6, 11)
                .addIngredients(recipe.getInput());

        // Any axe acts as the catalyst
        builder.addSlot(RecipeIngredientRole.CATALYST, 31, 32)
                .addItemStacks(this.axes);

        // The output slot sits to the right of the catalyst slot, mirroring the EMI layout.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 12)
                .addItemStack(recipe.getResult());
    }
}
