/*
 * Once per player tick, may spawn a single TMFTSidleEntity 32 blocks from the player along +z, -z,
 * +x or -x, tried in that order. A 1-in-2500 roll, the m_46861_ test at x, y, z, sanity under 0.6
 * and three m_46859_ tests on the target column must all hold, and no TMFTSidleEntity may already
 * be inside a 2000-sized box around x, y, z. Spawning happens only on a ServerLevel; on any other
 * level the method does nothing.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.TMFTSidleEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IdleSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// x, y, z come from the same player here, so the checked point and the spawn origin
			// coincide.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Direct callers may pass x, y, z apart from the entity: the m_46861_ test and the search box
	 * use x, y, z, while the spawn point and the m_46859_ columns use the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double spawn = 0;
		// Math.random() * 2500 lies in [0, 2500), so rounding yields 0 to 2500; spawn is 1 only
		// for raw values from 0.5 to just under 1.5, a chance of 1 in 2500. All four directions
		// reuse this one roll, so a failed roll fails every branch.
		spawn = Math.round(Math.random() * 2500);
		// The three m_46859_ checks at heights 0, 1 and 2 must all pass, together with the roll,
		// m_46861_ at x, y, z and sanity below 0.6. If any fails, the next direction is tried. With
		// no capability, sanity is read from a fresh PlayerVariables.
		if ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() + 32)))
				&& ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_() + 32)))
						&& ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_() + 32)))
								&& ((spawn == 1) && ((world.m_46861_(BlockPos.m_274561_(x, y, z)))
										&& ((entity
												.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity < 0.6)))))) {
			// This count check sits inside the direction's if, so when that direction's condition
			// passes but an idle entity already exists, the else chain is not reached and no other
			// direction is tried.
			if ((world
					.m_6443_(TMFTSidleEntity.class,
							AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true)
					.isEmpty())) {
				// On a non-server level the entity is never built.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSidleEntity(ManFromTheShadowModEntities.TMFT_SIDLE.get(), _level);
					// The spawn point equals the centre of the column tested above, with zero
					// passed as the two trailing m_7678_ arguments.
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 32, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					// m_6518_ is called only when the new entity is a Mob, with
					// MobSpawnType.MOB_SUMMONED and null for the last two arguments, before
					// m_7967_ adds the entity.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
								MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else {
			// Second direction, 32 blocks toward -z, reached only when the +z condition failed.
			if ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() - 32)))
					&& ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_() - 32)))
							&& ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_() - 32)))
									&& ((spawn == 1) && ((world.m_46861_(BlockPos.m_274561_(x, y, z))) && ((entity
											.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity < 0.6)))))) {
				if ((world
						.m_6443_(TMFTSidleEntity.class,
								AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true)
						.isEmpty())) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new TMFTSidleEntity(ManFromTheShadowModEntities.TMFT_SIDLE.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 32, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
									MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			} else {
				// Third direction, 32 blocks toward +x.
				if ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + 32, entity.m_20186_() + 0, entity.m_20189_())))
						&& ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + 32, entity.m_20186_() + 1, entity.m_20189_())))
								&& ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + 32, entity.m_20186_() + 2, entity.m_20189_())))
										&& ((spawn == 1) && ((world.m_46861_(BlockPos.m_274561_(x, y, z)))
												&& ((entity
														.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity < 0.6)))))) {
					if ((world
							.m_6443_(TMFTSidleEntity.class,
									AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true)
							.isEmpty())) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new TMFTSidleEntity(ManFromTheShadowModEntities.TMFT_SIDLE.get(), _level);
							entityToSpawn.m_7678_(entity.m_20185_() + 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
							entityToSpawn.m_5618_(0);
							entityToSpawn.m_5616_(0);
							entityToSpawn.m_20334_(0, 0, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
										MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				} else {
					// Last direction, 32 blocks toward -x; here the count check is joined into the
					// same condition with &&, which gives the same result as nesting it.
					if ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_() - 32, entity.m_20186_() + 0, entity.m_20189_())))
							&& ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_() - 32, entity.m_20186_() + 1, entity.m_20189_())))
									&& ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_() - 32, entity.m_20186_() + 2, entity.m_20189_())))
											&& ((spawn == 1) && ((world.m_46861_(BlockPos.m_274561_(x, y, z))) && ((entity
													.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity < 0.6)))))
							&& (world
									.m_6443_(TMFTSidleEntity.class,
											AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true)
									.isEmpty())) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new TMFTSidleEntity(ManFromTheShadowModEntities.TMFT_SIDLE.get(), _level);
							entityToSpawn.m_7678_(entity.m_20185_() - 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
							entityToSpawn.m_5618_(0);
							entityToSpawn.m_5616_(0);
							entityToSpawn.m_20334_(0, 0, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
										MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
