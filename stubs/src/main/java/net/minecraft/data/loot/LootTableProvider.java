// Minecraft stand-in.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * requiredTables is ignored; Minecraft reports any required table that is not made and
     * validates every table.
     */
    public LootTableProvider(PackOutput output, Set<?> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public void run() {
        for (SubProviderEntry entry : subProviders) {
            entry.provider().apply(registries.join()).generate((id, table) -> {
                table.addProperty("type", entry.paramSet().toString());
                DataProvider.save(table, output.json("data", "loot_table", id));
            });
        }
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, BlockLootSubProvider> provider, ResourceLocation paramSet) {
    }
}
