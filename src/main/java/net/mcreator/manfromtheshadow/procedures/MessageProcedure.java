/*
 * Shows a scripted inner monologue to a player once each time their send_message flag is set. A
 * player-tick handler calls execute in the END phase. execute picks a script from the world's
 * stalker_behavior map variable (0, 1 or 2) and the player's sanity rounded to 3, 2 or 1. It sends
 * the first line at once or through queueServerWork, chains later lines inside the earlier
 * callbacks, and then clears send_message and syncs the player variables, so the script runs only
 * once.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static onPlayerTick handler is
 * found without manual registration.
 */
@Mod.EventBusSubscriber
public class MessageProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both a START and an END phase; keeping only END stops the script
		// from being checked twice in one tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any capability or map lookup.
		if (entity == null)
			return;
		// stalker_behavior is compared as a double to the exact values 0.0, 1.0 and 2.0; any other
		// value, such as 0.5 or 3.0, matches no branch and leaves send_message set.
		if (ManFromTheShadowModVariables.MapVariables.get(world).stalker_behavior == 0.0) {
			// send_message is the one-shot trigger; if the capability is absent, a fresh
			// PlayerVariables supplies the value instead.
			if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManFromTheShadowModVariables.PlayerVariables())).send_message) {
				// Math.round maps sanity to the nearest integer, so 2.6 selects the 3 script and
				// 2.4 the 2 script. The three ifs can match at most one value, and a rounded 0 or
				// 4 shows nothing but still clears the flag.
				if (Math.round((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity) == 3) {
					// The first line waits 20 in queueServerWork; the second is queued from inside
					// the first callback with 50 more, so it appears 70 after the trigger and the
					// order is fixed.
					ManFromTheShadowMod.queueServerWork(20, () -> {
						// The Player test and the m_5776_ check are repeated in every callback
						// because each callback runs later, apart from the tick that queued it.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You: I guess it was just a bad dream huh...?"), true);
						ManFromTheShadowMod.queueServerWork(50, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You: ...But it felt so natural and my head still hurts..."), true);
						});
					});
				}
				if (Math.round((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity) == 2) {
					// This is a three-line chain with delays of 20, then 50, then 50, so the lines
					// appear at 20, 70 and 120 after the trigger.
					ManFromTheShadowMod.queueServerWork(20, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You: It keeps happening..."), true);
						ManFromTheShadowMod.queueServerWork(50, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You: That man keeps haunting my dreams"), true);
							ManFromTheShadowMod.queueServerWork(50, () -> {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You: But i still can't remeber where i've seen him."), true);
							});
						});
					});
				}
				if (Math.round((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity) == 1) {
					ManFromTheShadowMod.queueServerWork(20, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You: Now i'm certain. It's not a dream..."), true);
						ManFromTheShadowMod.queueServerWork(50, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You: Maybe I'm going crazy...?"), true);
							ManFromTheShadowMod.queueServerWork(50, () -> {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You: No i do not believe it. I should keep taking pills"), true);
							});
						});
					});
				}
				{
					// Clearing send_message at once, before the queued lines run, stops the next
					// tick from queuing the same script again; ifPresent skips the write when the
					// capability is absent.
					boolean _setval = false;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.send_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (ManFromTheShadowModVariables.MapVariables.get(world).stalker_behavior == 1.0) {
			if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManFromTheShadowModVariables.PlayerVariables())).send_message) {
				if (Math.round((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity) == 3) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You: I think I've seen someone...?"), true);
				}
				if (Math.round((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity) == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You: Why does he follows me...?"), true);
				}
				if (Math.round((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity) == 1) {
					// At sanity 1 the line is attributed to ??? instead of You.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("???: It's just a dream I'm not real."), true);
				}
				{
					boolean _setval = false;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.send_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (ManFromTheShadowModVariables.MapVariables.get(world).stalker_behavior == 2.0) {
			if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManFromTheShadowModVariables.PlayerVariables())).send_message) {
				if (Math.round((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity) == 3) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You: What was that?!?"), true);
					ManFromTheShadowMod.queueServerWork(30, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You: I should take my meds..."), true);
					});
				}
				if (Math.round((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity) == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You: That silluete again..."), true);
					ManFromTheShadowMod.queueServerWork(30, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You: Doctor said he's not real."), true);
						ManFromTheShadowMod.queueServerWork(30, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You: I should just keep taking my meds..."), true);
						});
					});
				}
				if (Math.round((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity) == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You: That was not a vision..."), true);
					ManFromTheShadowMod.queueServerWork(30, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You: I think I'm going insane..."), true);
					});
				}
				{
					// Each branch clears the flag separately, so a stalker_behavior outside 0, 1
					// and 2 leaves send_message set.
					boolean _setval = false;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.send_message = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
