package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.resources.ResourceLocation;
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

@Mod.EventBusSubscriber
public class DesaturationProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean YourCondition = false;
		// Shader work is done only on the client side. The psychosis exemption binds only to the
		// INSANITY test, so sanity of 1 or less desaturates regardless.
		if ((world.m_5776_()) && (entity instanceof Player)) {
			if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1 || (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManFromTheShadowModMobEffects.INSANITY.get()))
					&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()))) {
				// Loading only when no post effect is active avoids reloading every tick.
				if (net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109149_() == null) {
					net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109128_(new ResourceLocation("minecraft:shaders/post/desaturate.json"));
				}
			} else {
				// Any active post effect is removed here, including one loaded by the block below.
				if (net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109149_() != null) {
					net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109086_();
				}
			}
		}
		if ((world.m_5776_()) && (entity instanceof Player)) {
			// A missing OVERDOSE effect counts as amplifier 0, so only amplifier 2 or higher
			// (third level up) applies color_convolve.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get())) ? _livEnt.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0) >= 2) {
				if (net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109149_() == null) {
					net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109128_(new ResourceLocation("minecraft:shaders/post/color_convolve.json"));
				}
			} else {
				if (net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109149_() != null) {
					net.minecraft.client.Minecraft.m_91087_().f_91063_.m_109086_();
				}
			}
		}
		// Entered when sanity is 1 or less, or INSANITY is active. This part is not limited to the
		// client side.
		if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1 || (entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(ManFromTheShadowModMobEffects.INSANITY.get()))
				|| (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(ManFromTheShadowModMobEffects.INSANITY.get()))
						&& !(entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()))) {
			// Clearing vingette_disable re-arms the fade-out sequence for when this state ends.
			YourCondition = false;
			{
				boolean _setval = YourCondition;
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vingette_disable = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// wingette_activate latches, so the fade-in starts once per entry rather than every
			// tick.
			if (!(entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).wingette_activate) {
				YourCondition = true;
				{
					boolean _setval = YourCondition;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.wingette_activate = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The fade-in sets vingette_frame to 1, 2, 3 and 4, with each later step queued
				// one step after the previous one (delay 1).
				double number = 0;
				number = 1;
				{
					double _setval = number;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vingette_frame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final int _value = 1;
					// Queued steps hold the entity reference and write to its capability whenever
					// they run; each change is synced to the client.
					ManFromTheShadowMod.queueServerWork(_value, () -> {
						double number2 = 0;
						number2 = 2;
						{
							double _setval = number2;
							entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.vingette_frame = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							final int _value2 = 1;
							ManFromTheShadowMod.queueServerWork(_value2, () -> {
								double number3 = 0;
								number3 = 3;
								{
									double _setval = number3;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.vingette_frame = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final int _value3 = 1;
									ManFromTheShadowMod.queueServerWork(_value3, () -> {
										double number4 = 0;
										number4 = 4;
										{
											double _setval = number4;
											entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.vingette_frame = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									});
								}
							});
						}
					});
				}
			}
		} else if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity > 1 && world.m_6443_(StalkerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()
				&& !(entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(ManFromTheShadowModMobEffects.INSANITY.get()))
				&& !(entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()))) {
			// Clearing wingette_activate lets the fade-in run again on the next entry.
			YourCondition = false;
			{
				boolean _setval = YourCondition;
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wingette_activate = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// vingette_disable latches, so the fade-out starts only once after leaving the first
			// state.
			if (!(entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).vingette_disable) {
				YourCondition = true;
				{
					boolean _setval = YourCondition;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vingette_disable = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The fade-out sets frames 3, 2, 1 and 0 in reverse, one queued step apart, ending
				// at 0.
				double number = 0;
				number = 3;
				{
					double _setval = number;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vingette_frame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final int _value = 1;
					ManFromTheShadowMod.queueServerWork(_value, () -> {
						double number2 = 0;
						number2 = 2;
						{
							double _setval = number2;
							entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.vingette_frame = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							final int _value2 = 1;
							ManFromTheShadowMod.queueServerWork(_value2, () -> {
								double number3 = 0;
								number3 = 1;
								{
									double _setval = number3;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.vingette_frame = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final int _value3 = 1;
									ManFromTheShadowMod.queueServerWork(_value3, () -> {
										double number4 = 0;
										number4 = 0;
										{
											double _setval = number4;
											entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.vingette_frame = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									});
								}
							});
						}
					});
				}
			}
		}
	}
}
