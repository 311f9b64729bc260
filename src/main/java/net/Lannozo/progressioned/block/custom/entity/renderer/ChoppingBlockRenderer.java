/*
 * Draws the log stored in a chopping block entity on top of the block, each frame, via the item
 * renderer.
 */
package net.Lannozo.progressioned.block.custom.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.Lannozo.progressioned.block.custom.entity.ChoppingBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ChoppingBlockRenderer implements BlockEntityRenderer<ChoppingBlockEntity> {

    public ChoppingBlockRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(ChoppingBlockEntity be, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ItemStack log = be.getStoredLog();
        // Returning before pushPose keeps the pose stack balanced when there is nothing to draw.
        if (log.isEmpty()) return;

        poseStack.pushPose();

        // Lay the log flat on top of the block
        poseStack.translate(0.5, 0.6, 0.5);
        poseStack.mulPose(Axis.XP.rotationDegrees(0)); // Flat

        poseStack.scale(1.0F, 1.0F, 1.0F);

        // FIXED uses the item-frame display transform; the last argument is the model seed.
        Minecraft.getInstance().getItemRenderer().renderStatic(
                log,
                ItemDisplayContext.FIXED,
                packedLight,
                packedOverlay,
                poseStack,
                bufferSource,
                be.getLevel(),
                0
        );

        // Restores the pose so the translation does not leak into later block entities.
        poseStack.popPose();
    }
}
