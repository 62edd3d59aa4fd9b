package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.entity.VisionEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class VisionspawnProcedure {
	/**
	 * Acts only on a ServerLevel and spawns as if facing -Z.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Использование процедуры с направлением по умолчанию (на север, -Z)
		if (world instanceof ServerLevel) {
			Vec3 defaultDirection = new Vec3(0, 0, -1);
			execute(world, x, y, z, defaultDirection.f_82479_, defaultDirection.f_82481_);
		}
	}
	
	/**
	 * Only X and Z are used. After normalizing, the spawn sits 3 blocks away whatever the input
	 * length. Example: (0.3, 0.4) has length 0.5, becomes (0.6, 0.8), and puts the spawn at x +
	 * 1.8, z + 2.4.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double directionX, double directionZ) {
		if (world instanceof ServerLevel _level) {
			// Нормализуем направление
			double length = Math.sqrt(directionX * directionX + directionZ * directionZ);
			// A zero vector is left unchanged, so the spawn point becomes the given position
			// itself.
			if (length > 0) {
				directionX /= length;
				directionZ /= length;
			}
			
			// Вычисляем позицию спавна в указанном направлении
			double distance = 3.0; // Расстояние от игрока
			double spawnX = x + directionX * distance;
			double spawnY = y;
			double spawnZ = z + directionZ * distance;
			
			// Находим безопасную позицию для спавна
			BlockPos spawnPos = findSpawnPosition(_level, spawnX, spawnY, spawnZ);
			
			// Создаем и спавним сущность
			Entity entityToSpawn = new VisionEntity(ManFromTheShadowModEntities.VISION.get(), _level);
			// Uses the block centre in X and Z and the block bottom in Y. The turn below reads
			// this position, so it must be set first.
			entityToSpawn.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, 0, 0);
			
			// Поворачиваем сущность к исходной позиции
			turnEntityTowardsPosition(entityToSpawn, x, y, z);
			
			if (entityToSpawn instanceof Mob _mobToSpawn) {
				_mobToSpawn.m_6518_(_level, world.m_6436_(spawnPos), MobSpawnType.MOB_SUMMONED, null, null);
			}
			
			world.m_7967_(entityToSpawn);
		}
	}
	
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		
		// Получаем позицию и направление взгляда игрока
		Vec3 playerPos = entity.m_20182_();
		// Only the X and Z parts of the look vector are passed, so pitch shortens them but does
		// not change the spawn distance. Looking straight up or down can leave both at zero.
		Vec3 lookDirection = entity.m_20154_();
		
		execute(world, playerPos.f_82479_, playerPos.f_82480_, playerPos.f_82481_, lookDirection.f_82479_, lookDirection.f_82481_);
	}
	
	private static BlockPos findSpawnPosition(ServerLevel level, double x, double y, double z) {
		// Округляем до целых координат блоков
		BlockPos centerPos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		
		// Проверяем центральную позицию
		if (isValidSpawnPosition(level, centerPos)) {
			return centerPos;
		}
		
		// Ищем ближайшую валидную позицию в радиусе 2 блоков
		for (int radius = 1; radius <= 2; radius++) {
			for (int offsetX = -radius; offsetX <= radius; offsetX++) {
				for (int offsetZ = -radius; offsetZ <= radius; offsetZ++) {
					BlockPos pos = centerPos.m_7918_(offsetX, 0, offsetZ);
					if (isValidSpawnPosition(level, pos)) {
						return pos;
					}
					
					// Также проверяем позицию выше и ниже
					BlockPos posUp = pos.m_7494_();
					if (isValidSpawnPosition(level, posUp)) {
						return posUp;
					}
					
					BlockPos posDown = pos.m_7495_();
					if (isValidSpawnPosition(level, posDown)) {
						return posDown;
					}
				}
			}
		}
		
		// Если ничего не найдено, возвращаем исходную позицию
		return centerPos;
	}
	
	/**
	 * A position needs support below and two passable cells for feet and head; either ground test
	 * passing is enough.
	 */
	private static boolean isValidSpawnPosition(ServerLevel level, BlockPos pos) {
		// Проверяем блок под ногами
		BlockPos groundPos = pos.m_7495_();
		BlockState groundState = level.m_8055_(groundPos);
		if (!groundState.m_60804_(level, groundPos) && !groundState.m_280296_()) {
			return false;
		}
		
		// Проверяем позицию для ног (должна быть воздух, вода или заменяемый блок)
		BlockState feetState = level.m_8055_(pos);
		if (!feetState.m_60795_() && feetState.m_60734_() != Blocks.f_49990_ && !feetState.m_247087_()) {
			return false;
		}
		
		// Проверяем позицию для головы (должна быть воздух, вода или заменяемый блок)
		BlockPos headPos = pos.m_7494_();
		BlockState headState = level.m_8055_(headPos);
		if (!headState.m_60795_() && headState.m_60734_() != Blocks.f_49990_ && !headState.m_247087_()) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Minecraft yaw 0 faces +Z, while atan2 measures from +X, hence the 90-degree shift. Example:
	 * a target 3 blocks toward +Z gives dx 0, dz 3, atan2 90 degrees, yaw 0.
	 */
	private static void turnEntityTowardsPosition(Entity entity, double targetX, double targetY, double targetZ) {
		// Вычисляем направление от сущности к целевой позиции
		double dx = targetX - entity.m_20185_(); // X координата сущности
		double dz = targetZ - entity.m_20189_(); // Z координата сущности
		
		// Вычисляем угол поворота в градусах
		// atan2 возвращает угол в радианах, преобразуем в градусы
		float angle = (float) Math.toDegrees(Mth.m_14136_(dz, dx)) - 90.0F;
		
		// Устанавливаем поворот сущности
		entity.m_146922_(angle); // Yaw - поворот по горизонтали
		entity.m_5618_(angle);   // Body yaw
		entity.f_19859_ = angle; // Previous yaw
		
		// Для существ с AI, принудительно обновляем их поворот
		if (entity instanceof Mob mob) {
			mob.m_21563_().m_24950_(targetX, targetY, targetZ, 30.0F, 30.0F);
		}
	}
}
