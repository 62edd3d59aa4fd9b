/*
 * On each player's end-of-tick, while ENABLE_KNIFER is on, may spawn a KNIFER at the player's
 * position and put the player on an EVENT_CD cooldown. A spawn needs no cooldown, no KNIFER,
 * DOORMAN or MAN_ITSELF nearby, light at most the limit, enough days and pills, and a
 * one-in-chance roll. Separately, whenever no KNIFER is nearby, the player's talk value is reset
 * to 0 and synced.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VisionSummonProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(ManfromtheshadowConfiguration.ENABLE_KNIFER.get()))
			return;
		int chance = ManfromtheshadowConfiguration.KNIFER_CHANCE.get();
		int min_day = ManfromtheshadowConfiguration.KNIFER_MIN_DAY.get();
		int pills = ManfromtheshadowConfiguration.KNIFER_MIN_PILLS.get();
		int light = ManfromtheshadowConfiguration.KNIFER_MAX_LIGHT.get();
		int eff = ManfromtheshadowConfiguration.KNIFER_COOLDOWN.get();
		BlockPos entity_pos = BlockPos.containing(x, y, z);
		// While EVENT_CD lasts, no spawn is tried and only the talk reset below runs.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(ManFromTheShadowModMobEffects.EVENT_CD.get()))) {
			// Boxes are 128 wide per axis, 64 blocks each way from the player. The && chain
			// short-circuits, so the roll is drawn last; it picks 1 to chance inclusive, so chance
			// 20 gives 5% per eligible tick.
			if ((world.getEntities(ManFromTheShadowModEntities.KNIFER.get(), AABB.ofSize(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty())
					&& (world.getEntities(ManFromTheShadowModEntities.DOORMAN.get(), AABB.ofSize(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty())
					&& (world.getEntities(ManFromTheShadowModEntities.MAN_ITSELF.get(), AABB.ofSize(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()) && (world.getMaxLocalRawBrightness(entity_pos) <= light)
					&& ((MapVariables.get(world).daycount >= min_day) && ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).pills_taken >= pills)
							&& (Mth.nextInt(RandomSource.create(), 1, chance) == 1))) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ManFromTheShadowModEntities.KNIFER.get().create(_level);
					// Returning here also skips the talk reset at the end.
					if (entityToSpawn == null)
						return;
					// Placed at the player's exact coordinates with yaw, body and head rotation
					// all 0.
					entityToSpawn.moveTo(x, y, z, 0, 0);
					entityToSpawn.setYBodyRot(0);
					entityToSpawn.setYHeadRot(0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					world.addFreshEntity(entityToSpawn);
				}
				// Cooldown lasts eff ticks at amplifier 1; it is applied even when the level was
				// not a ServerLevel.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ManFromTheShadowModMobEffects.EVENT_CD.get(), eff, 1, false, false));
			}
		}
		// With no KNIFER in the 128 box, talk becomes 0, making the Talkp1 to Talkp3 checks false;
		// the loop body runs once.
		if ((world.getEntities(ManFromTheShadowModEntities.KNIFER.get(), AABB.ofSize(new Vec3(x, y, z), 128, 128, 128), e -> true)).isEmpty()) {
			for (int index0 = 0; index0 < 1; index0++) {
				{
					double _setval = 0;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.talk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
