/*
 * Registers the haunted_house world-gen feature on its own deferred register under the mod's
 * namespace. The feature object is built only when the register fires.
 */
package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.world.features.HauntedHouseFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class ManFromTheShadowModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "man_from_the_shadow");
	/**
	 * HauntedHouseFeature::feature is a supplier, so the feature is created at registration time
	 * rather than at class load.
	 */
	public static final RegistryObject<Feature<?>> HAUNTED_HOUSE = REGISTRY.register("haunted_house", HauntedHouseFeature::feature);
}
