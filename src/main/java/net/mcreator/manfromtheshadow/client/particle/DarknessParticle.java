/*
 * Defines a client particle and its provider. The provider keeps the sprite set it was built with
 * and creates one particle per spawn request, passing the position and the three speeds through
 * unchanged.
 */
package net.mcreator.manfromtheshadow.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class DarknessParticle extends TextureSheetParticle {
	public static DarknessParticleProvider provider(SpriteSet spriteSet) {
		return new DarknessParticleProvider(spriteSet);
	}

	public static class DarknessParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DarknessParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DarknessParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	/**
	 * Sets the fixed values 40, 0 and false on base particle fields, stores vx, vy and vz
	 * unchanged, then hands the sprite set to m_108335_. Every particle of this type therefore
	 * starts out the same apart from its position and speed.
	 */
	protected DarknessParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.f_107225_ = 40;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}
