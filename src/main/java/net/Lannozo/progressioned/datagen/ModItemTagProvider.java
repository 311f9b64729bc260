/*
 * Puts this mod's tools and other items into vanilla, mod-specific and common c: item tags during
 * data generation. Those tags decide how the game and other mods classify the items. The block-tag
 * future given to the constructor goes to the base class, though addTags here adds items directly.
 * The POSTS item tag lists the same sixteen posts as the block tag in ModBlockTagProvider, so the
 * two lists must be edited together.
 */
package net.Lannozo.progressioned.datagen;

import java.util.concurrent.CompletableFuture;

import net.Lannozo.progressioned.item.ModItems;
import net.Lannozo.progressioned.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {


    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "progressioned", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        tag(ItemTags.PICKAXES).add(ModItems.FLINT_PICK.get()).add(ModItems.COPPER_PICKAXE.get());
        // All three saws are also filed as axes, so any code that checks ItemTags.AXES treats them
        // as axes.
        tag(ItemTags.AXES).add(ModItems.FLINT_AXE.get()).add(ModItems.COPPER_AXE.get()).add(ModItems.FLINT_SAW.get()).add(ModItems.IRON_SAW.get()).add(ModItems.DIAMOND_SAW.get());
        tag(ItemTags.SHOVELS).add(ModItems.FLINT_SHOVEL.get()).add(ModItems.COPPER_SHOVEL.get());
        // Spears, the knife and the bone club sit in the sword tag, so they are grouped with
        // swords wherever that tag is read.
        tag(ItemTags.SWORDS).add(ModItems.FLINT_SPEAR.get()).add(ModItems.FLINT_KNIFE.get()).add(ModItems.BONE_SWORD.get()).add(ModItems.BONE_SPEAR.get()).add(ModItems.AMETHYST_BONE_SWORD.get()).add(ModItems.AMETHYST_BONE_SPEAR.get()).add(ModItems.GOLDEN_BONE_SWORD.get()).add(ModItems.GOLDEN_BONE_SPEAR.get()).add(ModItems.BONE_CLUB.get()).add(ModItems.COPPER_SPEAR.get()).add(ModItems.COPPER_SWORD.get());
        tag(ItemTags.HOES).add(ModItems.COPPER_HOE.get());
        tag(ModTags.Items.SAWS).add(ModItems.FLINT_SAW.get()).add(ModItems.IRON_SAW.get()).add(ModItems.DIAMOND_SAW.get());
        // The same saws also go into the shared c:saws tag, built inline, so other mods reading
        // that convention tag find them.
        tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "saws"))).add(ModItems.FLINT_SAW.get()).add(ModItems.IRON_SAW.get()).add(ModItems.DIAMOND_SAW.get());
        // The empty, water and lava clay buckets are listed under c:buckets, and the unfired
        // bucket is left out.
        tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "buckets"))).add(ModItems.CLAY_BUCKET.get()).add(ModItems.CLAY_WATER_BUCKET.get()).add(ModItems.CLAY_LAVA_BUCKET.get());


        tag(ModTags.Items.POSTS).add(
                ModItems.OAK_POST.get(),
                ModItems.SPRUCE_POST.get(),
                ModItems.BIRCH_POST.get(),
                ModItems.JUNGLE_POST.get(),
                ModItems.DARK_OAK_POST.get(),
                ModItems.CHERRY_POST.get(),
                ModItems.MANGROVE_POST.get(),
                ModItems.ACACIA_POST.get(),
                ModItems.STRIPPED_OAK_POST.get(),
                ModItems.STRIPPED_SPRUCE_POST.get(),
                ModItems.STRIPPED_BIRCH_POST.get(),
                ModItems.STRIPPED_JUNGLE_POST.get(),
                ModItems.STRIPPED_DARK_OAK_POST.get(),
                ModItems.STRIPPED_CHERRY_POST.get(),
                ModItems.STRIPPED_MANGROVE_POST.get(),
                ModItems.STRIPPED_ACACIA_POST.get()
        );
    }
}
