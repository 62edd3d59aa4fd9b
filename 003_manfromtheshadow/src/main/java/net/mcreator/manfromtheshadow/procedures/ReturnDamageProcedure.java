package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.minecraft.world.damagesource.DamageSource;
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
		// Damage with no source entity, such as falls, never reaches the procedure.
		if (event != null && event.getEntity() != null && event.getSource().m_7639_() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceEntity, float damageAmount) {
		execute(null, world, entity, sourceEntity, damageAmount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, float amount) {
		if (entity == null || sourceentity == null)
			return;
		// The Psychosis still takes the hit, since the event is not cancelled. The player takes
		// the same amount back: 4.0 dealt returns 4.0.
		if (entity instanceof PsychosisEntity && sourceentity instanceof Player) {
			float selfdamage = 0;
			selfdamage = (float) (amount * 1);
			if (selfdamage > 0) {
				// The returned damage names the player as source. The re-fired hurt event then has
				// a player as victim, fails the PsychosisEntity check and does not loop.
				sourceentity.m_6469_(DamageSource.m_19335_((Player) sourceentity), selfdamage);
				if (!world.m_5776_())
					((Player) sourceentity).m_6703_((LivingEntity) entity);
			}
		}
	}
}
