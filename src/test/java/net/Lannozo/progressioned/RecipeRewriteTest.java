/*
 * Tests how the mod alters vanilla crafting: a mixin on RecipeManager rewrites recipe JSON before
 * it is parsed, and server start swaps log-to-plank recipes for saw recipes that outlast a reload.
 * It also tests a damaging shapeless recipe that hands its tool back with added damage. grid and
 * craft build a 3x3 input and look it up in MOD's recipe manager.
 */
package net.Lannozo.progressioned;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;

import net.Lannozo.progressioned.item.*;
import net.Lannozo.progressioned.recipe.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

import org.junit.jupiter.api.*;

class RecipeRewriteTest extends ProgressionedTest {
    static CraftingInput grid(Object... items) {
        // Starts with nine empty slots and fills them row by row from the arguments; an ItemStack
        // is used as given, so damage set on it counts, and anything else becomes a one-item
        // stack.
        List<ItemStack> stacks = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
        for (int i = 0; i < items.length; i++) stacks.set(i, items[i] instanceof ItemStack stack ? stack : new ItemStack((ItemLike) items[i]));
        return CraftingInput.of(3, 3, stacks);
    }

    static Optional<RecipeHolder<CraftingRecipe>> craft(Object... items) {
        return MOD.recipeManager.getRecipeFor(RecipeType.CRAFTING, grid(items), level());
    }

    @Test
    void mixinRewritesCampfireAndToolRecipesBeforeTheyAreParsed() {
        // A mutable copy, because apply writes the rewritten and added recipes back into it: one
        // entry goes in and 11 come out.
        Map<ResourceLocation, JsonElement> map = new HashMap<>(Map.of(ResourceLocation.parse("campfire"), new JsonObject()));
        RecipeManager manager = new RecipeManager();
        manager.apply(map, null, null);
        assertEquals(11, map.size());
        JsonObject campfire = map.get(ResourceLocation.parse("campfire")).getAsJsonObject().getAsJsonObject("key");
        assertEquals("{\"item\":\"progressioned:campfire_base\"}{\"item\":\"minecraft:netherrack\"}{\"item\":\"minecraft:flint_and_steel\"}",
                campfire.get("C").toString() + campfire.get("N") + campfire.get("F"));
        // The rewritten JSON still parses as a shaped recipe.
        assertInstanceOf(ShapedRecipe.class, manager.byKey(ResourceLocation.parse("campfire")).orElseThrow().value());
        JsonObject pickaxe = map.get(ResourceLocation.parse("wooden_pickaxe")).getAsJsonObject().getAsJsonObject("key");
        assertEquals("{\"item\":\"progressioned:plant_string\"}{\"tag\":\"c:rods/wooden\"}", pickaxe.get("P").toString() + pickaxe.get("S"));
    }

    @Test
    void serverStartPutsSawRecipesInPlaceOfLogToPlankRecipes() {
        assertTrue(MOD.recipeManager.byKey(ResourceLocation.parse("oak_planks")).isEmpty());
        // Two recipes lie under the replaced/ path, one of them the oak planks recipe crafted
        // below.
        assertEquals(2, MOD.recipeManager.getOrderedRecipes().stream().filter(h -> h.id().getPath().startsWith("replaced/")).count());
        ItemStack saw = new ItemStack(ModItems.FLINT_SAW.get());
        RecipeHolder<CraftingRecipe> oak = craft(Items.OAK_LOG, saw).orElseThrow();
        assertEquals("progressioned:replaced/minecraft_to_minecraft_oak_planks", oak.id().toString());
        // Assembled from an empty grid, which shows that the output does not depend on the grid.
        assertEquals("4 minecraft:oak_planks", oak.value().assemble(grid(), null).toString());
        // The saw in slot 1 comes back with one point of damage.
        assertEquals(1, oak.value().getRemainingItems(grid(Items.OAK_LOG, saw)).get(1).getDamageValue());
    }

    @Test
    void dataReloadKeepsTheSawRecipes() {
        assertTrue(MOD.reload().byKey(ResourceLocation.parse("oak_planks")).isEmpty());
    }

    @Test
    void damagingRecipesNeedEveryIngredientAndAToolThatCanTakeTheDamage() {
        ItemStack mesh = new ItemStack(ModItems.FIBER_MESH.get());
        CraftingInput grid = grid(Items.GRAVEL, Items.GRAVEL, mesh, Items.GRAVEL);
        CraftingRecipe recipe = craft(Items.GRAVEL, Items.GRAVEL, mesh, Items.GRAVEL).orElseThrow().value();
        assertEquals("1 minecraft:flint", recipe.assemble(grid, null).toString());
        assertEquals("[0 minecraft:air, 0 minecraft:air, 1 progressioned:fiber_mesh, 0 minecraft:air]", recipe.getRemainingItems(grid).subList(0, 4).toString());
        assertEquals(1, recipe.getRemainingItems(grid).get(2).getDamageValue());
        // grid holds this same stack, so the change shows there; the mesh's limit is 16, so at 15
        // it still matches, but the one point of damage it takes would reach 16, and the remainder
        // is empty.
        mesh.setDamageValue(15);
        assertTrue(recipe.matches(grid, null));
        assertTrue(recipe.getRemainingItems(grid).get(2).isEmpty());

        // No mesh, an extra stick, or too little gravel: each of these grids finds no recipe.
        assertTrue(craft(Items.GRAVEL, Items.GRAVEL, Items.GRAVEL).isEmpty());
        assertTrue(craft(Items.GRAVEL, Items.GRAVEL, Items.GRAVEL, mesh, Items.STICK).isEmpty());
        assertTrue(craft(Items.GRAVEL, Items.GRAVEL, mesh).isEmpty());
        // A post with a flint axe gives one plank.
        assertEquals("1 minecraft:oak_planks", craft(ModItems.OAK_POST.get(), ModItems.FLINT_AXE.get()).orElseThrow().value().assemble(grid(), null).toString());
    }

    @Test
    void damagingRecipeSurvivesItsCodecs() {
        Codec<DamagingShapelessRecipe> codec = DamagingShapelessRecipe.Serializer.CODEC.codec();
        DamagingShapelessRecipe recipe = (DamagingShapelessRecipe) recipe("progressioned:gravel_to_flint_with_fiber_mesh");
        // Encoding, decoding and encoding again must equal the first encoding.
        assertEquals(codec.encode(recipe), codec.encode(codec.decode(codec.encode(recipe))));
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        DamagingShapelessRecipe.Serializer.STREAM_CODEC.encode(buffer, recipe);
        // The stream codec's round trip is compared through the map codec's encoding.
        assertEquals(codec.encode(recipe), codec.encode(DamagingShapelessRecipe.Serializer.STREAM_CODEC.decode(buffer)));
    }
}
