/*
 * Plays a loud knocking sound at the given position and puts a long RELOAD_KNOCKING effect and a
 * 240-tick vanilla effect on sourceentity. It then drives a jumpscare frame sequence on
 * sourceentity through queued work: JUMPSCARE_21 to 26 at 10-step delays, followed at delay 120 by
 * a nested chain that applies JUMPSCARE_27 to 32 one step apart. The entity argument is used only
 * to be discarded at the end. That discard happens right away rather than after the queued stages,
 * which reference only sourceentity.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class JumpscareKnockingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are needed, since sourceentity receives every effect and entity is
		// discarded, so either being null aborts before the sound plays.
		if (entity == null || sourceentity == null)
			return;
		// The sound plays at volume 5 on the hostile channel. The server broadcasts it to nearby
		// players, while a client plays it only for itself.
		if (world instanceof Level) {
			if (!world.m_5776_())
				world.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:knockjumpscare")), SoundSource.HOSTILE, 5, 1);
			else
				((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:knockjumpscare")), SoundSource.HOSTILE,
						5, 1, false);
		}
		// Amplifier 5 held for 3000 ticks, which is 150 seconds at 20 ticks per second.
		if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.RELOAD_KNOCKING.get(), 3000, 5, false, false));
		if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 240, 5, false, false));
		// Frame 21 lasts 11 ticks, one more than the 10-step gap, so consecutive frames overlap by
		// a tick instead of leaving a gap between them.
		if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_21.get(), 11, 1, false, false));
		// Frames cycle 22, 23, 21, 22, 23, 21 and then 25, 26, 24, 25, 26 at delays 10 through
		// 110. Each lambda rechecks the type and side, because it runs after this method has
		// returned.
		ManFromTheShadowMod.queueServerWork(10, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_22.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(20, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_23.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(30, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_21.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(40, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_22.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(50, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_23.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(60, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_21.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(70, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_25.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(80, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_26.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(90, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_24.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(100, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_25.get(), 11, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(110, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_26.get(), 11, 1, false, false));
		});
		// From here on, each stage queues the next one from inside itself with delay 1, so frames
		// 27 to 32 follow one another strictly in order, each active for 2 ticks. A later frame is
		// queued only once the frame before it has run.
		ManFromTheShadowMod.queueServerWork(120, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_27.get(), 2, 1, false, false));
			ManFromTheShadowMod.queueServerWork(1, () -> {
				if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_28.get(), 2, 1, false, false));
				ManFromTheShadowMod.queueServerWork(1, () -> {
					if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_29.get(), 2, 1, false, false));
					ManFromTheShadowMod.queueServerWork(1, () -> {
						if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_30.get(), 2, 1, false, false));
						ManFromTheShadowMod.queueServerWork(1, () -> {
							if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_31.get(), 2, 1, false, false));
							ManFromTheShadowMod.queueServerWork(1, () -> {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_32.get(), 2, 1, false, false));
							});
						});
					});
				});
			});
		});
		// On the server, the entity is discarded immediately, while the queued frames keep acting
		// on sourceentity.
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
	}
}
