// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.biome;

public class BiomeGenerationSettings {
	/** PlainBuilder in 1.20.1: a builder without the feature and carver lookups */
	public static class PlainBuilder {
		/** build */
		public BiomeGenerationSettings m_255380_() {
			return new BiomeGenerationSettings();
		}
	}
}
