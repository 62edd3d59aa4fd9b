/*
 * Picks a stalker_behavior value from the day count and the level's m_46461_ result and syncs it.
 * It then sets the entity's texture to watch, calls m_274367_(1) and gives it f_19621_ for 1200
 * ticks at amplifier 1.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class StalkerBehaviorProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Days 1 to 3 with m_46461_ true fix behavior 2. From day 4, true draws with bounds 1 and
		// 2, and false with bounds 3 and 4. Day 0, or days 1 to 3 when false, leave the value
		// unchanged. A world that is not a Level counts as false.
		if (MapVariables.get(world).daycount >= 1 && MapVariables.get(world).daycount <= 3 && (world instanceof Level _lvl ? _lvl.m_46461_() : false)) {
			MapVariables.get(world).stalker_behavior = 2;
			MapVariables.get(world).syncData(world);
		} else if (MapVariables.get(world).daycount >= 4 && (world instanceof Level _lvl ? _lvl.m_46461_() : false)) {
			MapVariables.get(world).stalker_behavior = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			MapVariables.get(world).syncData(world);
		} else if (MapVariables.get(world).daycount >= 4 && !(world instanceof Level _lvl3 ? _lvl3.m_46461_() : false)) {
			MapVariables.get(world).stalker_behavior = Mth.m_216271_(RandomSource.m_216327_(), 3, 4);
			MapVariables.get(world).syncData(world);
		}
		if (entity instanceof StalkerEntity _datEntSetS)
			_datEntSetS.setTexture("watch");
		entity.m_274367_(1);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 1200, 1, false, false));
	}
}
