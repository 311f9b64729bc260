/*
 * Checks the mod's client-facing output on the shared Launcher: block entity renderers, the config
 * screen, and the JEI and EMI recipe displays. Rendered items are collected in the item renderer's
 * recorded list, so a test can read the position, scale and light of each item drawn. Recipe
 * displays are checked through MOD's summary text and its recorded lists of slots, widgets and
 * draw calls.
 */
package net.Lannozo.progressioned;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;

import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.widget.*;

import java.util.*;

import net.Lannozo.progressioned.block.*;
import net.Lannozo.progressioned.block.custom.entity.*;
import net.Lannozo.progressioned.item.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.client.gui.*;

import org.joml.*;
import org.junit.jupiter.api.*;

class ClientTest extends ProgressionedTest {
    /**
     * The item renderer's own list, shared by every render; render empties it first, so its
     * entries are the last render's items in draw order.
     */
    static final List<ItemRenderer.Rendered> RENDERED = Minecraft.getInstance().getItemRenderer().rendered;

    /**
     * Looks up the renderer provider registered for the entity's type, builds it with a null
     * context and renders at partial tick 0 with no buffer and zero light and overlay; the final
     * assertion fails if the renderer pushed a pose without popping it. The raw cast of the
     * provider is why the warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void render(BlockEntity blockEntity) {
        RENDERED.clear();
        PoseStack poseStack = new PoseStack();
        ((BlockEntityRendererProvider) MOD.renderers.blockEntityRenderers.get(blockEntity.getType())).create(null).render(blockEntity, 0, poseStack, null, 0, 0);
        assertTrue(poseStack.clear());
    }

    static Vector3f at(int index) {
        return RENDERED.get(index).pose().getTranslation(new Vector3f());
    }

    /**
     * Matches on the id path alone, ignoring the namespace, and throws if no EMI recipe has that
     * path.
     */
    static EmiRecipe emi(String path) {
        return MOD.emi.recipes.stream().filter(r -> r.getId().getPath().equals(path)).findFirst().orElseThrow();
    }

    @Test
    void configScreenAndBlockEntityRenderers() {
        assertInstanceOf(ConfigurationScreen.class, MOD.container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(MOD.container, null));
        ChoppingBlockEntity choppingBlock = new ChoppingBlockEntity(POS, ModBlocks.CHOPPING_BLOCK.get().defaultBlockState());
        render(choppingBlock);
        // An empty chopping block draws no item.
        assertTrue(RENDERED.isEmpty());
        choppingBlock.setStoredLog(new ItemStack(Items.OAK_LOG));
        render(choppingBlock);
        assertEquals(ItemDisplayContext.FIXED, RENDERED.get(0).context());
        assertEquals(new Vector3f(0.5F, 0.6F, 0.5F), at(0));

        Level level = level();
        level.setBlock(POS, ModBlocks.PORCELAIN_KILN.get().defaultBlockState(), 3);
        // The first use loads a bucket, which after 200 ticks sits fired in the output; the second
        // use loads another, so the render below draws two items.
        use(level, player(level, ModItems.UNFIRED_CLAY_BUCKET.get()));
        for (int i = 0; i < 200; i++) level.tick();
        use(level, player(level, ModItems.UNFIRED_CLAY_BUCKET.get()));
        render(level.getBlockEntity(POS));
        assertEquals(new Vector3f(0.65F, 0.65F, 0.156F), at(0));
        assertEquals(0.25F, RENDERED.get(0).pose().getScale(new Vector3f()).x, 1e-6);
        assertEquals(0xF000F0, RENDERED.get(0).light());
        assertEquals("1 progressioned:clay_bucket", RENDERED.get(1).stack().toString());
        // The fired bucket is drawn at x 0.35, while the other item is drawn at 0.65 at quarter
        // scale.
        assertEquals(0.35F, at(1).x, 1e-6);
    }

    @Test
    void jeiShowsChoppingAndKilnRecipes() {
        // 32 chopping recipes against one kiln recipe; contains rather than equals, so other
        // summary lines may differ.
        assertTrue(MOD.summary().contains("JEI progressioned:chopping: 32 recipes, catalysts [1 progressioned:chopping_block]\n"
                + "JEI progressioned:porcelain_kiln: 1 recipes, catalysts [1 progressioned:porcelain_kiln]\n"));
        Object oak = recipe("progressioned:chopping/oak_log_to_post");
        assertEquals("[INPUT at 6,11 [1 minecraft:oak_log], CATALYST at 31,32 [1 progressioned:flint_axe, 1 progressioned:copper_axe, 1 progressioned:flint_saw, "
                + "1 progressioned:iron_saw, 1 progressioned:diamond_saw], OUTPUT at 61,12 [2 progressioned:oak_post]]", MOD.jeiLayouts.get(oak).slots.toString());
        assertTrue(MOD.drawings.get(oak).drawn.contains("text \"5 Hits\" at 22,2"));
        String kiln = MOD.drawings.get(recipe("progressioned:unfired_clay_bucket_to_clay_bucket")).drawn.toString();
        assertTrue(kiln.contains("text \"10s\" at 61,44") && kiln.contains("blit minecraft:container/furnace/lit_progress 14x") && !kiln.contains("from 176,"));
    }

    @Test
    void emiShowsChoppingAndKilnRecipes() {
        assertTrue(MOD.summary().contains("EMI progressioned:chopping: 32 recipes, workstations [[1 progressioned:chopping_block]]\n"
                + "EMI progressioned:porcelain_kiln: 1 recipes, workstations [[1 progressioned:porcelain_kiln]]\n"));
        EmiRecipe oak = emi("chopping/oak_log_to_post");
        List<Widget> widgets = MOD.emiWidgets.get(oak).widgets;
        assertEquals("[texture progressioned:textures/gui/chopping_gui.png from 0,0 at 0,0 94x50, drawable, slot [1 minecraft:oak_log] at 5,9 18x18]",
                List.of(widgets.get(0), widgets.get(1).kind, widgets.get(2)).toString());
        assertEquals(5, ((List<?>) widgets.get(3).content).size());
        assertEquals("slot [2 progressioned:oak_post] at 59,10 18x18", widgets.get(4).toString());
        assertTrue(MOD.drawings.get(oak).drawn.contains("text \"5 Hits\" at 22,2"));
        Widget arrow = MOD.emiWidgets.get(emi("unfired_clay_bucket_to_clay_bucket")).widgets.get(4);
        // 10000 ms is the 200 firing ticks at 50 ms each; the tooltip shows the same time as
        // 10.0s.
        assertEquals("filling arrow 10000ms", arrow.kind);
        assertEquals("10.0s", arrow.tooltip.apply(0, 0).get(0).text().text());
    }
}
