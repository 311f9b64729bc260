// Minecraft stand-in.
package net.minecraft.data;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;

public interface DataProvider {
    void run() throws IOException;

    static void save(JsonElement json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            // Writes straight to disk, without Minecraft's hash cache or sorted keys.
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
