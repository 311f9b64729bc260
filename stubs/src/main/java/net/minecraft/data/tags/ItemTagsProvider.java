// Minecraft stand-in.
package net.minecraft.data.tags;

import java.util.concurrent.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagLookup<Block>> blockTags,
                            String modId, ExistingFileHelper existingFileHelper) {
        // blockTags is ignored; Minecraft uses it to copy block tags into item tags.
        super(output, Registries.ITEM, lookupProvider, modId, existingFileHelper);
    }
}
