// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/** overrideLimiter: the stand-in draws no particles, so it keeps no limit */
	protected ParticleType(boolean overrideLimiter) {
	}
}
