// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
	/** WHITE_ASH */
	public static final SimpleParticleType f_123790_ = new SimpleParticleType(false);
}
