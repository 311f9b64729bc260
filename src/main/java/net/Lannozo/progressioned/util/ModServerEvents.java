/*
 * Replaces every shapeless recipe that turns logs into planks with a DamagingShapelessRecipe. The
 * replacement keeps the log ingredients and also needs an item from the saws tag, which loses one
 * durability per craft. This runs on server start and on each datapack sync, and it rebuilds the
 * recipe manager's full list every time. Matching recipes are removed, their replacements are
 * added at the end, and the whole list is passed to replaceRecipes.
 */
package net.Lannozo.progressioned.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.Lannozo.progressioned.recipe.DamagingShapelessRecipe;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

/**
 * Game-bus handler that rewrites log-to-plank crafting when the server starts and after data reloads.
 */
@EventBusSubscriber(modid = "progressioned")
public class ModServerEvents {
    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        // The replacement is done here, when the server starts, and after each data reload (below).
        RecipeManager recipeManager = event.getServer().getRecipeManager();
        replaceLogToPlankRecipes(recipeManager);
    }

    @SubscribeEvent
    public static void onDatapackSync(OnDatapackSyncEvent event) {
        // Running this again is harmless, because the replacements are DamagingShapelessRecipe
        // rather than ShapelessRecipe and so the filter skips them.
        replaceLogToPlankRecipes(event.getPlayerList().getServer().getRecipeManager());
    }

    private static void replaceLogToPlankRecipes(RecipeManager recipeManager) {
        // The list is copied so it can be changed before it is handed back.
        List<RecipeHolder<?>> allRecipes = new ArrayList<>(recipeManager.getOrderedRecipes());
        List<RecipeHolder<?>> toAdd = new ArrayList<>();

        // Replace shapeless log-to-plank recipes with saw-damaging variants
        allRecipes.removeIf(holder -> {
            Recipe recipe = holder.value();

            if (recipe instanceof ShapelessRecipe shapeless) {
                ItemStack result = shapeless.getResultItem(null);
                // Only recipes whose output is in the planks tag are considered.
                if (!result.is(ItemTags.PLANKS)) return false;

                String logModId = "unknown";
                List<Ingredient> logIngredients = new ArrayList<>();

                // An ingredient counts as a log if any item it accepts is in the logs tag, and all
                // non-log ingredients are left out of the replacement. If there are several log
                // ingredients, the last one found sets the namespace.
                for (Ingredient ing : shapeless.getIngredients()) {
                    boolean isLog = Arrays.stream(ing.getItems())
                            .anyMatch(stack -> stack.is(ItemTags.LOGS));

                    if (isLog) {
                        logIngredients.add(ing);

                        for (ItemStack stack : ing.getItems()) {
                            if (stack.is(ItemTags.LOGS)) {
                                logModId = BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace();
                                break;
                            }
                        }
                    }
                }

                // Plank recipes with no log ingredient are kept as they are.
                if (logIngredients.isEmpty()) return false;

                String plankModId = BuiltInRegistries.ITEM.getKey(result.getItem()).getNamespace();
                // For a recipe with id path "oak_planks" whose log and plank both come from the
                // "minecraft" namespace, the new id is
                // progressioned:replaced/minecraft_to_minecraft_oak_planks. Including the original
                // path keeps ids separate when several recipes share the same pair of namespaces.
                String uniquePath = "replaced/" + logModId + "_to_" + plankModId +
                        "_" + holder.id().getPath();

                ResourceLocation newId = ResourceLocation.fromNamespaceAndPath(
                        "progressioned",
                        uniquePath
                );

                // The original group and category are not carried over; the replacement uses an
                // empty group, MISC and one damage per craft.
                toAdd.add(new RecipeHolder<>(
                        newId,
                        new DamagingShapelessRecipe(
                                "",
                                CraftingBookCategory.MISC,
                                result.copy(),
                                logIngredients,
                                Ingredient.of(ModTags.Items.SAWS),
                                1
                        )
                ));

                // Returning true removes the original recipe from the list.
                return true;
            }
            return false;
        });

        // Replacements are added only after removeIf has finished, so the list is not changed
        // while it is being iterated.
        allRecipes.addAll(toAdd);
        recipeManager.replaceRecipes(allRecipes);
    }
}
