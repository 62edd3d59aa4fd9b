// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
	final int fogColor;
	final int waterColor;
	final int skyColor;
	final int foliageColor;
	final int grassColor;

	private BiomeSpecialEffects(Builder builder) {
		fogColor = builder.fogColor;
		waterColor = builder.waterColor;
		skyColor = builder.skyColor;
		foliageColor = builder.foliageColor;
		grassColor = builder.grassColor;
	}

	public static class Builder {
		private int fogColor;
		private int waterColor;
		private int skyColor;
		private int foliageColor;
		private int grassColor;

		/** fogColor */
		public Builder m_48019_(int color) {
			fogColor = color;
			return this;
		}

		/** waterColor */
		public Builder m_48034_(int color) {
			waterColor = color;
			return this;
		}

		/** waterFogColor */
		public Builder m_48037_(int color) {
			return this;
		}

		/** skyColor */
		public Builder m_48040_(int color) {
			skyColor = color;
			return this;
		}

		/** foliageColorOverride */
		public Builder m_48043_(int color) {
			foliageColor = color;
			return this;
		}

		/** grassColorOverride */
		public Builder m_48045_(int color) {
			grassColor = color;
			return this;
		}

		/** ambientParticle */
		public Builder m_48029_(AmbientParticleSettings settings) {
			return this;
		}

		/** build */
		public BiomeSpecialEffects m_48018_() {
			// Any color left unset builds as 0 here, whereas Minecraft throws when the fog, water,
			// water fog or sky color is missing.
			return new BiomeSpecialEffects(this);
		}
	}
}
