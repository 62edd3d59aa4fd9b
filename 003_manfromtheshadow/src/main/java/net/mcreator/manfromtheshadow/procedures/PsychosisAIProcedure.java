package net.mcreator.manfromtheshadow.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PsychosisAIProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof PsychosisEntity) {
			// Uses the nearest player inside a box 300 on each axis. With none found the entity
			// does nothing this tick and is not removed.
			Player _closestPlayer = (Player) world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 300d, 300d, 300d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z))).findFirst().orElse(null);
			if (_closestPlayer == null)
				return;
			if (ManFromTheShadowModVariables.MapVariables.get(world).psychosisbehavior == 1) {
				// Aims the eyes 1.5 above the player's position rather than at their feet.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, (_closestPlayer.m_20182_().m_82520_(0, 1.5, 0)));
				if (entity instanceof Mob _entity)
					_entity.m_6710_(_closestPlayer);
			}
			if (ManFromTheShadowModVariables.MapVariables.get(world).psychosisbehavior == 2) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, (_closestPlayer.m_20182_().m_82520_(0, 1.5, 0)));
				if (entity instanceof Mob _mob) {
					// Behaviour 2 chases by pathfinding at speed 1 instead of setting a target, so
					// the removal check below does not apply here.
					_mob.m_21573_().m_5624_(_closestPlayer, 1);
					// This is a squared distance, so it is compared against 48 * 48 = 2304, which
					// means 48 blocks.
					double dist = entity.m_20280_(_closestPlayer);
					if (dist <= 48 * 48) {
						// The effect goes on the Psychosis itself, not the player: amplifier 3 for
						// 60 ticks while within range.
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, false));
					}
				}
			}
			// A targeted entity is removed once its target lacks PSYCHOSISPOTIONEFFECT. This is
			// checked only on the server and only when game time is a multiple of 20, about once a
			// second.
			if (entity instanceof Mob _mob && _mob.m_5448_() != null) {
				if (!(_mob.m_5448_() instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()) : false)
						&& !entity.f_19853_.m_5776_() && world instanceof ServerLevel _level && (_level.m_46467_() % 20 == 0))
					entity.m_146870_();
			}
		}
	}
}
