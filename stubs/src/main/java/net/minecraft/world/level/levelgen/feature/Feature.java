// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	protected Feature(Codec<FC> codec) {
	}

	/** place: the world generator calls it with the level, origin and random of one placing */
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
