/*
 * GeckoLib model for KnockingEntity that returns fixed "knocking" animation, geometry and texture
 * locations in the "man_from_the_shadow" namespace. None of the three getters looks at the entity
 * it is given, so every instance uses identical files, and a new location object is made per call.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KnockingModel extends GeoModel<KnockingEntity> {
	@Override
	public ResourceLocation getAnimationResource(KnockingEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/knocking.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KnockingEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/knocking.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KnockingEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/knocking.png");
	}
}
