/*
 * Client-side only, this listens on the mod event bus and binds the darkness particle type to a
 * sprite-set provider so it can render.
 */
package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.client.particle.DarknessParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ManFromTheShadowModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() needs the darkness type already registered, and DarknessParticle::provider
		// receives the loaded sprite set.
		event.registerSpriteSet(ManFromTheShadowModParticleTypes.DARKNESS.get(), DarknessParticle::provider);
	}
}
