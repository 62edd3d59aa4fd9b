/*
 * Keeps client copies of the per-player and world-wide variables in step with the server, and
 * carries per-player variables over to a new player entity. On login, respawn and dimension
 * change, every player in the affected level is re-synced. On login and dimension change, the
 * moving player also receives a full snapshot of the map variables. On clone, fields are copied
 * from the old entity to the new one, then the whole level is re-synced.
 */
package net.mcreator.manfromtheshadow.network;

import java.util.ArrayList;

import net.mcreator.manfromtheshadow.init.ModAttachments;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "man_from_the_shadow")
public class ManFromTheShadowModVariablesSync {
	/**
	 * Returns at once on the client. On the server it calls syncPlayerVariables for every player
	 * in the trigger's level, not just the trigger, so one event refreshes the whole level.
	 */
	private static void syncAll(Entity trigger) {
		if (trigger.level().isClientSide())
			return;
		// Iterates a copy of the level's player list, so the loop walks a fixed snapshot while the
		// sync calls run.
		for (Entity entityiterator : new ArrayList<>(trigger.level().players())) {
			entityiterator.getData(ModAttachments.PLAYER_VARIABLES).syncPlayerVariables(entityiterator);
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		syncAll(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		syncAll(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		syncAll(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncMapVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity().level().isClientSide())
			return;
		// Only a ServerPlayer can be a packet target. The map variables are serialized into a
		// fresh tag and sent to this one player, not broadcast.
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			MapVariables mapdata = MapVariables.get(event.getEntity().level());
			if (mapdata != null)
				PacketDistributor.sendToPlayer(serverPlayer, new MapVariablesSyncPayload(mapdata.save(new CompoundTag(), serverPlayer.registryAccess())));
		}
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncMapVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity().level().isClientSide())
			return;
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			MapVariables mapdata = MapVariables.get(event.getEntity().level());
			if (mapdata != null)
				PacketDistributor.sendToPlayer(serverPlayer, new MapVariablesSyncPayload(mapdata.save(new CompoundTag(), serverPlayer.registryAccess())));
		}
	}

	/**
	 * Runs when a new player entity replaces an old one, either after death or when returning from
	 * the End.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// Clears the original entity's removed state before its attachment is read below.
		event.getOriginal().revive();
		PlayerVariables original = event.getOriginal().getData(ModAttachments.PLAYER_VARIABLES);
		PlayerVariables clone = event.getEntity().getData(ModAttachments.PLAYER_VARIABLES);
		clone.IsSleeping = original.IsSleeping;
		clone.chocked = original.chocked;
		clone.spottedforthefirsttime = original.spottedforthefirsttime;
		clone.xspawn = original.xspawn;
		clone.yspawn = original.yspawn;
		clone.zspawn = original.zspawn;
		clone.send_message = original.send_message;
		clone.subtle_event = original.subtle_event;
		clone.sound_event = original.sound_event;
		clone.attack = original.attack;
		clone.wingette_activate = original.wingette_activate;
		clone.vingette_frame = original.vingette_frame;
		clone.vingette_disable = original.vingette_disable;
		clone.pills_given = original.pills_given;
		clone.fov = original.fov;
		clone.takedowncooldown = original.takedowncooldown;
		clone.showSleepingBody = original.showSleepingBody;
		clone.pills_taken = original.pills_taken;
		clone.protect = original.protect;
		// This second group is copied only when the clone did not come from a death, so after
		// dying these fields keep the new entity's starting values. For example, sanity carries
		// over on an End return but not after death.
		if (!event.isWasDeath()) {
			clone.sanity = original.sanity;
			clone.fighting_for_life = original.fighting_for_life;
			clone.cd = original.cd;
			clone.gui = original.gui;
			clone.whiteframe = original.whiteframe;
			clone.pain_cooldown = original.pain_cooldown;
			clone.gpressed = original.gpressed;
			clone.bedbang = original.bedbang;
			clone.random_event = original.random_event;
			clone.gotyou = original.gotyou;
			clone.sanitysoundloop = original.sanitysoundloop;
			clone.nosanitysoundloop = original.nosanitysoundloop;
			clone.downed = original.downed;
			clone.spacebar = original.spacebar;
			clone.spacepressed = original.spacepressed;
			clone.bleeding = original.bleeding;
			clone.grabbed = original.grabbed;
			clone.jumpscareframe = original.jumpscareframe;
			clone.vision = original.vision;
			clone.down = original.down;
			clone.talk = original.talk;
		}
		// Stores the filled object on the new entity, then re-syncs every player in its level so
		// clients see the carried values.
		event.getEntity().setData(ModAttachments.PLAYER_VARIABLES, clone);
		syncAll(event.getEntity());
	}
}
