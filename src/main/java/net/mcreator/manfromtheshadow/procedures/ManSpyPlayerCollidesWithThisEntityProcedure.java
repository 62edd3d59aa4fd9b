/*
 * Handles a collision between this entity and a source entity, acting only when the world's
 * spy_behavior value is exactly 3. In that case it calls m_146870_ on this entity and adds
 * NECK_BREAK_ACTIVATE to the source.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ManSpyPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (ManFromTheShadowModVariables.MapVariables.get(world).spy_behavior == 3) {
			// This guard and the one on the effect are checked separately, each against its own
			// entity's level.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The effect lasts 22 ticks at amplifier 1 with the ambient and particle flags off; a
			// source that is not a LivingEntity gets nothing.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.NECK_BREAK_ACTIVATE.get(), 22, 1, false, false));
		}
	}
}
