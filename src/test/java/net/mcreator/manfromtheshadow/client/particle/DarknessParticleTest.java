/*
 * Checks that the darkness particle type has a provider registered that builds a DarknessParticle
 * from the darkness sprite set.
 */
package net.mcreator.manfromtheshadow.client.particle;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DarknessParticleTest extends HostTestSupport {
	@Test
	void theDarknessTypeHasItsProviderDrawingFromItsSprites() {
		var provider = ParticleEngine.provider(ManFromTheShadowModParticleTypes.DARKNESS.get());
		// Creates the particle in the client level at 0.5 65 0.5 with a speed of 0 0.01 0.
		var particle = provider.m_6966_(ManFromTheShadowModParticleTypes.DARKNESS.get(), Minecraft.m_91087_().f_91073_, 0.5, 65, 0.5, 0, 0.01, 0);
		assertInstanceOf(DarknessParticle.class, particle);
		// The sprite set is compared with a new set built from the man_from_the_shadow:darkness
		// id.
		assertEquals(new ParticleEngine.MutableSpriteSet(new ResourceLocation("man_from_the_shadow:darkness")), ((TextureSheetParticle) particle).sprites());
	}
}
