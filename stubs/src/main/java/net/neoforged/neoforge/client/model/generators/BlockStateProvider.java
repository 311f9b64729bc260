// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final Map<Block, VariantBlockStateBuilder> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(modid, existingFileHelper);
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return states.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    /** The model faces north; each facing turns it by the facing's angle plus 180 degrees. */
    public void horizontalBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(model)
                .rotationY(((int) state.getValue(HorizontalDirectionalBlock.FACING).toYRot() + 180) % 360).build());
    }

    /** Y uses the vertical model; X and Z lay the horizontal one on its side. */
    public void axisBlock(RotatedPillarBlock block, ModelFile vertical, ModelFile horizontal) {
        getVariantBuilder(block).forAllStates(state -> switch (state.getValue(RotatedPillarBlock.AXIS)) {
            case Y -> ConfiguredModel.builder().modelFile(vertical).build();
            case Z -> ConfiguredModel.builder().modelFile(horizontal).rotationX(90).build();
            case X -> ConfiguredModel.builder().modelFile(horizontal).rotationX(90).rotationY(90).build();
        });
    }

    public ModelFile cubeAll(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return models().cubeAll(id.getPath(), ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath()));
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(model).build());
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        // This item model is saved with the block models under the block's namespace; NeoForge
        // builds it through its item model provider under that provider's mod id.
        ModelFile item = new ModelFile(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()), null);
        item.json.addProperty("parent", model.getLocation().toString());
        blockModels.generated.add(item);
    }

    @Override
    public void run() {
        registerStatesAndModels();
        states.forEach((block, builder) -> {
            JsonObject json = new JsonObject();
            json.add("variants", builder.variants);
            DataProvider.save(json, output.json("assets", "blockstates", BuiltInRegistries.BLOCK.getKey(block)));
        });
        blockModels.generated.forEach(model -> DataProvider.save(model.json, output.json("assets", "models", model.getLocation())));
    }
}
