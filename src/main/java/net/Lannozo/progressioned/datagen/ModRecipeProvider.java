/*
 * Generates the mod's recipe data when data generation runs. buildRecipes first registers shaped,
 * shapeless and campfire-cooking recipes through the vanilla builders, then hands the mod's own
 * recipe types to two private helpers. Those helpers skip the builders and pass a finished recipe
 * object straight to the RecipeOutput. Builder recipes get their id from the result item's
 * registry name, except the furnace, which is saved under an explicit id in the minecraft
 * namespace so the generated data pack replaces the vanilla furnace recipe. The custom recipes get
 * ids under the "progressioned" namespace built from a name the caller supplies.
 */
package net.Lannozo.progressioned.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.Lannozo.progressioned.block.ModBlocks;
import net.Lannozo.progressioned.item.ModItems;
import net.Lannozo.progressioned.recipe.ChoppingRecipe;
import net.Lannozo.progressioned.recipe.DamagingShapelessRecipe;
import net.Lannozo.progressioned.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    /**
     * The registry lookup future is passed to the superclass, which resolves it before calling
     * buildRecipes, so tag and registry based ingredients can be used inside it.
     */
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Called once per generation run with the sink that collects every recipe. Each builder recipe
     * needs an unlockedBy criterion before save, because the vanilla builders throw when saving a
     * recipe that has no unlock criterion. Builder ids come from the result item, so no two
     * default-saved recipes may share a result item; in this method every builder result is used
     * only once.
     */
    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {


        // Each shaped pattern is three strings of up to three symbols, one per grid row. Every
        // symbol in a pattern must be defined, and every defined symbol must appear, or the
        // vanilla pattern check fails when the recipe is built. The spaces are empty slots, so
        // here the chips flank the shard on the top row and the string sits beside the upper
        // stick.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.FLINT_PICK.get()).pattern("CFC").pattern(" SP").pattern(" S ")
                .define('F', ModItems.FLINT_SHARD).define('C', ModItems.FLINT_CHIP).define('S', Items.STICK).define('P', ModItems.PLANT_STRING)
                .unlockedBy("has_flint_chip", has(ModItems.FLINT_CHIP)).save(recipeOutput);

        // Vanilla shaped patterns drop empty outer rows and columns. "FC ","PS ","   " therefore
        // shrinks to a 2x2 shape, which also fits the player's inventory crafting grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.FLINT_AXE.get()).pattern("FC ").pattern("PS ").pattern("   ")
                .define('F', ModItems.FLINT_SHARD).define('C', ModItems.FLINT_CHIP).define('S', Items.STICK).define('P', ModItems.PLANT_STRING)
                .unlockedBy("has_flint_chip", has(ModItems.FLINT_CHIP)).save(recipeOutput);

        // The shovel needs a shard, two sticks and plant string, but it unlocks on holding a shard
        // rather than a chip like the pick and axe.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.FLINT_SHOVEL.get()).pattern(" F ").pattern(" SP").pattern(" S ")
                .define('F', ModItems.FLINT_SHARD).define('S', Items.STICK).define('P', ModItems.PLANT_STRING)
                .unlockedBy("has_flint_shard", has(ModItems.FLINT_SHARD)).save(recipeOutput);

        // After trimming, this becomes a 2x2 shape with the chip in the upper right and the stick
        // in the lower left, so the two items lie on a diagonal.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.FLINT_KNIFE.get()).pattern(" C ").pattern("S  ").pattern("   ")
                .define('C', ModItems.FLINT_CHIP).define('S', Items.STICK)
                .unlockedBy("has_flint_chip", has(ModItems.FLINT_CHIP)).save(recipeOutput);

        // The chip, the middle stick and the bottom-left stick run corner to corner, and the
        // string sits beside the middle. Vanilla shaped matching also accepts the mirrored layout,
        // so a flipped diagonal works as well.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.FLINT_SPEAR.get()).pattern("  C").pattern(" SP").pattern("S  ")
                .define('C', ModItems.FLINT_CHIP).define('S', Items.STICK).define('P', ModItems.PLANT_STRING)
                .unlockedBy("has_flint_chip", has(ModItems.FLINT_CHIP)).save(recipeOutput);

        // A 2x2 checkerboard: two sticks on one diagonal and two plant strings on the other.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.FIBER_MESH.get()).pattern("SF ").pattern("FS ").pattern("   ")
                .define('S', Items.STICK).define('F', ModItems.PLANT_STRING)
                .unlockedBy("has_plant_string", has(ModItems.PLANT_STRING)).save(recipeOutput);

        // Shapeless: requires(item, 3) adds three separate ingredient slots, so any three plant
        // fibers placed anywhere in the grid give one plant string. The result count defaults to
        // one.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.PLANT_STRING)
                .requires(ModItems.PLANT_FIBER, 3)
                .unlockedBy("has_plant_fiber", has(ModItems.PLANT_FIBER)).save(recipeOutput);

        // Two sticks anywhere in the grid make one fire stick. The recipe unlocks as soon as the
        // player holds any stick.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.FIRE_STICK)
                .requires(Items.STICK, 2)
                .unlockedBy("has_sticks", has(Items.STICK)).save(recipeOutput);

        // Needs one clay ball and two bone meal, three slots in total. Unlocking depends on bone
        // meal, not clay.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.PORCELAIN_CLAY_BALL)
                .requires(Items.CLAY_BALL,1)
                .requires(Items.BONE_MEAL,2)
                .unlockedBy("has_bone_meal", has(Items.BONE_MEAL)).save(recipeOutput);

        // The blank top row is trimmed, leaving a 3x2 U shape of five clay balls: two on the first
        // row and one centred below them.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.UNFIRED_CLAY_BUCKET.get()).pattern("   ").pattern("C C").pattern(" C ")
                .define('C', Items.CLAY_BALL)
                .unlockedBy("has_clay_ball", has(Items.CLAY_BALL)).save(recipeOutput);

        // The empty side columns are trimmed, so this one-wide column of two ingots over a stick
        // can be placed in any column of the grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.COPPER_SWORD.get()).pattern(" C ").pattern(" C ").pattern(" S ")
                .define('S', Items.STICK).define('C', Items.COPPER_INGOT)
                .unlockedBy("has_copper_ingot", has(Items.COPPER_INGOT)).save(recipeOutput);

        // Copper tools follow the vanilla tool layouts with copper ingots in place of the usual
        // material. They all unlock on holding a copper ingot.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.COPPER_PICKAXE.get()).pattern("CCC").pattern(" S ").pattern(" S ")
                .define('S', Items.STICK).define('C', Items.COPPER_INGOT)
                .unlockedBy("has_copper_ingot", has(Items.COPPER_INGOT)).save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.COPPER_AXE.get()).pattern("CC ").pattern("CS ").pattern(" S ")
                .define('S', Items.STICK).define('C', Items.COPPER_INGOT)
                .unlockedBy("has_copper_ingot", has(Items.COPPER_INGOT)).save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.COPPER_SHOVEL.get()).pattern(" C ").pattern(" S ").pattern(" S ")
                .define('S', Items.STICK).define('C', Items.COPPER_INGOT)
                .unlockedBy("has_copper_ingot", has(Items.COPPER_INGOT)).save(recipeOutput);

        // The head faces left. Mirrored matching also accepts the head placed to the right.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.COPPER_HOE.get()).pattern("CC ").pattern(" S ").pattern(" S ")
                .define('S', Items.STICK).define('C', Items.COPPER_INGOT)
                .unlockedBy("has_copper_ingot", has(Items.COPPER_INGOT)).save(recipeOutput);

        // Same diagonal as the flint spear, minus the plant string.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.COPPER_SPEAR.get()).pattern("  C").pattern(" S ").pattern("S  ")
                .define('S', Items.STICK).define('C', Items.COPPER_INGOT)
                .unlockedBy("has_copper_ingot", has(Items.COPPER_INGOT)).save(recipeOutput);

        // Same diagonal shape as the copper spear, with a sharp bone as the head.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.BONE_SPEAR.get()).pattern("  C").pattern(" S ").pattern("S  ")
                .define('S', Items.STICK).define('C', ModItems.SHARP_BONE)
                .unlockedBy("has_sharp_bone", has(ModItems.SHARP_BONE)).save(recipeOutput);

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.BONE_SWORD.get()).pattern(" C ").pattern(" B ").pattern(" S ")
                .define('B', Items.BONE).define('S', Items.STICK).define('C', ModItems.SHARP_BONE)
                .unlockedBy("has_sharp_bone", has(ModItems.SHARP_BONE)).save(recipeOutput);

        // After trimming only one column and two rows are left: a bone above a sharp bone,
        // placeable anywhere with two free slots stacked vertically.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.BONE_CLUB.get()).pattern(" B ").pattern(" C ").pattern("   ")
                .define('B', Items.BONE).define('C', ModItems.SHARP_BONE)
                .unlockedBy("has_sharp_bone", has(ModItems.SHARP_BONE)).save(recipeOutput);

        // Consumes a finished bone sword as the centre ingredient, surrounded by three amethyst
        // shards above and beside it. The result is a fresh item stack, so the consumed sword's
        // damage and enchantments do not carry over.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.AMETHYST_BONE_SWORD.get()).pattern(" A ").pattern("ABA").pattern(" S ")
                .define('B', ModItems.BONE_SWORD).define('A', Items.AMETHYST_SHARD).define('S', Items.STICK)
                .unlockedBy("has_bone_sword", has(ModItems.BONE_SWORD)).save(recipeOutput);

        // Upgrades a bone spear with four amethyst shards arranged along its diagonal.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.AMETHYST_BONE_SPEAR.get()).pattern(" AA").pattern(" BA").pattern("A  ")
                .define('B', ModItems.BONE_SPEAR).define('A', Items.AMETHYST_SHARD)
                .unlockedBy("has_bone_spear", has(ModItems.BONE_SPEAR)).save(recipeOutput);

        // Same layout as the amethyst bone sword, with gold ingots instead of shards. The two
        // recipes are told apart only by the surrounding material.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.GOLDEN_BONE_SWORD.get()).pattern(" A ").pattern("ABA").pattern(" S ")
                .define('B', ModItems.BONE_SWORD).define('A', Items.GOLD_INGOT).define('S', Items.STICK)
                .unlockedBy("has_bone_sword", has(ModItems.BONE_SWORD)).save(recipeOutput);

        // Same layout as the amethyst bone spear, with gold ingots in place of shards.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.GOLDEN_BONE_SPEAR.get()).pattern(" AA").pattern(" BA").pattern("A  ")
                .define('B', ModItems.BONE_SPEAR).define('A', Items.GOLD_INGOT)
                .unlockedBy("has_bone_spear", has(ModItems.BONE_SPEAR)).save(recipeOutput);

        // Saved under the explicit id minecraft:furnace, so this stone, smooth stone and coal
        // block layout overrides the vanilla cobblestone ring once the pack loads. Without the
        // explicit id, the default id would also be minecraft:furnace, because the result is a
        // vanilla item.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, Items.FURNACE).pattern("SSS").pattern("SCS").pattern("MMM")
                .define('S', Items.STONE).define('M', Items.SMOOTH_STONE).define('C', Items.COAL_BLOCK)
                .unlockedBy("has_stone", has(Items.STONE)).save(recipeOutput, ResourceLocation.fromNamespaceAndPath("minecraft", "furnace"));

        // ItemTags.LOGS accepts any item in the logs tag. A log above a flint shard, trimmed to a
        // single column, makes the chopping block.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.CHOPPING_BLOCK.get()).pattern(" L ").pattern(" F ").pattern("   ")
                .define('L', ItemTags.LOGS).define('F', ModItems.FLINT_SHARD)
                .unlockedBy("has_flint_shard", has(ModItems.FLINT_SHARD)).save(recipeOutput);

        // A ring of porcelain clay bricks over a bottom row of clay blocks, with the centre left
        // empty. The bricks come from the campfire recipe below.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.PORCELAIN_KILN.get()).pattern("PPP").pattern("P P").pattern("BBB")
                .define('P', ModItems.PORCELAIN_CLAY_BRICK).define('B', Items.CLAY)
                .unlockedBy("has_porcelain_clay_brick", has(ModItems.PORCELAIN_CLAY_BRICK)).save(recipeOutput);

        // Campfire cooking takes 600 ticks, which is 30 seconds at 20 ticks per second, and
        // records 0.35 experience. This is the only way this document produces porcelain clay
        // bricks for the kiln.
        SimpleCookingRecipeBuilder.campfireCooking(Ingredient.of(ModItems.PORCELAIN_CLAY_BALL.get()),
                        RecipeCategory.MISC, ModItems.PORCELAIN_CLAY_BRICK.get(),0.35F,600)
                .unlockedBy("has_porcelain_clay_ball", has(ModItems.PORCELAIN_CLAY_BALL.get())).save(recipeOutput);

        // The posts tag serves both as the corner ingredient and as the unlock criterion, so
        // holding any tagged post unlocks the recipe. The centre slot stays empty.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.CAMPFIRE_BASE.get()).pattern("PSP").pattern("S S").pattern("PSP")
                .define('P', ModTags.Items.POSTS).define('S', Items.STICK)
                .unlockedBy("has_any_post", has(ModTags.Items.POSTS)).save(recipeOutput);

        // The bottom row is blank and is trimmed, leaving a 3x2 shape: sticks on top, then a log,
        // flint and a flint shard. Flint and flint shards use different symbols, so they do not
        // replace each other.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.FLINT_SAW.get()).pattern("SSS").pattern("LFC").pattern("   ")
                .define('C', ModItems.FLINT_SHARD).define('S', Items.STICK).define('F', Items.FLINT).define('L', ItemTags.LOGS)
                .unlockedBy("has_flint_shard", has(ModItems.FLINT_SHARD)).save(recipeOutput);

        // Same shape as the flint saw, with two iron ingots in place of the flint and shard.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.IRON_SAW.get()).pattern("SSS").pattern("LII").pattern("   ")
                .define('S', Items.STICK).define('I', Items.IRON_INGOT).define('L', ItemTags.LOGS)
                .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT)).save(recipeOutput);

        // Diamond tier of the same saw shape.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.DIAMOND_SAW.get()).pattern("SSS").pattern("LDD").pattern("   ")
                .define('S', Items.STICK).define('D', Items.DIAMOND).define('L', ItemTags.LOGS)
                .unlockedBy("has_diamond", has(Items.DIAMOND)).save(recipeOutput);

        // Three gravel plus a fiber mesh give one flint. The mesh is passed separately as the tool
        // ingredient along with a damage amount of 1, instead of appearing in the consumed
        // ingredient list.
        damagingShapelessRecipe(recipeOutput,
                "gravel_to_flint_with_fiber_mesh",
                new ItemStack(Items.FLINT,1), List.of(Ingredient.of(Items.GRAVEL),Ingredient.of(Items.GRAVEL), Ingredient.of(Items.GRAVEL)),
                Ingredient.of(ModItems.FIBER_MESH), 1);

        // Ingredient.of(ItemTags.AXES) accepts any item in the axes tag as the tool. One post
        // gives one plank of the matching wood, with a damage amount of 1.
        damagingShapelessRecipe(recipeOutput,
                "oak_post_to_plank",
                new ItemStack(Items.OAK_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.OAK_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "spruce_post_to_plank",
                new ItemStack(Items.SPRUCE_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.SPRUCE_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "birch_post_to_plank",
                new ItemStack(Items.BIRCH_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.BIRCH_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "jungle_post_to_plank",
                new ItemStack(Items.JUNGLE_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.JUNGLE_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "acacia_post_to_plank",
                new ItemStack(Items.ACACIA_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.ACACIA_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "dark_oak_post_to_plank",
                new ItemStack(Items.DARK_OAK_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.DARK_OAK_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "mangrove_post_to_plank",
                new ItemStack(Items.MANGROVE_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.MANGROVE_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "cherry_post_to_plank",
                new ItemStack(Items.CHERRY_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.CHERRY_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);

        //Stripped variants
        damagingShapelessRecipe(recipeOutput,
                "stripped_oak_post_to_plank",
                new ItemStack(Items.OAK_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.STRIPPED_OAK_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        // As with the plain posts, each stripped post gives the plank of its own wood, so both
        // post kinds of one wood yield the same planks. Only the stripped_ prefix keeps their ids
        // distinct.
        damagingShapelessRecipe(recipeOutput,
                "stripped_spruce_post_to_plank",
                new ItemStack(Items.SPRUCE_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.STRIPPED_SPRUCE_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "stripped_birch_post_to_plank",
                new ItemStack(Items.BIRCH_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.STRIPPED_BIRCH_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "stripped_jungle_post_to_plank",
                new ItemStack(Items.JUNGLE_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.STRIPPED_JUNGLE_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "stripped_acacia_post_to_plank",
                new ItemStack(Items.ACACIA_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.STRIPPED_ACACIA_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "stripped_dark_oak_post_to_plank",
                new ItemStack(Items.DARK_OAK_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.STRIPPED_DARK_OAK_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "stripped_mangrove_post_to_plank",
                new ItemStack(Items.MANGROVE_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.STRIPPED_MANGROVE_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);
        damagingShapelessRecipe(recipeOutput,
                "stripped_cherry_post_to_plank",
                new ItemStack(Items.CHERRY_PLANKS, 1),
                List.of(Ingredient.of(ModBlocks.STRIPPED_CHERRY_POST.get())),
                Ingredient.of(ItemTags.AXES), 1);

        // Each log and its matching wood block chop into two posts of the same type, with 5 as the
        // hit count. Every wood type therefore has two entries, and their names differ only in log
        // or wood.
        choppingRecipe(recipeOutput, "oak_log_to_post", Ingredient.of(Items.OAK_LOG), new ItemStack(ModBlocks.OAK_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "oak_wood_to_post", Ingredient.of(Items.OAK_WOOD), new ItemStack(ModBlocks.OAK_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "spruce_log_to_post", Ingredient.of(Items.SPRUCE_LOG), new ItemStack(ModBlocks.SPRUCE_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "spruce_wood_to_post", Ingredient.of(Items.SPRUCE_WOOD), new ItemStack(ModBlocks.SPRUCE_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "birch_log_to_post", Ingredient.of(Items.BIRCH_LOG), new ItemStack(ModBlocks.BIRCH_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "birch_wood_to_post", Ingredient.of(Items.BIRCH_WOOD), new ItemStack(ModBlocks.BIRCH_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "jungle_log_to_post", Ingredient.of(Items.JUNGLE_LOG), new ItemStack(ModBlocks.JUNGLE_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "jungle_wood_to_post", Ingredient.of(Items.JUNGLE_WOOD), new ItemStack(ModBlocks.JUNGLE_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "acacia_log_to_post", Ingredient.of(Items.ACACIA_LOG), new ItemStack(ModBlocks.ACACIA_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "acacia_wood_to_post", Ingredient.of(Items.ACACIA_WOOD), new ItemStack(ModBlocks.ACACIA_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "dark_oak_log_to_post", Ingredient.of(Items.DARK_OAK_LOG), new ItemStack(ModBlocks.DARK_OAK_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "dark_oak_wood_to_post", Ingredient.of(Items.DARK_OAK_WOOD), new ItemStack(ModBlocks.DARK_OAK_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "mangrove_log_to_post", Ingredient.of(Items.MANGROVE_LOG), new ItemStack(ModBlocks.MANGROVE_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "mangrove_wood_to_post", Ingredient.of(Items.MANGROVE_WOOD), new ItemStack(ModBlocks.MANGROVE_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "cherry_log_to_post", Ingredient.of(Items.CHERRY_LOG), new ItemStack(ModBlocks.CHERRY_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "cherry_wood_to_post", Ingredient.of(Items.CHERRY_WOOD), new ItemStack(ModBlocks.CHERRY_POST.asItem(), 2), 5);

        // Stripped logs and stripped wood give stripped posts, not plain ones. This keeps the two
        // post families separate all the way down to the post-to-plank recipes above.
        choppingRecipe(recipeOutput, "stripped_oak_log_to_post", Ingredient.of(Items.STRIPPED_OAK_LOG), new ItemStack(ModBlocks.STRIPPED_OAK_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "stripped_oak_wood_to_post", Ingredient.of(Items.STRIPPED_OAK_WOOD), new ItemStack(ModBlocks.STRIPPED_OAK_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "stripped_spruce_log_to_post", Ingredient.of(Items.STRIPPED_SPRUCE_LOG), new ItemStack(ModBlocks.STRIPPED_SPRUCE_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "stripped_spruce_wood_to_post", Ingredient.of(Items.STRIPPED_SPRUCE_WOOD), new ItemStack(ModBlocks.STRIPPED_SPRUCE_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "stripped_birch_log_to_post", Ingredient.of(Items.STRIPPED_BIRCH_LOG), new ItemStack(ModBlocks.STRIPPED_BIRCH_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "stripped_birch_wood_to_post", Ingredient.of(Items.STRIPPED_BIRCH_WOOD), new ItemStack(ModBlocks.STRIPPED_BIRCH_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "stripped_jungle_log_to_post", Ingredient.of(Items.STRIPPED_JUNGLE_LOG), new ItemStack(ModBlocks.STRIPPED_JUNGLE_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "stripped_jungle_wood_to_post", Ingredient.of(Items.STRIPPED_JUNGLE_WOOD), new ItemStack(ModBlocks.STRIPPED_JUNGLE_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "stripped_acacia_log_to_post", Ingredient.of(Items.STRIPPED_ACACIA_LOG), new ItemStack(ModBlocks.STRIPPED_ACACIA_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "stripped_acacia_wood_to_post", Ingredient.of(Items.STRIPPED_ACACIA_WOOD), new ItemStack(ModBlocks.STRIPPED_ACACIA_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "stripped_dark_oak_log_to_post", Ingredient.of(Items.STRIPPED_DARK_OAK_LOG), new ItemStack(ModBlocks.STRIPPED_DARK_OAK_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "stripped_dark_oak_wood_to_post", Ingredient.of(Items.STRIPPED_DARK_OAK_WOOD), new ItemStack(ModBlocks.STRIPPED_DARK_OAK_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "stripped_mangrove_log_to_post", Ingredient.of(Items.STRIPPED_MANGROVE_LOG), new ItemStack(ModBlocks.STRIPPED_MANGROVE_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "stripped_mangrove_wood_to_post", Ingredient.of(Items.STRIPPED_MANGROVE_WOOD), new ItemStack(ModBlocks.STRIPPED_MANGROVE_POST.asItem(), 2), 5);

        choppingRecipe(recipeOutput, "stripped_cherry_log_to_post", Ingredient.of(Items.STRIPPED_CHERRY_LOG), new ItemStack(ModBlocks.STRIPPED_CHERRY_POST.asItem(), 2), 5);
        choppingRecipe(recipeOutput, "stripped_cherry_wood_to_post", Ingredient.of(Items.STRIPPED_CHERRY_WOOD), new ItemStack(ModBlocks.STRIPPED_CHERRY_POST.asItem(), 2), 5);

    }

    /**
     * Builds the id as progressioned:chopping/<name>, for example "oak_log_to_post" becomes
     * progressioned:chopping/oak_log_to_post. The chopping/ folder keeps these ids apart from the
     * damaging recipes, even if a name repeats. Passing null as the advancement means no unlock
     * advancement is generated for the recipe.
     */
    private void choppingRecipe(RecipeOutput output, String name, Ingredient input, ItemStack result, int hits) {
        output.accept(ResourceLocation.fromNamespaceAndPath("progressioned", "chopping/" + name),
                new ChoppingRecipe(input, result, hits), null);
    }

    /**
     * Writes a DamagingShapelessRecipe directly, with an empty group string and the MISC crafting
     * book category. The id has no subfolder, so "oak_post_to_plank" becomes
     * progressioned:oak_post_to_plank. The tool ingredient and the damage amount are passed to the
     * recipe separately from the consumed ingredient list, and no advancement is generated.
     */
    private void damagingShapelessRecipe(RecipeOutput recipeOutput, String pRecipeId, ItemStack pResult, List<Ingredient> pIngredients, Ingredient pToolIngredient, int damageToApply) {
        recipeOutput.accept(
                ResourceLocation.fromNamespaceAndPath("progressioned", pRecipeId),
                new DamagingShapelessRecipe("", CraftingBookCategory.MISC, pResult, pIngredients, pToolIngredient, damageToApply),
                null
        );
    }
}
