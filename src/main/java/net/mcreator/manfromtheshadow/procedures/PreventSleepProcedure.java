/*
 * On each player tick, checks whether the player passes m_5803_. If so, it searches a box around
 * the given position for each of three mod entity types. Each type found deals 1 damage and, for a
 * player whose level has m_5776_ false, shows one text line through m_5661_. The tick handler and
 * the public execute both feed the private execute, which does all the work.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.TMFTSknockingEntity;
import net.mcreator.manfromtheshadow.entity.TMFTSwatchingEntity;
import net.mcreator.manfromtheshadow.entity.TheManFromTheShadowEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class with Forge, so the static onPlayerTick runs for player ticks
 * without any instance.
 */
@Mod.EventBusSubscriber public class PreventSleepProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge posts each player tick in a START and an END phase, so filtering to END runs the
		// check once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry for callers outside the event. It passes a null event, so with the same coordinates it
	 * behaves like the tick path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world query.
		if (entity == null)
			return;
		// A non-living entity yields false here, so it never reaches the searches.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_5803_() : false)) {
			// The box is built from x, y and z with 2000 on each axis, and the filter accepts
			// every match, so one entity of the type anywhere inside is enough.
			if (!world.m_6443_(TheManFromTheShadowEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				// The damage source comes from the world's registry entry for
				// DamageTypes.f_268433_. The three checks are independent, so with all three types
				// present the entity takes 1 three times in one tick.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
				// Only players whose level has m_5776_ false get the text, while other living
				// entities still take the damage.
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
					_player.m_5661_(Component.m_237113_("RUN"), (true));
				}
			}
			if (!world.m_6443_(TMFTSknockingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
					_player.m_5661_(Component.m_237113_("I feel someone's ominous presence."), (true));
				}
			}
			if (!world.m_6443_(TMFTSwatchingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
				if ((entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
					_player.m_5661_(Component.m_237113_("I feel like someone is watching me."), (true));
				}
			}
		}
	}
}
