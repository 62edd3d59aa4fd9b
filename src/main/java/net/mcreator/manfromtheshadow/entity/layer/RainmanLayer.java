/*
 * Adds a GeckoLib layer that draws the axe.geo.json model with the watch.png texture through the
 * parent renderer on each render call. It passes on the entity, partial tick, light value and
 * buffer source it is given.
 */
package net.mcreator.manfromtheshadow.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class RainmanLayer extends GeoLayerRenderer {

    private static final ResourceLocation LAYER = new ResourceLocation("man_from_the_shadow", "textures/entities/watch.png");
    /**
     * Same texture as KnockingLayer but a different model file, so only the geometry differs
     * between the two layers; both are in the man_from_the_shadow namespace.
     */
    private static final ResourceLocation MODEL = new ResourceLocation("man_from_the_shadow", "geo/axe.geo.json");

    public RainmanLayer(IGeoRenderer<?> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, Entity entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Created from LAYER on every call and used twice: handed to the renderer and passed to
        // bufferIn.m_6299_, keeping the render type and vertex consumer matched.
        RenderType cameo = RenderType.m_110488_(LAYER);

        matrixStackIn.m_85836_();
        matrixStackIn.m_85841_(1.0f, 1.0f, 1.0f);
        matrixStackIn.m_85837_(0, 0, 0);

        // getModel(MODEL) picks the axe geometry rather than the base pass's model; the trailing
        // 1s are the red, green, blue and alpha factors, leaving the texture's colours unchanged.
        getRenderer().render(
                getEntityModel().getModel(MODEL),
                entityLivingBaseIn,
                partialTicks,
                cameo,
                matrixStackIn,
                bufferIn,
                bufferIn.m_6299_(cameo),
                packedLightIn,
                OverlayTexture.f_118083_,
                1, 1, 1, 1
        );
        matrixStackIn.m_85849_();
    }
}
