/*
 * Generates item model files for this mod's items. Flat materials and buckets use basicItem. Tools
 * and weapons use handheldItem, so they are held at the angle of a tool. Each model points its
 * texture at item/<registry path> in the progressioned namespace, so a new item needs both a line
 * here and a texture at that path.
 */
package net.Lannozo.progressioned.datagen;

import net.Lannozo.progressioned.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredItem;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "progressioned", existingFileHelper);
    }

    @Override
    protected void registerModels() {

        this.basicItem(ModItems.FLINT_SHARD.get());
        this.basicItem(ModItems.FLINT_CHIP.get());
        this.basicItem(ModItems.PLANT_FIBER.get());
        this.basicItem(ModItems.PLANT_STRING.get());
        this.basicItem(ModItems.FIBER_MESH.get());
        this.basicItem(ModItems.SHARP_BONE.get());
        this.basicItem(ModItems.PORCELAIN_CLAY_BALL.get());
        this.basicItem(ModItems.PORCELAIN_CLAY_BRICK.get());
        this.basicItem(ModItems.UNFIRED_CLAY_BUCKET.get());
        this.basicItem(ModItems.CLAY_BUCKET.get());
        this.basicItem(ModItems.CLAY_WATER_BUCKET.get());
        this.basicItem(ModItems.CLAY_LAVA_BUCKET.get());

        // Each tool model gets the vanilla item/handheld parent, which tilts it in the hand, with
        // layer0 set to the tool's own texture.
        this.handheldItem(ModItems.FIRE_STICK.get());
        this.handheldItem(ModItems.FLINT_SAW.get());
        this.handheldItem(ModItems.IRON_SAW.get());
        this.handheldItem(ModItems.DIAMOND_SAW.get());
        this.handheldItem(ModItems.FLINT_PICK.get());
        this.handheldItem(ModItems.FLINT_AXE.get());
        this.handheldItem(ModItems.FLINT_KNIFE.get());
        this.handheldItem(ModItems.FLINT_SHOVEL.get());
        this.handheldItem(ModItems.FLINT_SPEAR.get());
        this.handheldItem(ModItems.BONE_SWORD.get());
        this.handheldItem(ModItems.BONE_SPEAR.get());
        this.handheldItem(ModItems.AMETHYST_BONE_SWORD.get());
        this.handheldItem(ModItems.AMETHYST_BONE_SPEAR.get());
        this.handheldItem(ModItems.GOLDEN_BONE_SWORD.get());
        this.handheldItem(ModItems.GOLDEN_BONE_SPEAR.get());
        this.handheldItem(ModItems.COPPER_SWORD.get());
        this.handheldItem(ModItems.COPPER_PICKAXE.get());
        this.handheldItem(ModItems.COPPER_AXE.get());
        this.handheldItem(ModItems.COPPER_SHOVEL.get());
        this.handheldItem(ModItems.COPPER_HOE.get());
        this.handheldItem(ModItems.COPPER_SPEAR.get());

        // The campfire base item gets a flat sprite named campfire_base rather than reusing its
        // block model.
        this.basicItem(ModItems.CAMPFIRE_BASE.get());
    }

    /**
     * Builds a model of the same shape as the handheldItem ones: it is named after the item's
     * registry path, has the parent item/handheld and has layer0 at progressioned:item/<path>. The
     * parent is parsed without a namespace, so it resolves to minecraft.
     */
    private ItemModelBuilder itemModelBuilder(DeferredItem<?> item) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.parse("item/handheld"))
                .texture("layer0",
                        ResourceLocation.fromNamespaceAndPath("progressioned", "item/" + item.getId().getPath()));
    }
}
