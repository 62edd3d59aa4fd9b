package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.entity.VisionEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class VisionspawnProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {

			// Fixed forward direction (towards negative Z)
			Vec3 forwardDirection = new Vec3(0, 0, -1);
			// Calculate position 3 blocks ahead
			double spawnX = x + forwardDirection.x * 3.0;
			double spawnY = y;
			double spawnZ = z + forwardDirection.z * 3.0;

			// Find a valid spawn position near the target position
			BlockPos spawnPos = findSpawnPosition(_level, spawnX, spawnY, spawnZ);

			// Spawn the entity at the calculated position
			Entity entityToSpawn = new VisionEntity((EntityType) ManFromTheShadowModEntities.VISION.get(), _level);
			// The +0.5 centres the entity on the block. This must run before
			// turnEntityTowardsPosition, which reads the entity's current X and Z.
			entityToSpawn.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, 0, 0);

			// Make the entity face the given position
			turnEntityTowardsPosition(entityToSpawn, x, y, z);

			// Mob setup runs before the entity is added to the world.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(spawnPos), MobSpawnType.MOB_SUMMONED, null, null);
			world.addFreshEntity(entityToSpawn);
		}
	}
	
	// Overload that spawns in a custom direction
	public static void execute(LevelAccessor world, double x, double y, double z, double dirX, double dirZ) {
		if (world instanceof ServerLevel _level) {

			// Normalize direction vector
			double length = Math.sqrt(dirX * dirX + dirZ * dirZ);
			// Looking straight up or down gives zero horizontal length. Division is skipped then,
			// and the spawn point is the caller's own position.
			if (length > 0) {
				// Normalising keeps the offset at 3 blocks even when a pitched look vector has a
				// short horizontal part.
				dirX /= length;
				dirZ /= length;
			}
			// Calculate position 3 blocks ahead in the given direction
			double spawnX = x + dirX * 3.0;
			double spawnY = y;
			double spawnZ = z + dirZ * 3.0;

			// Find a valid spawn position near the target position
			BlockPos spawnPos = findSpawnPosition(_level, spawnX, spawnY, spawnZ);

			// Spawn the entity at the calculated position
			Entity entityToSpawn = new VisionEntity((EntityType) ManFromTheShadowModEntities.VISION.get(), _level);
			// The +0.5 centres the entity on the block. This must run before
			// turnEntityTowardsPosition, which reads the entity's current X and Z.
			entityToSpawn.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, 0, 0);

			// Make the entity face the given position
			turnEntityTowardsPosition(entityToSpawn, x, y, z);

			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(spawnPos), MobSpawnType.MOB_SUMMONED, null, null);
			world.addFreshEntity(entityToSpawn);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Get entity's position and look direction
		Vec3 entityPos = entity.position();
		Vec3 lookDirection = entity.getLookAngle();
		// Use the overloaded method with the entity's data
		execute(world, entityPos.x, entityPos.y, entityPos.z, lookDirection.x, lookDirection.z);
	}

	/**
	 * Finds a valid spawn position near the target position. Tries the exact position first, then searches in areas up to 5x5
	 */
	private static BlockPos findSpawnPosition(ServerLevel level, double x, double y, double z) {
		// Convert coordinates to BlockPos
		BlockPos centerPos = BlockPos.containing(x, y, z);
		// Try the exact position first
		if (isValidSpawnPosition(level, centerPos)) {
			return centerPos;
		}
		// Try positions in growing areas (3x3, then 5x5) around the target
		for (int radius = 1; radius <= 2; radius++) {
			// Each column is tried level, then one up, then one down. Only those three heights are
			// searched.
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					BlockPos checkPos = centerPos.offset(dx, 0, dz);
					if (isValidSpawnPosition(level, checkPos)) {
						return checkPos;
					}
					// Also try one block higher and lower
					BlockPos checkPosUp = checkPos.above();
					if (isValidSpawnPosition(level, checkPosUp)) {
						return checkPosUp;
					}
					BlockPos checkPosDown = checkPos.below();
					if (isValidSpawnPosition(level, checkPosDown)) {
						return checkPosDown;
					}
				}
			}
		}
		// If no valid position found, return the original position
		return centerPos;
	}

	/**
	 * Checks if a position is valid for entity spawning
	 */
	private static boolean isValidSpawnPosition(ServerLevel level, BlockPos pos) {
		// Check if the block below is solid
		BlockPos belowPos = pos.below();
		BlockState belowState = level.getBlockState(belowPos);
		// Either check passing is enough for the floor.
		if (!belowState.isSolidRender(level, belowPos) && !belowState.isSolid()) {
			return false;
		}
		// Check if the position and the block above are clear
		BlockState currentState = level.getBlockState(pos);
		// Water counts as clear, so the entity can be placed in water. Both this block and the one
		// above must be clear.
		if (!currentState.isAir() && currentState.getBlock() != Blocks.WATER && !currentState.canBeReplaced()) {
			return false;
		}
		BlockPos abovePos = pos.above();
		BlockState aboveState = level.getBlockState(abovePos);
		if (!aboveState.isAir() && aboveState.getBlock() != Blocks.WATER && !aboveState.canBeReplaced()) {
			return false;
		}
		return true;
	}

	/**
	 * Makes the entity face towards the specified position
	 */
	private static void turnEntityTowardsPosition(Entity entity, double targetX, double targetY, double targetZ) {
		// Calculate direction from entity to target
		double dx = targetX - entity.getX();
		// Worked example: target at z=0.5 and the entity 3 blocks toward negative Z gives dz=3,
		// dx=0, atan2 = 90°, and 90 - 90 = 0. A yaw of 0 faces +Z, straight back at the target.
		double dz = targetZ - entity.getZ();
		// Calculate yaw angle (horizontal rotation)
		float targetYaw = (float) Math.toDegrees(Mth.atan2(dz, dx)) - 90.0f;
		// Apply rotation to the entity
		entity.setYRot(targetYaw);
		entity.setYHeadRot(targetYaw);
		// Setting the previous yaw too keeps the first rendered frame from interpolating from the
		// old rotation.
		entity.yRotO = targetYaw;
		// Also point the mob's look control at the target
		if (entity instanceof Mob mob) {
			// Turns at most 30 degrees per tick toward the target once the mob ticks.
			mob.getLookControl().setLookAt(targetX, targetY, targetZ, 30.0f, 30.0f);
		}
	}
}
