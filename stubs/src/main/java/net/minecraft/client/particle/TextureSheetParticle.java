// Stand-in for Minecraft, holding only what this mod calls: a particle drawn with a sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	private SpriteSet sprites;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** pickSprite */
	public void m_108335_(SpriteSet sprites) {
		this.sprites = sprites;
	}

	/** The sprites this particle is drawn from. */
	public SpriteSet sprites() {
		return sprites;
	}
}
