/*
 * Drives one shared behaviour state for every Mob that calls execute, and returns at once for any
 * other entity. Each call picks one action in priority order: chase a player who can be seen,
 * continue a chase, investigate a noise, or wander. All targets, positions, flags and timers are
 * static, so every Rainman reads and writes the same state. handleNoise is the outside entry
 * point: it switches the state to investigating and clears the paths of nearby Rainman entities,
 * and the next execute call then heads for the noise. A player counts as seen only if
 * findClosestPlayerInRange accepts them and canSeeThroughGlass finds a clear or listed-block ray.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.List;

import net.mcreator.manfromtheshadow.entity.RainmanEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class RainmanAIProcedure {
    /**
     * Detection radii in blocks, chosen by getDetectionRange from the player's movement flags;
     * they are squared before being compared with m_20280_.
     */
    private static final float SNEAK_DETECTION = 12.0f;
    private static final float WALK_DETECTION = 24.0f;
    private static final float RUN_DETECTION = 48.0f;

    /**
     * Limits counted in execute calls: a chase ends after more than 1200 calls without a fresh
     * sighting, and an investigation after more than 400. A successful wander path blocks new
     * wander paths for 200 calls.
     */
    private static final int AGGRESSION_TIME = 1200;
    private static final int INVESTIGATE_TIME = 400;
    private static final int WANDER_COOLDOWN = 200;

    /**
     * Shared by every Rainman; lastKnownPosition is written only by startChasing and noiseLocation
     * only by handleNoise.
     */
    private static Vec3 lastKnownPosition;
    private static Vec3 noiseLocation;
    private static Vec3 wanderTarget;

    /**
     * The state changes shown never leave both flags set: starting a chase clears investigating,
     * and a noise clears chasing.
     */
    private static boolean isChasing = false;
    private static boolean isInvestigating = false;
    private static Player targetPlayer = null;

    /**
     * Each timer is reset to zero when its state begins, and advanced at the top of execute before
     * the state is chosen.
     */
    private static int noSightTimer = 0;
    private static int investigateTimer = 0;
    private static int wanderCooldown = 0;

    public static void execute(LevelAccessor world, Entity entity) {
        if (!(entity instanceof Mob rainman))
            return;

        if (isChasing)
            noSightTimer++;
        if (isInvestigating)
            investigateTimer++;
        if (wanderCooldown > 0)
            wanderCooldown--;

        Player player = findClosestPlayerInRange(rainman);
        // A visible player restarts the chase on every call, which keeps noSightTimer at zero and
        // rebuilds the path each time.
        if (player != null && canSeeThroughGlass(rainman, player)) {
            startChasing(rainman, player);
        } else if (isChasing) {
            continueChasing(rainman);
        } else if (isInvestigating) {
            investigate(rainman);
        } else {
            wander(rainman);
        }
    }

    /**
     * Casts a ray between the two m_20299_(1.0F) positions against block collision shapes,
     * ignoring fluids. A miss means clear sight, a block hit counts only if that block is in the
     * listed set, and any other hit type returns false.
     */
    private static boolean canSeeThroughGlass(Mob mob, Player player) {
        Vec3 mobPos = mob.m_20299_(1.0F);
        Vec3 playerPos = player.m_20299_(1.0F);

        ClipContext context = new ClipContext(
            mobPos, 
            playerPos, 
            ClipContext.Block.COLLIDER, 
            ClipContext.Fluid.NONE, 
            mob
        );
        
        HitResult result = mob.f_19853_.m_45547_(context);

        if (result.m_6662_() == HitResult.Type.MISS) {
            return true;
        }
        if (result.m_6662_() == HitResult.Type.BLOCK) {
            // Only glass-like blocks between the mob and the player still count as line of sight
            BlockPos pos = ((BlockHitResult) result).m_82425_();
            BlockState state = mob.f_19853_.m_8055_(pos);
            
            return state.m_60734_() == Blocks.f_50058_
                || state.m_60734_() == Blocks.f_50185_
                || state.m_60734_() == Blocks.f_152498_
                || state.m_60734_() == Blocks.f_50147_
                || state.m_60734_() == Blocks.f_50148_
                || state.m_60734_() == Blocks.f_50202_
                || state.m_60734_() == Blocks.f_50203_
                || state.m_60734_() == Blocks.f_50204_
                || state.m_60734_() == Blocks.f_50205_
                || state.m_60734_() == Blocks.f_50206_
                || state.m_60734_() == Blocks.f_50207_
                || state.m_60734_() == Blocks.f_50208_
                || state.m_60734_() == Blocks.f_50209_
                || state.m_60734_() == Blocks.f_50210_
                || state.m_60734_() == Blocks.f_50211_
                || state.m_60734_() == Blocks.f_50212_
                || state.m_60734_() == Blocks.f_50213_
                || state.m_60734_() == Blocks.f_50214_
                || state.m_60734_() == Blocks.f_50215_
                || state.m_60734_() == Blocks.f_50303_
                || state.m_60734_() == Blocks.f_50304_
                || state.m_60734_() == Blocks.f_50305_
                || state.m_60734_() == Blocks.f_50306_
                || state.m_60734_() == Blocks.f_50307_
                || state.m_60734_() == Blocks.f_50361_
                || state.m_60734_() == Blocks.f_50362_
                || state.m_60734_() == Blocks.f_50363_
                || state.m_60734_() == Blocks.f_50364_
                || state.m_60734_() == Blocks.f_50365_
                || state.m_60734_() == Blocks.f_50366_
                || state.m_60734_() == Blocks.f_50367_
                || state.m_60734_() == Blocks.f_50368_
                || state.m_60734_() == Blocks.f_50369_
                || state.m_60734_() == Blocks.f_50370_
                || state.m_60734_() == Blocks.f_50371_;
        }

        return false;
    }

    /**
     * Returns the nearest non-creative player inside that player's own movement-dependent radius,
     * or null. Because the radius is squared, m_20280_ must be below 576 (24*24) for a walking
     * player and below 2304 (48*48) for a running one.
     */
    private static Player findClosestPlayerInRange(Mob mob) {
        Player closest = null;
        double closestDist = Double.MAX_VALUE;

        for (Player player : mob.f_19853_.m_6907_()) {
            if (isCreative(player))
                continue;

            double dist = mob.m_20280_(player);
            float range = getDetectionRange(player);

            if (dist < range * range && (closest == null || dist < closestDist)) {
                closest = player;
                closestDist = dist;
            }
        }

        return closest;
    }

    public static void handleNoise(LevelAccessor world, Vec3 location, Player source, float intensity) {
        if (isCreative(source))
            return;

        // Intensities of 2.0 or more always trigger. Lower ones pass when the world's random float
        // is below intensity * 0.8, so an intensity of 0.5 gives a threshold of 0.4. A triggering
        // noise restarts the investigation timer and ends any chase.
        if (intensity >= 2.0f || world.m_213780_().m_188501_() < intensity * 0.8f) {
            noiseLocation = location;
            isInvestigating = true;
            investigateTimer = 0;
            isChasing = false;

            // Every Rainman within 32 on each axis of the noise drops its path, so that it heads
            // for the noise on its next tick; other mobs are left alone.
            if (world instanceof Level) {
                List<Entity> entities = ((Level)world).m_45976_(Entity.class, new AABB(
                    location.f_82479_ - 32, location.f_82480_ - 32, location.f_82481_ - 32,
                    location.f_82479_ + 32, location.f_82480_ + 32, location.f_82481_ + 32
                ));

                for (Entity e : entities) {
                    if (e instanceof RainmanEntity) {
                        ((Mob)e).m_21573_().m_26573_();
                    }
                }
            }
        }
    }

    /**
     * Records the target and its position, then stops current navigation before requesting a path
     * to the player at speed 1.5. A null path, or one for which m_77392_ is true, is not used.
     */
    private static void startChasing(Mob mob, Player player) {
        targetPlayer = player;
        lastKnownPosition = player.m_20182_();
        isChasing = true;
        isInvestigating = false;
        noSightTimer = 0;
        mob.m_21573_().m_26573_();
        Path path = mob.m_21573_().m_6570_(player, 0);
        if (path != null && !path.m_77392_()) {
            mob.m_21573_().m_26536_(path, 1.5);
        }
    }

    private static void continueChasing(Mob mob) {
        // When m_20280_ is below 4.0 the mob only turns toward the target. Since this returns
        // before the timeout check, a chase whose target stays this close does not end here.
        if (targetPlayer != null && mob.m_20280_(targetPlayer) < 4.0) {
            mob.m_21563_().m_24960_(targetPlayer, 30.0f, 30.0f);
            return;
        }

        if (noSightTimer > AGGRESSION_TIME) {
            isChasing = false;
            targetPlayer = null;
            return;
        }

        // Without a usable path to the player, the mob falls back to moving toward the position
        // recorded at the last sighting, at speed 1.2.
        if (targetPlayer != null) {
            Path path = mob.m_21573_().m_6570_(targetPlayer, 0);
            if (path != null && !path.m_77392_()) {
                mob.m_21573_().m_26536_(path, 1.3);
            } else {
                if (lastKnownPosition != null) {
                    mob.m_21573_().m_26519_(lastKnownPosition.f_82479_, lastKnownPosition.f_82480_, lastKnownPosition.f_82481_, 1.2);
                }
            }
        }
    }

    private static void investigate(Mob mob) {
        // The investigation ends once the timer passes 400 calls or no noise location is set.
        if (noiseLocation == null || investigateTimer > INVESTIGATE_TIME) {
            isInvestigating = false;
            return;
        }

        // Near the noise (m_20238_ below 4.0) the mob turns toward random nearby points instead of
        // moving.
        if (mob.m_20238_(noiseLocation) < 4.0) {
            lookAround(mob);
        } else {
            // Math.floor keeps negative coordinates in the right block: -0.5 becomes -1, where an
            // int cast alone would give 0.
            BlockPos targetPos = new BlockPos(
                (int) Math.floor(noiseLocation.f_82479_),
                (int) Math.floor(noiseLocation.f_82480_),
                (int) Math.floor(noiseLocation.f_82481_)
            );
            
            Path path = mob.m_21573_().m_7864_(targetPos, 0);

            if (path != null && !path.m_77392_()) {
                mob.m_21573_().m_26536_(path, 1.1);
            } else {
                // If no usable path to the block is found, m_26519_ is given the exact noise
                // coordinates instead.
                mob.m_21573_().m_26519_(noiseLocation.f_82479_, noiseLocation.f_82480_, noiseLocation.f_82481_, 1.1);
            }
        }
    }

    private static void wander(Mob mob) {
        // A new wander target is considered only when m_26571_ is true or f_19797_ is a multiple
        // of 100, and then only once the cooldown has run out.
        if (mob.m_21573_().m_26571_() || mob.f_19797_ % 100 == 0) {
            if (wanderCooldown <= 0) {
                // Each horizontal offset is (draw - 0.5) * 16, so a draw of 0.75 moves the target
                // 4 blocks; the height stays that of the mob.
                Vec3 randomPos = mob.m_20182_().m_82520_(
                    (mob.m_217043_().m_188500_() - 0.5) * 16,
                    0,
                    (mob.m_217043_().m_188500_() - 0.5) * 16
                );

                // Targets for which m_20238_ is 9.0 or less are skipped. The cooldown starts only
                // when a path is accepted, so a failed attempt can retry on the next qualifying
                // call.
                if (mob.m_20238_(randomPos) > 9.0) {
                    Path path = mob.m_21573_().m_7864_(new BlockPos((int) randomPos.f_82479_, (int) randomPos.f_82480_, (int) randomPos.f_82481_), 0);
                    if (path != null && !path.m_77392_()) {
                        mob.m_21573_().m_26536_(path, 0.6);
                        wanderCooldown = WANDER_COOLDOWN;
                    }
                }
            }
        }
    }

    private static float getDetectionRange(Player player) {
        // m_20142_ is checked first, so when both flags are set the running radius of 48 is used.
        if (player.m_20142_())
            return RUN_DETECTION;
        if (player.m_6144_())
            return SNEAK_DETECTION;
        return WALK_DETECTION;
    }

    private static boolean isCreative(Player player) {
        // For a ServerPlayer the game mode must equal CREATIVE; any other Player falls back to the
        // f_35937_ ability flag.
        return player instanceof ServerPlayer
            ? ((ServerPlayer) player).f_8941_.m_9290_() == GameType.CREATIVE
            : player.m_150110_().f_35937_;
    }

    private static void lookAround(Mob mob) {
        // Picks a look point up to 5 blocks off on X and Z from the mob's position, at the height
        // given by m_20188_.
        mob.m_21563_().m_24950_(
            mob.m_20185_() + (mob.m_217043_().m_188501_() - 0.5f) * 10.0f,
            mob.m_20188_(),
            mob.m_20189_() + (mob.m_217043_().m_188501_() - 0.5f) * 10.0f,
            30.0f,
            30.0f
        );
    }
}
