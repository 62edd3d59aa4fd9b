// Stand-in for Minecraft, holding only what this mod calls: the client's particle providers by
// type, each with the sprite set loaded under the type's id.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class ParticleEngine {
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

	/** The host registers a type's provider made with the type's sprite set. */
	public static <T extends ParticleOptions> void register(ParticleType<T> type, ResourceLocation id, SpriteParticleRegistration<T> registration) {
		PROVIDERS.put(type, registration.m_107419_(new MutableSpriteSet(id)));
	}

	/** The provider registered for this type, or null. */
	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> ParticleProvider<T> provider(ParticleType<T> type) {
		return (ParticleProvider<T>) PROVIDERS.get(type);
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		/** create */
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	/** The sprites loaded for a particle type, named by its id. */
	public record MutableSpriteSet(ResourceLocation id) implements SpriteSet {
	}
}
