/*
 * Places the man_from_the_shadow haunted_house structure template as a world-generation feature
 * that takes no configuration. The template comes from the server's structure template manager.
 * The feature keeps the x and z of the context's origin but takes its height from the surface,
 * then places the template there with default settings and the context's random.
 */
package net.mcreator.manfromtheshadow.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class HauntedHouseFeature extends Feature<NoneFeatureConfiguration> {
	public static Feature<?> feature() {
		return new HauntedHouseFeature();
	}

	public HauntedHouseFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		StructureTemplate template = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("man_from_the_shadow", "haunted_house"));
		int x = context.m_159777_().m_123341_();
		int z = context.m_159777_().m_123343_();
		// The origin's own y is dropped and WORLD_SURFACE_WG gives the height instead. WorldTest
		// passes y 0, and the house still lands at y 64 on a column whose top block sits at 63.
		BlockPos pos = new BlockPos(x, world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z), z);
		// The same position is passed as both placement arguments, with flag 2 for the block
		// changes. The feature reports success only when the template call returns true.
		return template.m_230328_(world, pos, pos, new StructurePlaceSettings(), context.m_225041_(), 2);
	}
}
