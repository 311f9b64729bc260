/*
 * Registers the chopping and kiln categories with JEI and fills them with recipes from the
 * client's recipe manager. It also marks the chopping block and porcelain kiln as their catalysts.
 * JEI calls the category, recipe and catalyst hooks separately. Every recipe and catalyst call
 * names a RECIPE_TYPE constant that must match the matching category's type.
 */
package net.Lannozo.progressioned.integration.jei;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.Lannozo.progressioned.block.ModBlocks;
import net.Lannozo.progressioned.integration.jei.category.ChoppingCategory;
import net.Lannozo.progressioned.integration.jei.category.KilnCategory;
import net.Lannozo.progressioned.recipe.ChoppingRecipe;
import net.Lannozo.progressioned.recipe.KilnRecipe;
import net.Lannozo.progressioned.recipe.ModRecipes;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class ProgressionedJEIPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // JEI identifies the plugin by this ID, so it must stay unique within the namespace.
        return ResourceLocation.fromNamespaceAndPath("progressioned", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Both categories build their drawables from JEI's shared GUI helper in their
        // constructors.
        registration.addRecipeCategories(new ChoppingCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new KilnCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // This reads from the client-side level, so it needs a world to be loaded when JEI calls
        // the method.
        RecipeManager manager = Minecraft.getInstance().level.getRecipeManager();

        // Register chopping recipes
        List<ChoppingRecipe> choppingRecipes = manager.getAllRecipesFor(ModRecipes.CHOPPING_TYPE.get())
                .stream().map(RecipeHolder::value).toList();
        // RecipeHolder::value drops the recipe IDs, so JEI gets only the bare recipe objects.
        registration.addRecipes(ChoppingCategory.RECIPE_TYPE, choppingRecipes);

        List<KilnRecipe> kilnRecipes = manager.getAllRecipesFor(ModRecipes.KILN_TYPE.get())
                .stream().map(RecipeHolder::value).toList();
        registration.addRecipes(KilnCategory.RECIPE_TYPE, kilnRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // asItem gives the block's item form, which JEI shows as the station and uses to look up
        // the category.
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.CHOPPING_BLOCK.get().asItem()),
                ChoppingCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.PORCELAIN_KILN.get().asItem()),
                KilnCategory.RECIPE_TYPE);
    }
}
