/*
 * Checks the booted mod against fixed counts: MOD.summary gives registry sizes and bus
 * subscribers, the creative tab comes from the built-in registry, and tool tiers and durability
 * come from item stacks. writesTheModsDataPack runs data generation into a temporary folder, then
 * counts and searches the files. Adding or removing content changes these numbers.
 */
package net.Lannozo.progressioned;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.Lannozo.progressioned.item.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.fml.loading.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

/**
 * The mod as it boots: its registries, buses, items, tiers and generated data.
 */
class ModContentTest extends ProgressionedTest {
    @Test
    void registersTheModsContentAndListeners() {
        // startsWith, so lines after the bus lists are not checked; 19 of the 53 items are block
        // items.
        assertTrue(MOD.summary().startsWith("Mod progressioned on CLIENT, with 19 block 53 item 2 block_entity_type 1 creative_mode_tab 2 recipe_type 3 recipe_serializer "
                + "(19 block items)\nmod bus: [DataGenerators, ExampleModClient, ModClientEvents]\ngame bus: [ModEvents, ModServerEvents]\n"));
    }

    @Test
    void creativeTabListsEveryItemOnceInOrder() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("progressioned", "progressioned_tab"));
        List<Item> items = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // The 53 distinct items match the 53 registered items.
        assertEquals(53, items.stream().distinct().count());
        assertEquals(List.of(ModItems.FLINT_SHARD.get(), ModItems.CHOPPING_BLOCK.get(), ModItems.STRIPPED_CHERRY_POST.get(), ModItems.FLINT_SHARD.get()),
                List.of(items.get(0), items.get(34), items.get(52), tab.getIconItem().getItem()));
        // Reads the tab's display name string as a key in the bundled en_us.json and expects it to
        // map to Progressioned.
        assertEquals("Progressioned", JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/progressioned/lang/en_us.json")))
                .getAsJsonObject().get(tab.getDisplayName().getString()).getAsString());
    }

    @Test
    void toolTiersFollowTheTagData() {
        BlockState log = Blocks.OAK_LOG.defaultBlockState(), ironOre = Blocks.IRON_ORE.defaultBlockState();
        // In order: the flint axe and flint saw can harvest a log and an empty hand cannot; the
        // flint pick cannot harvest iron ore, and the copper pickaxe can.
        assertEquals(List.of(true, true, false, false, true), List.of(new ItemStack(ModItems.FLINT_AXE.get()).isCorrectToolForDrops(log),
                new ItemStack(ModItems.FLINT_SAW.get()).isCorrectToolForDrops(log), ItemStack.EMPTY.isCorrectToolForDrops(log),
                new ItemStack(ModItems.FLINT_PICK.get()).isCorrectToolForDrops(ironOre), new ItemStack(ModItems.COPPER_PICKAXE.get()).isCorrectToolForDrops(ironOre)));
        // Maximum durabilities; the fiber mesh's 16 is the limit that RecipeRewriteTest reaches
        // with damage 15.
        assertEquals(List.of(70, 190, 16), Stream.of(ModItems.FLINT_PICK, ModItems.COPPER_PICKAXE, ModItems.FIBER_MESH)
                .map(item -> new ItemStack(item.get()).getMaxDamage()).toList());
    }

    /**
     * Static, so one folder serves every test in the class.
     */
    @TempDir
    static Path dir;

    static long count(String folder) throws IOException {
        return Files.walk(dir.resolve(folder)).filter(Files::isRegularFile).count();
    }

    static String read(String file) throws IOException {
        // Strips all whitespace so the searches below do not depend on the generator's
        // indentation.
        return Files.readString(dir.resolve(file)).replaceAll("\\s", "");
    }

    @Test
    void writesTheModsDataPack() throws IOException {
        Launcher.data(dir);
        // The last figure sums the recipes written under both the progressioned and minecraft
        // namespaces.
        assertEquals(List.of(18L, 34L, 19L, 80L), List.of(count("assets/progressioned/blockstates"), count("assets/progressioned/models/item"),
                count("data/progressioned/loot_table/blocks"), count("data/progressioned/recipe") + count("data/minecraft/recipe")));
        assertTrue(read("assets/progressioned/blockstates/porcelain_kiln.json").contains("\"facing=east,lit=true\":{\"model\":\"progressioned:block/porcelain_kiln_on\",\"y\":90}"));
        assertTrue(read("assets/progressioned/blockstates/oak_post.json").contains("\"axis=x\":{\"model\":\"progressioned:block/oak_post\",\"x\":90,\"y\":90}"));
        assertTrue(read("data/minecraft/tags/block/mineable/axe.json").contains("\"#progressioned:posts\",\"#minecraft:logs\",\"progressioned:chopping_block\""));
        assertTrue(read("data/progressioned/loot_table/blocks/oak_post.json").contains("\"name\":\"progressioned:oak_post\""));
        assertTrue(read("data/progressioned/recipe/chopping/birch_wood_to_post.json").contains("\"id\":\"progressioned:birch_post\",\"count\":2},\"hits\":5"));
    }
}
