/*
 * Client-only subscriber that links the chopping block and kiln block entity types to their
 * renderers when the client's renderer registration event fires; the block entity types must
 * already be registered, because their holders are read with get here.
 */
package net.Lannozo.progressioned.util;

import net.Lannozo.progressioned.block.custom.entity.ModBlockEntities;
import net.Lannozo.progressioned.block.custom.entity.renderer.ChoppingBlockRenderer;
import net.Lannozo.progressioned.block.custom.entity.renderer.KilnBlockEntityRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "progressioned", value = Dist.CLIENT)
public class ModClientEvents {
    @SubscribeEvent
    public static void registerBERs(EntityRenderersEvent.RegisterRenderers event) {

        event.registerBlockEntityRenderer(
                ModBlockEntities.CHOPPING_BLOCK_BE.get(),
                ChoppingBlockRenderer::new
        );

        event.registerBlockEntityRenderer(ModBlockEntities.KILN_BE.get(), KilnBlockEntityRenderer::new);
    }
}
