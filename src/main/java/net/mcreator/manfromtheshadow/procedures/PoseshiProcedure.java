/*
 * Forces a pose and slows each player every tick while a custom swim effect, a downed effect or
 * the downed capability flag is present. At the end of each player tick the handler checks the
 * swim state first and then the downed state. Each branch sets a pose, applies hidden server-side
 * effects and queues a delayed motion change. Both branches can run in one tick, and then the
 * sleeping pose overwrites the swimming one.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PoseshiProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs once per tick, after the player's own update, so the pose set here is not replaced
		// within the same tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livingSwim ? _livingSwim.m_21023_(ManFromTheShadowModMobEffects.SWIMSWIMSWIM.get()) : false)) {
			entity.m_20124_(Pose.SWIMMING);
			// Effects are applied only on the server. Both flags are false, so the effects are not
			// ambient and show no particles.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, (false), (false)));
			// A new task is queued every tick while the effect lasts. Motion scaling of 0.25
			// horizontal and 0.05 vertical therefore continues for 20 ticks after the effect ends.
			ManFromTheShadowMod.queueServerWork(20, () -> {
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			});
		}
		// Entities without the capability get a fresh PlayerVariables, so they read its default
		// down value.
		if ((entity instanceof LivingEntity _livingDown ? _livingDown.m_21023_(ManFromTheShadowModMobEffects.DOWNEDEFFECT.get()) : false) || (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).down) {
			entity.m_20124_(Pose.SLEEPING);
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, (false), (false)));
			ManFromTheShadowMod.queueServerWork(20, () -> {
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			});
		}
	}
}
