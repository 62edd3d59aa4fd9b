/*
 * Checks that the haunted house feature, looked up in the Forge feature registry, places its
 * template on the ground at the x and z it is given.
 */
package net.mcreator.manfromtheshadow;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class WorldTest extends HostTestSupport {
	@Test
	@SuppressWarnings("unchecked")
	void theHauntedHouseIsPlacedOnTheGroundAtItsXAndZ() {
		ServerLevel level = GameHost.server().m_129783_();
		// Builds stone from y 60 to 63 at x 8 and from y 64 to 75 at x 9, both at z −3. The
		// surface at x 8 is therefore y 64, and the taller column next to it must not lift the
		// house.
		for (int y = 60; y < 76; y++)
			level.m_7731_(new BlockPos(y < 64 ? 8 : 9, y, -3), Blocks.f_50069_.m_49966_(), 3);
		Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("man_from_the_shadow:haunted_house"));
		// The origin's y of 0 is ignored, since the feature finds its own height from the
		// heightmap.
		assertTrue(feature.m_142674_(new FeaturePlaceContext<>(level, level.m_213780_(), new BlockPos(8, 0, -3), NoneFeatureConfiguration.f_67737_)));
		// The structure log shows one placement, at 8 64 −3.
		assertEquals(List.of("man_from_the_shadow:haunted_house at 8 64 -3"), GameLog.lines("structure"));
	}
}
