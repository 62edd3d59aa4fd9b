/*
 * Adds a GeckoLib layer that draws the shadow.geo.json model again with the idle.png texture
 * through the parent renderer on each render call. It passes on the light value and buffer source
 * it is given.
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

public class StalkerLayer extends GeoLayerRenderer {

    /**
     * Same model file as KnockingLayer with a different texture, so only the surface image differs
     * between the two layers.
     */
    private static final ResourceLocation LAYER = new ResourceLocation("man_from_the_shadow", "textures/entities/idle.png");
    private static final ResourceLocation MODEL = new ResourceLocation("man_from_the_shadow", "geo/shadow.geo.json");

    public StalkerLayer(IGeoRenderer<?> entityRendererIn) {
        super(entityRendererIn);
    }

    public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, Entity entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The render type is derived from LAYER, and the same object is used to fetch the vertex
        // consumer from bufferIn below, so the two stay consistent.
        RenderType cameo = RenderType.m_110488_(LAYER);
        matrixStackIn.m_85836_();
        matrixStackIn.m_85841_(1.0F, 1.0F, 1.0F);
        matrixStackIn.m_85837_(0.0D, 0.0D, 0.0D);
        // The geometry comes from getModel(MODEL) with the entity and partialTicks passed on; the
        // four 1.0F values are red, green, blue and alpha, giving an untinted texture at full
        // alpha.
        this.getRenderer().render(this.getEntityModel().getModel(MODEL), entityLivingBaseIn, partialTicks, cameo, matrixStackIn, bufferIn, bufferIn.m_6299_(cameo), packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.m_85849_();
    }
}
