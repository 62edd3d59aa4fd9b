package net.mcreator.manfromtheshadow.utils;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

import software.bernie.geckolib.cache.object.GeoBone;

public class AnimUtils {
	/**
	 * Draws a vanilla model part (an arm or a sleeve of the player's model) at a GeckoLib bone. The
	 * part takes the bone's pivot and loses its own rotation, as the bone's transforms already sit
	 * on the pose stack.
	 */
	public static void renderPartOverBone(ModelPart model, GeoBone bone, PoseStack stack, VertexConsumer buffer, int packedLightIn, int packedOverlayIn, float alpha) {
		model.m_104227_(bone.getPivotX(), bone.getPivotY(), bone.getPivotZ());
		model.f_104203_ = 0.0F;
		model.f_104204_ = 0.0F;
		model.f_104205_ = 0.0F;
		model.m_104306_(stack, buffer, packedLightIn, packedOverlayIn, 1.0F, 1.0F, 1.0F, alpha);
	}
}
