/*
 * Mixin into RecipeManager that rewrites chosen recipes in the raw JSON map before the manager
 * parses it. Because it injects at the head of apply, each entry it puts in the map is parsed as
 * if it came from a data pack. replaceVanillaRecipes names the shared ingredients once, then calls
 * setupShapedRecipe for the campfire and ten wooden and stone tools. Each call builds a shaped
 * crafting recipe from a pattern and a character map and stores it under the recipe's own id.
 */
package net.Lannozo.progressioned.mixin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.crafting.RecipeManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RecipeManager.class)
public class RecipeManagerMixin {

    @Unique
    private static final Logger LOGGER = LoggerFactory.getLogger("Progressioned");

    /**
     * Runs at the start of apply with the same arguments, so map holds the loaded recipe JSON
     * keyed by recipe id, and edits made here shape the whole recipe set for this reload.
     */
    @Inject(method = "apply", at = @At("HEAD"))
    private void replaceVanillaRecipes(Map<ResourceLocation, JsonElement> map, ResourceManager resourceManager, ProfilerFiller profiler, CallbackInfo ci) {
        String netherrack = "minecraft:netherrack";
        String flintItem = "minecraft:flint_and_steel";
        String campfireBase = "progressioned:campfire_base";

        // A leading # marks a tag: setupShapedRecipe strips it, so "#minecraft:planks" becomes the
        // tag minecraft:planks, while ids without it become item keys.
        String woodMat = "#minecraft:planks";
        String stoneMat = "minecraft:stone";
        String stickTag = "#c:rods/wooden";
        String plantString = "progressioned:plant_string";

        // Netherrack goes above and on both sides of the campfire base, with flint and steel below
        // it, and the result is one vanilla campfire.
        setupShapedRecipe(map, "minecraft:campfire", "misc",
                new String[]{" N ", "NCN", " F "},
                Map.of('N', netherrack, 'F', flintItem, 'C', campfireBase),
                "minecraft:campfire");

        // Each pattern is three rows of three, where a space is an empty slot; in the sword
        // pattern the material fills the top two middle slots, string the bottom-left and a stick
        // the bottom-middle. The stone set reuses these shapes with only T changed.
        setupShapedRecipe(map, "minecraft:wooden_sword", "misc", new String[]{" T ", " T ", "PS "}, Map.of('T', woodMat, 'P', plantString, 'S', stickTag), "minecraft:wooden_sword");
        setupShapedRecipe(map, "minecraft:wooden_pickaxe", "misc", new String[]{"TTT", "PS ", " S "}, Map.of('T', woodMat, 'P', plantString, 'S', stickTag), "minecraft:wooden_pickaxe");
        setupShapedRecipe(map, "minecraft:wooden_axe", "misc", new String[]{"TT ", "TSP", " S "}, Map.of('T', woodMat, 'P', plantString, 'S', stickTag), "minecraft:wooden_axe");
        setupShapedRecipe(map, "minecraft:wooden_shovel", "misc", new String[]{" T ", "PS ", " S "}, Map.of('T', woodMat, 'P', plantString, 'S', stickTag), "minecraft:wooden_shovel");
        setupShapedRecipe(map, "minecraft:wooden_hoe", "misc", new String[]{"TT ", " SP", " S "}, Map.of('T', woodMat, 'P', plantString, 'S', stickTag), "minecraft:wooden_hoe");

        setupShapedRecipe(map, "minecraft:stone_sword", "misc", new String[]{" T ", " T ", "PS "}, Map.of('T', stoneMat, 'P', plantString, 'S', stickTag), "minecraft:stone_sword");
        setupShapedRecipe(map, "minecraft:stone_pickaxe", "misc", new String[]{"TTT", "PS ", " S "}, Map.of('T', stoneMat, 'P', plantString, 'S', stickTag), "minecraft:stone_pickaxe");
        setupShapedRecipe(map, "minecraft:stone_axe", "misc", new String[]{"TT ", "TSP", " S "}, Map.of('T', stoneMat, 'P', plantString, 'S', stickTag), "minecraft:stone_axe");
        setupShapedRecipe(map, "minecraft:stone_shovel", "misc", new String[]{" T ", "PS ", " S "}, Map.of('T', stoneMat, 'P', plantString, 'S', stickTag), "minecraft:stone_shovel");
        setupShapedRecipe(map, "minecraft:stone_hoe", "misc", new String[]{"TT ", " SP", " S "}, Map.of('T', stoneMat, 'P', plantString, 'S', stickTag), "minecraft:stone_hoe");
    }

    @Unique
    private void setupShapedRecipe(Map<ResourceLocation, JsonElement> map, String recipeId, String group, String[] pattern, Map<Character, String> ingredients, String resultItem) {
        // Errors such as an id that ResourceLocation.parse rejects are caught and logged, so one
        // bad recipe leaves the others in place.
        try {
            ResourceLocation target = ResourceLocation.parse(recipeId);
            // The new JSON is stored under the same id, so it replaces the data-pack recipe of
            // that name instead of sitting beside it.
            map.remove(target);

            JsonObject recipeJson = new JsonObject();
            recipeJson.addProperty("type", "minecraft:crafting_shaped");
            recipeJson.addProperty("group", group);

            JsonArray patternArray = new JsonArray();
            for (String row : pattern) patternArray.add(row);
            recipeJson.add("pattern", patternArray);

            JsonObject keyMap = new JsonObject();
            // Each pattern character becomes one key entry; Map.of has no fixed order, which only
            // changes the order of keys inside the JSON object.
            ingredients.forEach((character, itemOrTag) -> {
                JsonObject individualKey = new JsonObject();
                if (itemOrTag.startsWith("#")) {
                    individualKey.addProperty("tag", itemOrTag.substring(1));
                } else {
                    individualKey.addProperty("item", itemOrTag);
                }
                keyMap.add(String.valueOf(character), individualKey);
            });
            recipeJson.add("key", keyMap);

            JsonObject resultObj = new JsonObject();
            resultObj.addProperty("id", resultItem);
            resultObj.addProperty("count", 1);
            recipeJson.add("result", resultObj);

            map.put(target, recipeJson);
        } catch (Exception e) {
            LOGGER.error("[Progressioned] Fatal error injecting recipe for: {}", recipeId, e);
        }
    }
}
