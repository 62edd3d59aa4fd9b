// Stand-in for Minecraft, holding only what this mod calls: how a particle's sprite is drawn.
package net.minecraft.client.particle;

public final class ParticleRenderType {
	/** PARTICLE_SHEET_TRANSLUCENT */
	public static final ParticleRenderType f_107431_ = new ParticleRenderType();

	private ParticleRenderType() {
	}
}
