/*
 * Runs a timed death sequence on sourceentity. It applies the DEATH_JUMPSCARE_1 effect and plays
 * the man_from_the_shadow:death sound at the entity's position at once. It then queues a chain of
 * further DEATH_JUMPSCARE effects at growing delays through ManFromTheShadowMod.queueServerWork,
 * and finally deals 200 damage. Every queued lambda captures the same sourceentity and world
 * references given at call time. Effects are added only when the entity's own level is not client
 * side.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DeathProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		// With no entity there is nothing to place the sound at, give effects to or damage, so the
		// whole sequence is skipped.
		if (sourceentity == null)
			return;
		// First frame of the sequence. The effect lasts 10 ticks, matching the 10-step gap before
		// the next queued stage. The two false flags make it neither ambient nor visible.
		if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_1.get(), 10, 1, false, false));
		// The server side broadcasts the sound with no excluded player, while the client side
		// plays it only locally. A LevelAccessor that is not a Level plays no sound, but the
		// queued stages still run.
		if (world instanceof Level) {
			if (!world.m_5776_())
				world.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:death")), SoundSource.NEUTRAL,
						1, 1);
			else
				((Level) world).m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:death")), SoundSource.NEUTRAL, 1, 1, false);
		}
		// Stages are queued at delays 10 through 100 in steps of 10, cycling effects 2, 3, 1, 2, 3
		// and then 5, 6, 4, 5, 6. Each stage repeats the LivingEntity and side check, because a
		// non-living entity must get no effect.
		ManFromTheShadowMod.queueServerWork(10, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_2.get(), 10, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(20, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_3.get(), 10, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(30, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_1.get(), 10, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(40, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_2.get(), 10, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(50, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_3.get(), 10, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(60, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_5.get(), 10, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(70, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_6.get(), 10, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(80, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_4.get(), 10, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(90, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_5.get(), 10, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(100, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_6.get(), 10, 1, false, false));
		});
		// The last two frames use 3-tick effects queued 3 apart, at 110 and 113, so the pace
		// quickens just before the damage stage at 116.
		ManFromTheShadowMod.queueServerWork(110, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_7.get(), 3, 1, false, false));
		});
		ManFromTheShadowMod.queueServerWork(113, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_8.get(), 3, 1, false, false));
		});
		// Unlike the effect stages, this runs for any entity type, living or not, and has no side
		// check. The damage source is built from the world's damage type registry and the amount
		// is a fixed 200.
		ManFromTheShadowMod.queueServerWork(116, () -> {
			sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
		});
	}
}
