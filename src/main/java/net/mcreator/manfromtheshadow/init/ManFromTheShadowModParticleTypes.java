/*
 * Registers the mod's particle types through a deferred register in the man_from_the_shadow
 * namespace, currently only darkness.
 */
package net.mcreator.manfromtheshadow.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ManFromTheShadowModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "man_from_the_shadow");
	/**
	 * Passing true makes darkness particles override the client's particle limiter.
	 */
	public static final RegistryObject<SimpleParticleType> DARKNESS = REGISTRY.register("darkness", () -> new SimpleParticleType(true));
}
