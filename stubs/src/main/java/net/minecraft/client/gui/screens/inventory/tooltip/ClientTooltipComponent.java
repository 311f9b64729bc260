// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.util.*;

public record ClientTooltipComponent(FormattedCharSequence text) {
    public static ClientTooltipComponent create(FormattedCharSequence text) {
        return new ClientTooltipComponent(text);
    }
}
