/*
 * Draws the knife item with GeckoLib and, in some display contexts, draws the local player's arms
 * where two model bones named l and r sit. actuallyRender caches the buffer source and the
 * animatable, and m_108829_ caches the display context. renderRecursively reads these cached
 * values for each bone as the model tree is walked. The arms are drawn with the bone's own
 * transform, so they follow the knife animation.
 */
package net.mcreator.manfromtheshadow.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.manfromtheshadow.item.KnifeforqteItem;
import net.mcreator.manfromtheshadow.item.model.KnifeforqteItemModel;
import net.mcreator.manfromtheshadow.utils.AnimUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.RenderUtils;

public class KnifeforqteItemRenderer extends GeoItemRenderer<KnifeforqteItem> {
    /**
     * This is 1/16. It converts to a model offset: times two it gives 0.125.
     */
    private static final float SCALE_RECIPROCAL = 0.0625F;
	public KnifeforqteItemRenderer() {
		super(new KnifeforqteItemModel());
	}

	@Override
	public RenderType getRenderType(KnifeforqteItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored. The texture is fetched again through
		// getTextureLocation, and the render type is built from that.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
        protected boolean renderArms = false;
        /**
         * This is cached by actuallyRender so that renderRecursively can ask it for arm buffers,
         * even though it is also passed a buffer.
         */
        protected MultiBufferSource currentBuffer;
        protected RenderType renderType;
        /**
         * Set before super renders. renderRecursively dereferences it, so m_108829_ must run
         * before any bone is walked.
         */
        public ItemDisplayContext transformType;
        /**
         * Holds the animatable from the last actuallyRender call. m_108829_ uses it, so on the
         * very first render it is still null and gets no context.
         */
        protected KnifeforqteItem animatable;
    /**
     * Bones other than l and r are hidden exactly when their name is in this set.
     */
    private final Set<String> hiddenBones = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();
    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack,
                          MultiBufferSource bufferIn, int combinedLightIn, int packedOverlayIn) {
        this.transformType = transformType;
        if (this.animatable != null) {
            this.animatable.setTransformType(transformType);
        }
        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlayIn);
    }
    @Override
    public void actuallyRender(PoseStack matrixStackIn, KnifeforqteItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder,
                               boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {

        // Store references for use in renderRecursively
        this.currentBuffer = renderTypeBuffer;
        this.renderType = type;
        // Cached here so the next m_108829_ call and the texture restore in renderRecursively can
        // reach it.
        this.animatable = animatable;
        super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks,
                packedLightIn, packedOverlayIn, red, green, blue, alpha);
        if (renderArms) {
            renderArms = false;
        }
    }
    @Override
    public void renderRecursively(PoseStack stack, KnifeforqteItem animatable, GeoBone bone, RenderType type, MultiBufferSource buffer,
                                  VertexConsumer bufferIn, boolean isReRender, float partialTick, int packedLightIn, int packedOverlayIn,
                                  float red, float green, float blue, float alpha) {
        Minecraft mc = Minecraft.m_91087_();
        // Check if this bone should be hidden
        String name = bone.getName();

        boolean renderingArms = false;
        // The l and r bones are always hidden, so their own geometry is never drawn. When the
        // context allows, a player arm is drawn in their place.
        if (name.equals("l") || name.equals("r")) {
            bone.setHidden(true);
            renderingArms = true;
        } else {
            bone.setHidden(this.hiddenBones.contains(name));
        }

        // Arms are drawn only for l or r bones, and only when the cached context's m_269069_ is
        // true.
        if (this.transformType.m_269069_() && renderingArms) {
                AbstractClientPlayer player = mc.f_91074_;
            // Arms use alpha 0.15 when the player's m_20145_ is true, and full opacity otherwise.
            float armsAlpha = player.m_20145_() ? 0.15F : 1f;

                // The cast assumes the dispatcher returns a PlayerRenderer for this player. The
                // arm and sleeve parts come from its model.
                PlayerRenderer playerRenderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_()
                        .m_114382_(player);
                PlayerModel<AbstractClientPlayer> model = playerRenderer.m_7200_();

                // Pushed so that the bone transform and the arm offset apply only to this bone's
                // arm. It is popped after drawing, before super runs.
                stack.m_85836_();

                /*This here transforms the bone into positional offset matrixes
                  to render at correct positions*/
                RenderUtils.translateMatrixToBone(stack, bone);
                // The order of translate, pivot, rotate, scale, then back from the pivot gives the
                // bone's own transform. Reordering these calls shifts the arm off the bone.
                RenderUtils.translateToPivotPoint(stack, bone);
                RenderUtils.rotateMatrixAroundBone(stack, bone);
                RenderUtils.scaleMatrixForBone(stack, bone);
                RenderUtils.translateAwayFromPivotPoint(stack, bone);

            ResourceLocation loc = player.m_108560_();
            // There are two buffers on the same player texture with different render types. The
            // base arm uses the first and the sleeve layer uses the second.
            VertexConsumer armBuilder = this.currentBuffer.m_6299_(RenderType.m_110446_(loc));
            VertexConsumer sleeveBuilder = this.currentBuffer.m_6299_(RenderType.m_110473_(loc));

                if (name.equals("l")) {
                    // The left arm moves by -0.0625 on x and 0.125 on y, and the right arm mirrors
                    // this with +0.0625 on x.
                    stack.m_252880_(-SCALE_RECIPROCAL, SCALE_RECIPROCAL*2, 0);

                    // The base arm part is drawn first and then the sleeve part over the same
                    // bone, both at armsAlpha.
                    AnimUtils.renderPartOverBone(model.f_102812_, bone,
                            stack, armBuilder, packedLightIn,
                            OverlayTexture.f_118083_, armsAlpha);
                    AnimUtils.renderPartOverBone(model.f_103374_, bone,
                            stack, sleeveBuilder, packedLightIn,
                            OverlayTexture.f_118083_, armsAlpha);

                } else if (name.equals("r")) {
                    stack.m_252880_(SCALE_RECIPROCAL, SCALE_RECIPROCAL*2, 0);
                    AnimUtils.renderPartOverBone(model.f_102811_, bone, stack, armBuilder,
                            packedLightIn,
                            OverlayTexture.f_118083_, armsAlpha);
                    AnimUtils.renderPartOverBone(model.f_103375_, bone, stack, sleeveBuilder,
                            packedLightIn,
                            OverlayTexture.f_118083_, armsAlpha);
                }

            //Return to the original vertex consumer
            this.currentBuffer.m_6299_(RenderType.m_110473_(getTextureLocation(this.animatable)));
                stack.m_85849_();
            }

            // This runs for every bone, hidden or not, so that GeckoLib still processes it and
            // walks its child bones.
            super.renderRecursively(stack, animatable, bone, type, buffer, bufferIn, isReRender, partialTick, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
    @Override
    public ResourceLocation getTextureLocation(KnifeforqteItem instance) {
        // Defers to the GeckoLib base, which gets the texture from the model passed to the
        // constructor.
        return super.getTextureLocation(instance);
    }
}
