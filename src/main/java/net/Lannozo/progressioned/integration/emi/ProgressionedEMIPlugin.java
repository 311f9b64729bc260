package net.Lannozo.progressioned.integration.emi;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import java.util.List;

import net.Lannozo.progressioned.block.ModBlocks;
import net.Lannozo.progressioned.recipe.ChoppingRecipe;
import net.Lannozo.progressioned.recipe.KilnRecipe;
import net.Lannozo.progressioned.recipe.ModRecipes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

/**
 * This annotation is how EMI finds the plugin. No other registration is shown.
 */
@EmiEntrypoint
public class ProgressionedEMIPlugin implements EmiPlugin {
    /**
     * ModBlocks.get() runs when this class initialises, so the blocks must already be registered
     * before the class loads. The ids match the JEI recipe type ids, progressioned:chopping and
     * progressioned:porcelain_kiln.
     */
    public static final EmiRecipeCategory CHOPPING_CATEGORY = new EmiRecipeCategory(
            ResourceLocation.fromNamespaceAndPath("progressioned", "chopping"),
            EmiStack.of(ModBlocks.CHOPPING_BLOCK.get())
    );

    public static final EmiRecipeCategory KILN_CATEGORY = new EmiRecipeCategory(
            ResourceLocation.fromNamespaceAndPath("progressioned", "porcelain_kiln"),
            EmiStack.of(ModBlocks.PORCELAIN_KILN.get())
    );

    @Override
    public void register(EmiRegistry registry) {
        // Add the category itself
        registry.addCategory(CHOPPING_CATEGORY);

        // Add the workstation (the Chopping Block)
        registry.addWorkstation(CHOPPING_CATEGORY, EmiStack.of(ModBlocks.CHOPPING_BLOCK.get()));

        // Get all your custom chopping recipes from the game
        RecipeManager manager = registry.getRecipeManager();
        // Recipes are read from the recipe manager once, during registration. Recipes added after
        // this point do not appear.
        List<RecipeHolder<ChoppingRecipe>> chopping_recipes = manager.getAllRecipesFor(ModRecipes.CHOPPING_TYPE.get());

        // Convert each of your recipes to an EMI recipe and add it
        for (RecipeHolder<ChoppingRecipe> recipe : chopping_recipes) {
            // The recipe holder's id becomes the EMI recipe id. If there are no chopping recipes,
            // the category exists but stays empty.
            registry.addRecipe(new ChoppingEMIRecipe(recipe.id(), recipe.value()));
        }

        // Add the category itself
        registry.addCategory(KILN_CATEGORY);

        // Add the workstation
        registry.addWorkstation(KILN_CATEGORY, EmiStack.of(ModBlocks.PORCELAIN_KILN.get()));

        // Get all your custom kiln recipes from the game
        List<RecipeHolder<KilnRecipe>> baking_recipes = manager.getAllRecipesFor(ModRecipes.KILN_TYPE.get());

        // Convert each of your recipes to an EMI recipe and add it
        for (RecipeHolder<KilnRecipe> recipe : baking_recipes) {
            // Kiln recipes get the same conversion, again keyed by the holder id.
            registry.addRecipe(new KilnEMIRecipe(recipe.id(), recipe.value()));
        }
    }
}
