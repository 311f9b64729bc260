// Minecraft stand-in.
package net.minecraft.data.loot;

import com.google.gson.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class BlockLootSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<Block, JsonObject> tables = new LinkedHashMap<>();

    /**
     * Both enabledFeatures and registries are ignored, unlike Minecraft's constructor, which keeps
     * them.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<ResourceLocation> enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    /** One roll of the block's own item, which an explosion destroys unless the item resists explosions. */
    protected void dropSelf(Block block) {
        String survives = explosionResistant.contains(block.asItem()) ? "" : ",\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]";
        // The table is fixed JSON text here, not a LootTable.Builder as in Minecraft.
        tables.put(block, JsonParser.parseString("{\"pools\":[{\"rolls\":1.0,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"" + block.asItem() + "\"}]" + survives + "}]}").getAsJsonObject());
    }

    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            if (!tables.containsKey(block)) throw new IllegalStateException("Missing loottable for " + id);
            output.accept(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()), tables.get(block));
        }
    }
}
