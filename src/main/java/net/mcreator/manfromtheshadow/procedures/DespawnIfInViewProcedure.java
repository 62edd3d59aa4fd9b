/*
 * On each end-phase player tick, counts how many ticks in a row every PsychosisEntity found around
 * the player passes isInPlayerView, and at 20 plays a sound to that player through a server
 * command and calls m_146870_ on the entity. This happens only while the world variable
 * psychosisbehavior equals 2. Counts live in one static map keyed by entity id and shared by all
 * players; a final sweep drops ids whose entity is gone.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DespawnIfInViewProcedure {

	/**
	 * Maps an entity id to its run of passing ticks; every watching player's tick adds one, so two
	 * players watching the same entity reach 20 in about 10 ticks.
	 */
	private static final Map<Integer, Integer> entityViewTicks = new HashMap<>();

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player); // Use server-side logic
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity); // Shared logic expects player context
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity player) {
		if (player == null || world.m_5776_())
			return;

		double behavior = ManFromTheShadowModVariables.MapVariables.get(world).psychosisbehavior;

		// Only process if behavior is 2 (despawn-if-seen)
		if (behavior == 2.0) {
			for (Entity entity : world.m_45976_(PsychosisEntity.class, player.m_20191_().m_82400_(50))) {
				// The player is cast to Player here, so callers of the public execute must pass a
				// Player.
				if (isInPlayerView((Player) player, entity)) {
					int entityId = entity.m_19879_();
					int currentTicks = entityViewTicks.getOrDefault(entityId, 0) + 1;
					entityViewTicks.put(entityId, currentTicks);

					// An entity in view from its first tick reaches 20 on the twentieth; removing
					// the entry means a later sighting of the same id starts again from 0.
					if (currentTicks >= 20) {
						playDespawnSound(world, player);
						entity.m_146870_();
						entityViewTicks.remove(entityId);
						System.out.println("Psychosis деспавнен из-за взгляда игрока");
					}
				} else {
					// Any tick where a found entity fails the view test resets its run, whichever
					// player's tick it is.
					entityViewTicks.remove(entity.m_19879_());
				}
			}

			// Cleanup stale entries
			entityViewTicks.keySet().removeIf(id -> {
				// An id is kept while its PsychosisEntity is still in one of the server's levels,
				// so one player's cleanup keeps the counts of another's. The lookup runs once for
				// every entry.
				for (ServerLevel level : world.m_7654_().m_129785_()) {
					if (level.m_6815_(id) instanceof PsychosisEntity)
						return false;
				}
				return true;
			});
		}
	}

	private static void playDespawnSound(LevelAccessor world, Entity player) {
		if (world instanceof ServerLevel serverLevel) {
			// The command's source has permission level 4 and the player as its entity, so @s
			// picks that player; nothing plays unless world is a ServerLevel.
			serverLevel.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), Vec2.f_82462_, serverLevel, 4, "", player.m_7755_(),
							serverLevel.m_7654_(), player),
					"playsound man_from_the_shadow:vision_01 voice @s");
		}
	}

	private static boolean isInPlayerView(Player player, Entity entity) {
		// For the client's own player the camera decides alone: m_90593_ must be true and the
		// camera's m_82554_ value to the entity must be under 50, with no facing or line-of-sight
		// test.
		if (player.m_9236_().m_5776_()) {
			Minecraft mc = Minecraft.m_91087_();
			if (mc.m_91288_() == player) {
				Camera camera = mc.f_91063_.m_109153_();
				return camera.m_90593_() && camera.m_90583_().m_82554_(entity.m_20182_()) < 50;
			}
		}

		Vec3 playerLook = player.m_20154_();
		Vec3 toEntity = entity.m_20182_().m_82546_(player.m_20182_()).m_82541_();
		// If both vectors are unit length, an entity dead ahead gives 1 and one at right angles
		// gives 0, so 0.7 keeps only entities within about 46 degrees of the look line; m_142582_
		// must also hold.
		double dotProduct = playerLook.m_82526_(toEntity);
		return dotProduct > 0.7 && player.m_142582_(entity);
	}
}
