// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class VariantBlockStateBuilder {
    final JsonObject variants = new JsonObject();
    private final Block block;

    VariantBlockStateBuilder(Block block) {
        this.block = block;
    }

    /** Keys read like "facing=north,lit=false". */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : block.getStateDefinition().getPossibleStates()) {
            String key = state.getValues().entrySet().stream().map(VariantBlockStateBuilder::name).collect(Collectors.joining(","));
            ConfiguredModel[] models = mapper.apply(state);
            JsonArray array = new JsonArray();
            for (ConfiguredModel model : models) array.add(model.json);
            variants.add(key, models.length == 1 ? array.get(0) : array);
        }
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String name(Map.Entry<Property<?>, Comparable<?>> entry) {
        return entry.getKey().getName() + "=" + ((Property) entry.getKey()).getName(entry.getValue());
    }
}
