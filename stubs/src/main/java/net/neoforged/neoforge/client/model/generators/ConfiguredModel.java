// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

public class ConfiguredModel {
    final JsonObject json = new JsonObject();

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ConfiguredModel model = new ConfiguredModel();

        public Builder modelFile(ModelFile file) {
            model.json.addProperty("model", file.getLocation().toString());
            return this;
        }

        public Builder rotationX(int rotation) {
            // Writes any nonzero angle; NeoForge rejects angles other than 0, 90, 180 and 270.
            if (rotation != 0) model.json.addProperty("x", rotation);
            return this;
        }

        public Builder rotationY(int rotation) {
            if (rotation != 0) model.json.addProperty("y", rotation);
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[]{model};
        }
    }
}
