// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

import org.joml.*;

public class ItemRenderer {
    public final List<Rendered> rendered = new ArrayList<>();

    /**
     * Records a copy of the stack and the current pose instead of drawing, ignoring level and
     * seed.
     */
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack,
                             MultiBufferSource bufferSource, Level level, int seed) {
        rendered.add(new Rendered(stack.copy(), context, packedLight, new Matrix4f(poseStack.last().pose())));
    }

    public record Rendered(ItemStack stack, ItemDisplayContext context, int light, Matrix4f pose) {
    }
}
