package net.mcreator.manfromtheshadow.procedures;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Spawns at most one shadow entity near a player per tick. A spawn needs daycount of 4 or less, a
 * sanity from 0.1 to 1.0, room under the entity cap, and an expired cooldown.
 */
@Mod.EventBusSubscriber
public class ShadowpeoplespawnProcedure {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
        }
    }

    /**
     * Keyed by the player's m_20149_ string. Entries are only ever added or overwritten, never
     * removed.
     */
    private static final Map<String, Long> lastSpawnTimes = new HashMap<>();
    /**
     * Compared against the difference of two m_46467_ readings. The time is stored only after a
     * successful spawn, so a failed attempt retries on the next tick.
     */
    private static final int SPAWN_COOLDOWN = 20;

    private static final int MIN_DISTANCE = 7;
    private static final int MAX_DISTANCE = 10;
    private static final int MAX_SPAWN_ATTEMPTS = 20;
    private static final int MAX_ENTITIES_RADIUS = 32;
    private static final int MAX_ENTITIES_COUNT = 24;

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null || world.m_5776_()) return;

        if (ManFromTheShadowModVariables.MapVariables.get(world).daycount > 4) return;

        try {
            // Only the four shadow types count toward the cap, within ±32 on each axis (a 64-block
            // cube). At 24 or more, nothing spawns.
            if (countNearbyEntities(world, entity) >= MAX_ENTITIES_COUNT) return;

            String playerId = entity.m_20149_();
            long currentTime = entity.m_9236_().m_46467_();
            if (lastSpawnTimes.containsKey(playerId) && currentTime - lastSpawnTimes.get(playerId) < SPAWN_COOLDOWN) return;

            double sanity = getSanityValue(entity);
            // Sanity 0.05 or 2.0 is skipped. The bounds are inclusive, so 0.1 and 1.0 both spawn.
            if (sanity < 0.1 || sanity > 1.0) return;

            if (!(world instanceof ServerLevel serverLevel)) return;

            int posX = (int) x, posY = (int) y, posZ = (int) z;
            BlockPos centerPos = BlockPos.m_274561_(x, y, z);

            BlockPos spawnPos = findValidSpawnPosition(serverLevel, centerPos);
            if (spawnPos == null) return;

            Entity entityToSpawn = getRandomEntity(serverLevel, sanity);
            if (entityToSpawn != null) {
                boolean spawned = trySpawnEntity(serverLevel, entity, spawnPos, entityToSpawn);
                if (spawned) {
                    lastSpawnTimes.put(playerId, currentTime);
                }
            }
        } catch (Exception e) {
            // Any exception ends this attempt without recording a cooldown.
            System.err.println("Error in ShadowpeoplespawnProcedure: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static int countNearbyEntities(LevelAccessor world, Entity player) {
        if (world.m_5776_()) return 0;

        AABB area = new AABB(player.m_20185_() - MAX_ENTITIES_RADIUS, player.m_20186_() - MAX_ENTITIES_RADIUS, player.m_20189_() - MAX_ENTITIES_RADIUS, player.m_20185_() + MAX_ENTITIES_RADIUS, player.m_20186_() + MAX_ENTITIES_RADIUS, player.m_20189_() + MAX_ENTITIES_RADIUS);

        int count = 0;
        count += world.m_142425_(ManFromTheShadowModEntities.SHADOWHENCHMAN_1.get(), area, e -> true).size();
        count += world.m_142425_(ManFromTheShadowModEntities.SHADOWHENCHMAN_2.get(), area, e -> true).size();
        count += world.m_142425_(ManFromTheShadowModEntities.SHADOWHENCHMAN_3.get(), area, e -> true).size();
        count += world.m_142425_(ManFromTheShadowModEntities.SHADOWARM.get(), area, e -> true).size();

        return count;
    }

    private static double getSanityValue(Entity entity) {
        try {
            return entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity;
        } catch (Exception e) {
            System.err.println("Error getting sanity value: " + e.getMessage());
            // This fallback lies inside the spawn range and takes the exact-1.0 branch in
            // getRandomEntity.
            return 1.0;
        }
    }

    private static BlockPos findValidSpawnPosition(ServerLevel world, BlockPos centerPos) {
        RandomSource random = world.m_213780_();

        for (int i = 0; i < MAX_SPAWN_ATTEMPTS; i++) {
            double angle = random.m_188500_() * Math.PI * 2;
            // The distance falls in [7, 10). With angle 0 and distance 8 around x = 100, spawnX is
            // 108. The int cast truncates toward zero, so negative coordinates shift toward zero.
            double distance = MIN_DISTANCE + random.m_188500_() * (MAX_DISTANCE - MIN_DISTANCE);

            int spawnX = (int) (centerPos.m_123341_() + Math.cos(angle) * distance);
            int spawnZ = (int) (centerPos.m_123343_() + Math.sin(angle) * distance);

            // The downward scan starts at m_151558_ for this column.
            BlockPos surfacePos = findSolidSurface(world, new BlockPos(spawnX, world.m_151558_(), spawnZ));

            if (surfacePos != null && isPositionValid(world, surfacePos)) {
                return surfacePos;
            }
        }

        return null;
    }

    private static BlockPos findSolidSurface(ServerLevel world, BlockPos pos) {
        // The loop stops above m_141937_, which is never checked itself. It returns the position
        // above the first qualifying block, or null.
        for (int y = pos.m_123342_(); y > world.m_141937_(); y--) {
            BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            BlockState state = world.m_8055_(checkPos);

            // The two blocks above must both pass m_46859_, which leaves room for a two-high mob.
            if (!state.m_204336_(BlockTags.f_13035_) && state.m_280296_() && world.m_46859_(checkPos.m_7494_()) && world.m_46859_(checkPos.m_6630_(2))) {
                return checkPos.m_7494_();
            }
        }
        return null;
    }

    private static boolean isPositionValid(ServerLevel world, BlockPos pos) {
        BlockState groundState = world.m_8055_(pos.m_7495_());
        return world.m_46859_(pos) && world.m_46859_(pos.m_7494_()) && !groundState.m_60795_() && !groundState.m_204336_(BlockTags.f_13035_);
    }

    private static Entity getRandomEntity(ServerLevel world, double sanity) {
        RandomSource random = world.m_213780_();
        double rand = random.m_188500_();

        try {
            // Exact equality means only a sanity of exactly 1.0 uses the 50/50 split between two
            // types. Any other in-range value picks one of four types at 25% each.
            if (sanity == 1.0) {
                if (rand < 0.5) {
                    return ManFromTheShadowModEntities.SHADOWHENCHMAN_2.get().m_20615_(world);
                } else {
                    return ManFromTheShadowModEntities.SHADOWHENCHMAN_3.get().m_20615_(world);
                }
            } else {
                if (rand < 0.25) {
                    return ManFromTheShadowModEntities.SHADOWHENCHMAN_2.get().m_20615_(world);
                } else if (rand < 0.5) {
                    return ManFromTheShadowModEntities.SHADOWHENCHMAN_3.get().m_20615_(world);
                } else if (rand < 0.75) {
                    return ManFromTheShadowModEntities.SHADOWHENCHMAN_1.get().m_20615_(world);
                } else {
                    return ManFromTheShadowModEntities.SHADOWARM.get().m_20615_(world);
                }
            }
        } catch (Exception e) {
            System.err.println("Error creating entity: " + e.getMessage());
        }

        return null;
    }

    private static boolean trySpawnEntity(ServerLevel world, Entity player, BlockPos spawnPos, Entity entityToSpawn) {
        try {
            if (entityToSpawn == null) return false;

            float randomRotation = world.m_213780_().m_188501_() * 360.0F;

            // Adding 0.5 places the entity at the block's center rather than its corner.
            entityToSpawn.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, randomRotation, 0.0F);

            if (entityToSpawn instanceof Mob mob) {
                mob.m_5618_(randomRotation);
                mob.m_5616_(randomRotation);
                mob.m_6518_(world, world.m_6436_(spawnPos), MobSpawnType.MOB_SUMMONED, null, null);
            }

            // This result decides whether the caller records the cooldown.
            return world.m_7967_(entityToSpawn);
        } catch (Exception e) {
            System.err.println("Error spawning entity: " + e.getMessage());
            return false;
        }
    }
}
