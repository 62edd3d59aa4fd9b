// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.biome;

public final class Biome {
	private final boolean hasPrecipitation;
	private final float temperature;
	private final BiomeSpecialEffects specialEffects;

	private Biome(BiomeBuilder builder) {
		hasPrecipitation = builder.hasPrecipitation;
		temperature = builder.temperature;
		specialEffects = builder.specialEffects;
	}

	/** hasPrecipitation */
	public boolean m_264473_() {
		return hasPrecipitation;
	}

	/** getBaseTemperature */
	public float m_47554_() {
		return temperature;
	}

	/** getFogColor */
	public int m_47539_() {
		return specialEffects.fogColor;
	}

	/** getWaterColor */
	public int m_47560_() {
		return specialEffects.waterColor;
	}

	/** getSkyColor */
	public int m_47463_() {
		return specialEffects.skyColor;
	}

	/** getFoliageColor: the biome's override */
	public int m_47542_() {
		return specialEffects.foliageColor;
	}

	/** getGrassColor: the biome's override */
	public int m_47464_(double x, double z) {
		// x and z are ignored and the set override is returned, 0 if none was set, whereas
		// Minecraft falls back to a climate color and applies the grass color modifier at x and z.
		return specialEffects.grassColor;
	}

	public static class BiomeBuilder {
		private boolean hasPrecipitation = true;
		private float temperature;
		private BiomeSpecialEffects specialEffects;

		/** hasPrecipitation */
		public BiomeBuilder m_264558_(boolean value) {
			hasPrecipitation = value;
			return this;
		}

		/** temperature */
		public BiomeBuilder m_47609_(float value) {
			temperature = value;
			return this;
		}

		/** downfall */
		public BiomeBuilder m_47611_(float value) {
			return this;
		}

		/** specialEffects */
		public BiomeBuilder m_47603_(BiomeSpecialEffects value) {
			specialEffects = value;
			return this;
		}

		/** mobSpawnSettings */
		public BiomeBuilder m_47605_(MobSpawnSettings value) {
			return this;
		}

		/** generationSettings */
		public BiomeBuilder m_47601_(BiomeGenerationSettings value) {
			return this;
		}

		/** build */
		public Biome m_47592_() {
			return new Biome(this);
		}
	}
}
