/*
 * Supplies GeckoLib with the animation, geometry and texture locations for OrangepillsItem under
 * the man_from_the_shadow namespace. No getter reads its animatable argument, so every instance
 * resolves to the same pills1 model and animation and the pillss texture.
 */
package net.mcreator.manfromtheshadow.item.model;

import net.mcreator.manfromtheshadow.item.OrangepillsItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrangepillsItemModel  extends GeoModel<OrangepillsItem>{
	@Override
	public ResourceLocation getAnimationResource(OrangepillsItem animatable) {
		return new ResourceLocation("man_from_the_shadow", "animations/pills1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OrangepillsItem animatable) {
		return new ResourceLocation("man_from_the_shadow", "geo/pills1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(OrangepillsItem animatable) {
		return new ResourceLocation("man_from_the_shadow", "textures/item/pillss.png");
	}
}
