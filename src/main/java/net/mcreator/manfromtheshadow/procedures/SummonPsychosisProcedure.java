package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class SummonPsychosisProcedure {
	/**
	 * Spawns one PsychosisEntity on open surface 8 to 48 blocks from the entity horizontally.
	 * Nothing spawns if no valid spot is found.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (world instanceof ServerLevel _level) {
				// Get player position
				double playerX = entity.m_20185_();
				double playerZ = entity.m_20189_();
				
				// Find a valid surface spawn position
				BlockPos spawnPos = findSurfaceSpawnPosition(_level, playerX, playerZ, 48);
				
				// Only spawn if we found a valid surface position
				if (spawnPos != null) {
					Entity entityToSpawn = new PsychosisEntity(ManFromTheShadowModEntities.PSYCHOSIS.get(), _level);
					// The +0.5 offsets centre the entity on the chosen block column.
					entityToSpawn.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, 
					                   world.m_213780_().m_188501_() * 360.0f, 0.0f);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), 
						                        MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
		}
	}
	
	private static BlockPos findSurfaceSpawnPosition(ServerLevel world, double centerX, double centerZ, int radius) {
		RandomSource random = world.m_213780_();
		
		// Try to find a valid spawn position within the radius
		for (int attempts = 0; attempts < 25; attempts++) {
			// Generate random position within radius
			double angle = random.m_188500_() * Math.PI * 2;
			// Distance falls in [8, radius), so with radius 48 it ranges from 8 up to under 48.
			double distance = 8 + random.m_188500_() * (radius - 8); // Start 8 blocks away, up to radius
			
			// The int cast truncates toward zero, e.g. -3.7 becomes -3.
			int x = (int) (centerX + Math.cos(angle) * distance);
			int z = (int) (centerZ + Math.sin(angle) * distance);
			
			// Find the surface height at this position (ignoring leaves)
			int y = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
			
			// Check if this is a valid surface spawn position
			BlockPos checkPos = new BlockPos(x, y, z);
			if (isValidSurfaceSpawnPosition(world, checkPos)) {
				return checkPos;
			}
		}
		
		// If we couldn't find a good surface position, return null (no spawn)
		return null;
	}
	
	/**
	 * A spot is valid when nothing above it occludes and the ground below occludes and is not
	 * leaves, water, lava or magma. The spot itself and the five blocks above it must also be
	 * empty.
	 */
	private static boolean isValidSurfaceSpawnPosition(ServerLevel world, BlockPos pos) {
		// Must be on actual surface (no occluding block above)
		if (!isOnRealSurface(world, pos)) {
			return false;
		}
		
		// Must have occluding ground below
		if (!world.m_8055_(pos.m_7495_()).m_60815_()) {
			return false;
		}
		
		// Ground must not be leaves, water, lava or magma
		if (world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_13035_) ||
		    world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_49990_ ||
		    world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_49991_ ||
		    world.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_50450_) {
			return false;
		}
		
		// Check for safe space around spawn position
		if (!world.m_46859_(pos) || !world.m_46859_(pos.m_7494_())) {
			return false;
		}
		
		// Check that there's enough room for the entity to spawn above
		for (int i = 1; i <= 5; i++) {
			if (!world.m_46859_(pos.m_6630_(i))) {
				return false;
			}
		}
		
		return true;
	}
	
	private static boolean isOnRealSurface(ServerLevel world, BlockPos pos) {
		// Check every block above this position up to the world height limit
		for (int y = pos.m_123342_() + 1; y < world.m_151558_(); y++) {
			BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
			if (world.m_8055_(checkPos).m_60815_()) {
				// Found occluding block above = not on real surface
				return false;
			}
		}
		
		// If we reach here, there's no occluding blocks above = on real surface
		return true;
	}
}
