/*
 * On the server only, discards any entity that is not a LivingEntity or lacks the
 * MobEffects.f_19621_ effect; a null entity is ignored.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BolvanOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(MobEffects.f_19621_) : false))) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
