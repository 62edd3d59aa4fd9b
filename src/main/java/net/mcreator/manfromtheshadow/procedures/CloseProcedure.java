/*
 * On the END phase of every player tick, tests the ticking player for six mod effects with
 * m_21023_ and calls m_6915_ on the player once for each effect found. Event-driven and direct
 * callers both reach the private execute, which does the work and returns early on a null entity.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CloseProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases; keeping only END runs the checks
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The six blocks are independent ifs with no else, so a player with three of these effects
		// gets three m_6915_ calls in one tick; entities that are not living, or not players, are
		// skipped.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManFromTheShadowModMobEffects.JUMPSCARE_12.get()) : false) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManFromTheShadowModMobEffects.JUMPSCARE_21.get()) : false) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManFromTheShadowModMobEffects.MADNESS_1.get()) : false) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManFromTheShadowModMobEffects.MADNESS_2.get()) : false) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManFromTheShadowModMobEffects.MADNESS_3.get()) : false) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManFromTheShadowModMobEffects.MADNESS_4.get()) : false) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
