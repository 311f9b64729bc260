/*
 * Declares tag keys in the progressioned namespace, with block and item tags in separate nested
 * holders; a key only names a tag, and the tag's members come from tag data.
 */
package net.Lannozo.progressioned.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The mod's own block and item tags, each named progressioned:<name>.
 */
public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> NEEDS_FLINT_TOOL = createTag("needs_flint_tool");
        public static final TagKey<Block> INCORRECT_FOR_FLINT_TOOL = createTag("incorrect_for_flint_tool");
        public static final TagKey<Block> INCORRECT_FOR_COPPER_TOOL = createTag("incorrect_for_copper_tool");
        public static final TagKey<Block> INCORRECT_FOR_BONE_TOOL = createTag("incorrect_for_bone_tool");
        public static final TagKey<Block> NEEDS_COPPER_TOOL = createTag("needs_copper_tool");
        /**
         * Shares its name with Items.POSTS, but the two keys belong to different registries and so
         * are separate tags.
         */
        public static final TagKey<Block> POSTS = createTag("posts");

        /**
         * Each nested class has its own createTag because the registry key differs: BLOCK here,
         * ITEM below.
         */
        private static TagKey<Block> createTag(String name) {
            return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("progressioned", name));
        }
    }

    public static class Items {
        public static final TagKey<Item> SAWS = createTag("saws");
        public static final TagKey<Item> POSTS = createTag("posts");

        private static TagKey<Item> createTag(String name) {
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("progressioned", name));
        }
    }
}
