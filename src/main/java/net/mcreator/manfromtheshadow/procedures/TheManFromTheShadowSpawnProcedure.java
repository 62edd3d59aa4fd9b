/*
 * Spawns at most one TheManFromTheShadowEntity per call, 32 blocks from the player along the first
 * axis direction whose three stacked blocks pass m_46859_. It does so only if a random roll hits,
 * m_46861_ holds at the player's position and the player's sanity is at least 2.4. The tick
 * handler feeds the player's own level and coordinates into the private execute, which does all
 * the work, and the public overload runs the same check for chosen coordinates. Nothing spawns if
 * such an entity already exists inside the search box, or if the level is not a ServerLevel.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.TheManFromTheShadowEntity;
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
public class TheManFromTheShadowSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The END phase filter makes this run once per tick instead of twice.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The block checks and the spawn spot use the entity's own coordinates, while m_46861_ and the
	 * search box use x, y and z. From the tick handler, both sets are the same player position.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double spawn = 0;
		// Math.random() * 750 lies in [0, 750), and only products from 0.5 up to 1.5 round to 1,
		// so the roll passes about once in 750 calls. The roll is made once and shared by every
		// branch, so a failed roll fails all four and no spawn happens.
		spawn = Math.round(Math.random() * 750);
		// Spots are tried in order +z, -z, +x, -x, and the first whose three stacked blocks pass
		// m_46859_ is taken. The roll, m_46861_ at the player's position and sanity of at least 2.4
		// repeat in every branch. A missing capability falls back to a new PlayerVariables.
		if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() + 32)) && world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_() + 32))
				&& world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_() + 32))
				&& (spawn == 1 && world.m_46861_(BlockPos.m_274561_(x, y, z)) && ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 2.4))) {
			// An existing entity of this type anywhere in the 2000 box stops the spawn. Because
			// this branch was already chosen, the chain does not try another direction.
			if (world.m_6443_(TheManFromTheShadowEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				// On a level that is not a ServerLevel the branch ends without spawning.
				if (world instanceof ServerLevel) {
					Entity entityToSpawn = new TheManFromTheShadowEntity(ManFromTheShadowModEntities.THE_MAN_FROM_THE_SHADOW.get(), ((ServerLevel) world));
					// The entity goes to the spot whose blocks were just checked: the player's x
					// and y, with z raised by 32, and both angles 0.
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 32, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					// The setters before this line get 0, and this one gets a zero vector,
					// matching the zero angles passed to m_7678_.
					entityToSpawn.m_20334_(0, 0, 0);
					// Only Mob instances get m_6518_, with MOB_SUMMONED and the value m_6436_
					// returns for the entity's block. The last two arguments are null.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_((ServerLevel) world, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// Adding the entity to the world comes last, so it enters already placed and
					// set up.
					world.m_7967_(entityToSpawn);
				}
			}
		} else if ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_() - 32))
				&& world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_() - 32)) && world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_() - 32))
				&& (spawn == 1 && world.m_46861_(BlockPos.m_274561_(x, y, z)) && ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 2.4)))) {
			// Reached when the +z branch failed on a block, the roll, m_46861_ or sanity. The same
			// single-entity search applies.
			if (world.m_6443_(TheManFromTheShadowEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel) {
					Entity entityToSpawn = new TheManFromTheShadowEntity(ManFromTheShadowModEntities.THE_MAN_FROM_THE_SHADOW.get(), ((ServerLevel) world));
					// Mirrors the -z test above, with z lowered by 32 and x and y unchanged.
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 32, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_((ServerLevel) world, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + 32, entity.m_20186_() + 0, entity.m_20189_()))
				&& world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + 32, entity.m_20186_() + 1, entity.m_20189_())) && world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + 32, entity.m_20186_() + 2, entity.m_20189_()))
				&& (spawn == 1 && world.m_46861_(BlockPos.m_274561_(x, y, z)) && ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 2.4)))) {
			// Third direction, tried only after both z offsets failed.
			if (world.m_6443_(TheManFromTheShadowEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel) {
					Entity entityToSpawn = new TheManFromTheShadowEntity(ManFromTheShadowModEntities.THE_MAN_FROM_THE_SHADOW.get(), ((ServerLevel) world));
					// Spawn spot has x raised by 32, with y and z unchanged, matching the +x block
					// test.
					entityToSpawn.m_7678_(entity.m_20185_() + 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_((ServerLevel) world, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if ((world.m_46859_(BlockPos.m_274561_(entity.m_20185_() - 32, entity.m_20186_() + 0, entity.m_20189_()))
				&& world.m_46859_(BlockPos.m_274561_(entity.m_20185_() - 32, entity.m_20186_() + 1, entity.m_20189_())) && world.m_46859_(BlockPos.m_274561_(entity.m_20185_() - 32, entity.m_20186_() + 2, entity.m_20189_()))
				&& (spawn == 1 && world.m_46861_(BlockPos.m_274561_(x, y, z)) && ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity >= 2.4)))) {
			// Last direction. If its blocks or conditions fail too, the call ends with nothing
			// spawned.
			if (world.m_6443_(TheManFromTheShadowEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				if (world instanceof ServerLevel) {
					Entity entityToSpawn = new TheManFromTheShadowEntity(ManFromTheShadowModEntities.THE_MAN_FROM_THE_SHADOW.get(), ((ServerLevel) world));
					// Spawn spot has x lowered by 32, matching the -x block test.
					entityToSpawn.m_7678_(entity.m_20185_() - 32, entity.m_20186_(), entity.m_20189_(), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_((ServerLevel) world, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// Added once per call at most, since only one branch of the chain can run.
					world.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
