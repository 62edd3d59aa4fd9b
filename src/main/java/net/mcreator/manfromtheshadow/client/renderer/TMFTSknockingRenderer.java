/*
 * Draws this entity with a non-slim player model built from the renderer context, a shadow radius
 * of 0.5 and one fixed texture.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.TMFTSknockingEntity;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TMFTSknockingRenderer extends MobRenderer<TMFTSknockingEntity, PlayerModel<TMFTSknockingEntity>> {
	public TMFTSknockingRenderer(EntityRendererProvider.Context context) {
		super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5f);
	}

	/**
	 * Returns the same texture path for every entity whatever its state, building a new
	 * ResourceLocation on each call.
	 */
	@Override
	public ResourceLocation m_5478_(TMFTSknockingEntity entity) {
		return new ResourceLocation("man_from_the_shadow:textures/entities/tmft_sknocking.png");
	}
}
