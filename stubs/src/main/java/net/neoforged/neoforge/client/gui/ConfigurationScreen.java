// NeoForge stand-in.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.neoforged.fml.*;

public class ConfigurationScreen extends Screen {
    /**
     * Ignores both arguments; NeoForge's screen lists and edits the mod's config values.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) {
    }
}
