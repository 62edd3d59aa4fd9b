/*
 * Rolls a small random chance on every player tick and, when it hits, summons a watching or
 * knocking entity 32 blocks from the player along one of the four horizontal axes. onPlayerTick
 * forwards the player's level and position to the private execute, which runs three sanity-banded
 * if/else-if chains in sequence. Each chain tries +Z, -Z, -X, then +X, and acts on the first
 * direction whose conditions all hold. The only inputs are the world, the player's sanity from the
 * mod's player-variables capability, and one random roll drawn per call and shared by all three
 * chains. An entity is created only when the world is a ServerLevel and a query around (x, y, z)
 * finds none of the same class.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.TMFTSknockingEntity;
import net.mcreator.manfromtheshadow.entity.TMFTSwatchingEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WatchingSpawnFrProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in a START and an END phase each tick. Keeping only END means the
		// roll is drawn once per player per tick rather than twice. The event also fires for the
		// client copy of the player, and those calls are dropped later by the ServerLevel check.
		if (event.phase == TickEvent.Phase.END) {
			// The player's own coordinates are passed as x, y and z. The centre used for the
			// m_46861_ check and the search box therefore coincides with the position the 32-block
			// offsets are taken from. Passing the event as an Event selects the private overload.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Overload for callers without an event. x, y and z need not match the entity's position. If
	 * they differ, the m_46861_ check and the search box use them, while the spawn columns and
	 * spawn points still follow the entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Three chains run in turn, one per sanity band. The 0.6 to 1.2 and 1.23 to 1.8 bands need a roll
	 * of at most 1, and 1.83 to 2.4 needs at most 2. The bands do not overlap, so at most one chain
	 * can spawn in a call, and sanity outside 0.6..2.4 never spawns anything.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the roll or any world lookup, so nothing can spawn.
		if (entity == null)
			return;
		double spawn = 0;
		// Math.round gives a whole number from 0 to 1000. A roll of 0 or 1 needs
		// Math.random()*1000 below 1.5, about 0.15% per call. A roll of at most 2 needs it below
		// 2.5, about 0.25%. The same roll is reused by every branch below.
		spawn = Math.round(Math.random() * 1000);
		// Conditions short-circuit left to right. First come the three m_46859_ checks on the
		// column 32 blocks toward +Z, at the entity's height and the two blocks above. Next is the
		// m_46461_ test, which only applies when world is a Level and otherwise passes. Then come
		// m_46861_ at (x, y, z), the sanity band and finally the roll, so the block lookups run
		// even on calls where the roll misses. Sanity falls back to a freshly built
		// PlayerVariables when the capability is absent. The non-column conditions are identical
		// in all four branches, so the chain reaches a later direction only when an earlier column
		// check fails.
		if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() + 32))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_() + 32)))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_() + 32)))
				&& !(world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 0.6
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1.2
				&& spawn <= 1) {
			// m_6443_ gets a box built from (x, y, z) with 2000 on each axis and a predicate that
			// accepts every entity. Only an empty result lets a new watching entity be made. If
			// this branch's conditions hold but one already exists, the chain stops here and no
			// other direction is tried.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				// On a world that is not a ServerLevel, the branch ends with nothing created, and
				// the else-if directions are not tried either.
				if (world instanceof ServerLevel _level) {
					// The entity type comes from the mod's registry object through get(), so
					// registration must have completed before any tick reaches this line.
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					// m_7678_ receives the spawn coordinates and two angles. The point is the +Z
					// column tested above, at the entity's y, with both angles 0.
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 32, 0, 0);
					// m_5618_, m_5616_ and m_20334_ are each given zeros, so the new entity starts
					// from fixed values rather than anything taken from the player.
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					// Only Mob instances get m_6518_. It is called with the result of m_6436_ at
					// the new entity's block position, MOB_SUMMONED as the spawn type and two null
					// arguments.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// m_7967_ comes last, after positioning and the m_6518_ step, so the entity is
					// added already set up.
					world.m_7967_(entityToSpawn);
				}
			}
		} else if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() - 32))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_() - 32)))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_() - 32)))
				&& !(world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 0.6
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1.2
				&& spawn <= 1) {
			// This query counts knocking entities, not watching ones. A knocking entity can
			// therefore appear while a watching one is inside the box, and the watching branches
			// likewise ignore knocking entities.
			if (world.m_6443_(TMFTSknockingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					// This branch creates the knocking entity rather than the watching one. It
					// runs only in the 0.6 to 1.2 band, when the +Z column is not clear and the -Z
					// column is.
					Entity entityToSpawn = new TMFTSknockingEntity(ManFromTheShadowModEntities.TMFT_SKNOCKING.get(), _level);
					// Same setup as the +Z branch, but z is offset by -32, so the knocking entity
					// stands in the column just tested.
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 32, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_() - 32, entity.m_20186_() + 0, entity.m_20189_()))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() - 32), (entity.m_20186_() + 1), (entity.m_20189_())))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() - 32), (entity.m_20186_() + 2), (entity.m_20189_())))
				&& !(world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 0.6
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1.2
				&& spawn <= 1) {
			// Reached only when the +Z and -Z branch conditions both failed. Since sanity and roll
			// are the same in every branch, that means one of their column checks failed.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					// Here the offset is applied to x, so the entity lands 32 blocks toward -X at
					// the entity's y and z.
					entityToSpawn.m_7678_(entity.m_20185_() - 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + 32, entity.m_20186_() + 0, entity.m_20189_()))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() + 32), (entity.m_20186_() + 1), (entity.m_20189_())))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() + 32), (entity.m_20186_() + 2), (entity.m_20189_())))
				&& !(world instanceof Level _lvl2 && _lvl2.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 0.6
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1.2
				&& spawn <= 1) {
			// Last direction of the first chain. If its conditions also fail, the chain ends
			// without a spawn and control moves on to the 1.23 to 1.8 chain.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					// +32 on x matches the +X column checked in the condition above.
					entityToSpawn.m_7678_(entity.m_20185_() + 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		}
		// Same checks as the first chain, for sanity 1.23 to 1.8 with the same roll. Every direction
		// here spawns the watching entity.
		if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() + 32))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_() + 32)))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_() + 32)))
				&& !(world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 1.23
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1.8
				&& spawn <= 1) {
			// Sanity strictly between 1.2 and 1.23, or between 1.8 and 1.83, falls in no band, so
			// those values spawn nothing either. This query uses the same box and class as the
			// first chain, so a watching entity left by any band blocks this spawn.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 32, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() - 32))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_() - 32)))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_() - 32)))
				&& !(world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 1.23
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1.8
				&& spawn <= 1) {
			// Reached when a +Z column check failed for this band. Unlike the first chain's -Z
			// branch, this one creates a watching entity.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 32, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_() - 32, entity.m_20186_() + 0, entity.m_20189_()))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() - 32), (entity.m_20186_() + 1), (entity.m_20189_())))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() - 32), (entity.m_20186_() + 2), (entity.m_20189_())))
				&& !(world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 1.23
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1.8
				&& spawn <= 1) {
			// -X branch of the middle band. Its query and setup match the first chain's -X branch,
			// and only the sanity limits in the condition differ.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_() - 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + 32, entity.m_20186_() + 0, entity.m_20189_()))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() + 32), (entity.m_20186_() + 1), (entity.m_20189_())))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() + 32), (entity.m_20186_() + 2), (entity.m_20189_())))
				&& !(world instanceof Level _lvl2 && _lvl2.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 1.23
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1.8
				&& spawn <= 1) {
			// +X branch of the middle band. When it fails too, execution falls through to the
			// highest band with the same roll.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_() + 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		}
		// Highest band, 1.83 to 2.4, with a looser roll of at most 2. Every direction here spawns the
		// watching entity.
		if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() + 32))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_() + 32)))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_() + 32)))
				&& !(world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 1.83
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 2.4
				&& spawn <= 2) {
			// The roll limit is 2 here. For sanity 1.83 to 2.4 the chance per call is about 0.25%
			// before the column, m_46461_, m_46861_ and existing-entity checks, against about
			// 0.15% in the lower bands.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 32, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() - 32))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_() - 32)))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 2), (entity.m_20189_() - 32)))
				&& !(world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 1.83
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 2.4
				&& spawn <= 2) {
			// The -Z branch of this band also creates a watching entity and is checked against
			// watching entities only.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 32, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_() - 32, entity.m_20186_() + 0, entity.m_20189_()))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() - 32), (entity.m_20186_() + 1), (entity.m_20189_())))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() - 32), (entity.m_20186_() + 2), (entity.m_20189_())))
				&& !(world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 1.83
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 2.4
				&& spawn <= 2) {
			// Reached only after both Z columns failed for this band. It places the entity 32
			// blocks toward -X.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_() - 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + 32, entity.m_20186_() + 0, entity.m_20189_()))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() + 32), (entity.m_20186_() + 1), (entity.m_20189_())))
				&& world.m_46859_(BlockPos.m_274561_((entity.m_20185_() + 32), (entity.m_20186_() + 2), (entity.m_20189_())))
				&& !(world instanceof Level _lvl2 && _lvl2.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 1.83
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 2.4
				&& spawn <= 2) {
			// Final direction tried in the method. If it fails as well, the call returns having
			// created nothing, and the next END tick draws a fresh roll.
			if (world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new TMFTSwatchingEntity(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_() + 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// As in every branch, the entity is added only after its position and the
					// m_6518_ step are set, and only when the query found no watching entity.
					world.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
