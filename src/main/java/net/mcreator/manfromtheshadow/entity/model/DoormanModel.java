/*
 * Gives GeckoLib fixed animation and geometry files for DoormanEntity, while the texture path is
 * built per entity from its getTexture value.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DoormanModel extends GeoModel<DoormanEntity> {
	@Override
	public ResourceLocation getAnimationResource(DoormanEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/doorman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DoormanEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/doorman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DoormanEntity entity) {
		// For example, a getTexture result of "doorman" gives textures/entities/doorman.png in the
		// man_from_the_shadow namespace.
		return new ResourceLocation("man_from_the_shadow", "textures/entities/" + entity.getTexture() + ".png");
	}
}
