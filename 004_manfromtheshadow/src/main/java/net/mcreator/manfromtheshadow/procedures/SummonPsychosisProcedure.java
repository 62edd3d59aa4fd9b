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
		if (!world.isClientSide()) {
			if (world instanceof ServerLevel _level) {
				// Get player position
				double playerX = entity.getX();
				double playerZ = entity.getZ();
				
				// Find a valid surface spawn position
				BlockPos spawnPos = findSurfaceSpawnPosition(_level, playerX, playerZ, 48);
				
				// Only spawn if we found a valid surface position
				if (spawnPos != null) {
					Entity entityToSpawn = new PsychosisEntity(ManFromTheShadowModEntities.PSYCHOSIS.get(), _level);
					// The +0.5 offsets centre the entity on the chosen block column.
					entityToSpawn.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, 
					                   world.getRandom().nextFloat() * 360.0f, 0.0f);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), 
						                        MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
	
	private static BlockPos findSurfaceSpawnPosition(ServerLevel world, double centerX, double centerZ, int radius) {
		RandomSource random = world.getRandom();
		
		// Try to find a valid spawn position within the radius
		for (int attempts = 0; attempts < 25; attempts++) {
			// Generate random position within radius
			double angle = random.nextDouble() * Math.PI * 2;
			// Distance falls in [8, radius), so with radius 48 it ranges from 8 up to under 48.
			double distance = 8 + random.nextDouble() * (radius - 8); // Start 8 blocks away, up to radius
			
			// The int cast truncates toward zero, e.g. -3.7 becomes -3.
			int x = (int) (centerX + Math.cos(angle) * distance);
			int z = (int) (centerZ + Math.sin(angle) * distance);
			
			// Find the surface height at this position (ignoring leaves)
			int y = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
			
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
		if (!world.getBlockState(pos.below()).canOcclude()) {
			return false;
		}
		
		// Ground must not be leaves, water, lava or magma
		if (world.getBlockState(pos.below()).is(BlockTags.LEAVES) ||
		    world.getBlockState(pos.below()).getBlock() == Blocks.WATER ||
		    world.getBlockState(pos.below()).getBlock() == Blocks.LAVA ||
		    world.getBlockState(pos.below()).getBlock() == Blocks.MAGMA_BLOCK) {
			return false;
		}
		
		// Check for safe space around spawn position
		if (!world.isEmptyBlock(pos) || !world.isEmptyBlock(pos.above())) {
			return false;
		}
		
		// Check that there's enough room for the entity to spawn above
		for (int i = 1; i <= 5; i++) {
			if (!world.isEmptyBlock(pos.above(i))) {
				return false;
			}
		}
		
		return true;
	}
	
	private static boolean isOnRealSurface(ServerLevel world, BlockPos pos) {
		// Check every block above this position up to the world height limit
		for (int y = pos.getY() + 1; y < world.getMaxBuildHeight(); y++) {
			BlockPos checkPos = new BlockPos(pos.getX(), y, pos.getZ());
			if (world.getBlockState(checkPos).canOcclude()) {
				// Found occluding block above = not on real surface
				return false;
			}
		}
		
		// If we reach here, there's no occluding blocks above = on real surface
		return true;
	}
}
