package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DoormanModel extends AnimatedGeoModel<DoormanEntity> {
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
        // The texture is rebuilt from getTexture() on every call. The entity can switch skins, but
        // each value must match a png under textures/entities.
        return new ResourceLocation("man_from_the_shadow", "textures/entities/" + entity.getTexture() + ".png");
    }
}
