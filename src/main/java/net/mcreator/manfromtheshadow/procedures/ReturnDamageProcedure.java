/*
 * Reflects half of any damage a player deals to a PsychosisEntity back onto that player. When not
 * in a client level, the Psychosis is also passed to the player's m_6703_. onEntityHurt filters
 * out events with a null source entity before delegating to execute.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReturnDamageProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event == null || event.getEntity() == null || event.getSource().m_7639_() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, float damageAmount) {
		execute(null, world, entity, sourceentity, damageAmount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, float damageAmount) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof PsychosisEntity && sourceentity instanceof Player _player) {
			// For example, an 8-point hit returns 4, while a zero or negative amount is skipped.
			float returnDamage = damageAmount * 0.5f;
			if (returnDamage > 0) {
				// The source is built from the Psychosis. The hurt event this raises has the
				// player as its entity, so it cannot re-enter this branch.
				_player.m_6469_(entity.m_269291_().m_269374_(entity), returnDamage);
				if (!world.m_5776_()) {
					_player.m_6703_((LivingEntity) entity);
				}
			}
		}
	}
}
