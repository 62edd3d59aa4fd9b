/*
 * Whenever a TMFTSidleEntity joins a level, alternates two states on it: f_19597_ at amplifier
 * 100, then f_19597_ at amplifier 5 together with f_19609_ at amplifier 1. The first state is
 * applied at once and the rest is handed to ManFromTheShadowMod.queueServerWork at delays 200,
 * 400, 600, 800 and 1000, ending in the second state. Each application is skipped when m_5776_ on
 * the entity's level is true.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.entity.TMFTSidleEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PeekAbooIdleProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every other entity joining a level is ignored.
		if (entity instanceof TMFTSidleEntity) {
			// Each instance lasts 210 ticks, with both boolean arguments false; the scheduled
			// steps are 200 units of queueServerWork apart.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 210, 100, false, false));
			// All five tasks are queued here at join time, each with its own delay, rather than
			// each one scheduling the next.
			ManFromTheShadowMod.queueServerWork(200, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 210, 5, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 210, 1, false, false));
			});
			ManFromTheShadowMod.queueServerWork(400, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 210, 100, false, false));
			});
			ManFromTheShadowMod.queueServerWork(600, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 210, 5, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 210, 1, false, false));
			});
			ManFromTheShadowMod.queueServerWork(800, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 210, 100, false, false));
			});
			// The last step re-applies the second state, so the schedule ends with f_19597_ at
			// amplifier 5 plus f_19609_, not at amplifier 100.
			ManFromTheShadowMod.queueServerWork(1000, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 210, 5, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 210, 1, false, false));
			});
		}
	}
}
