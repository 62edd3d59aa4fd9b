/*
 * Runs a timed scare sequence when the collision fires: it sets a world-wide cooldown, applies
 * effects and a voice sound to the source entity, and drives each nearby holder's jumpscareframe
 * through 6, 0, 6 and back to 0 on queued server delays. At tick 600 a 30% roll decides whether
 * the source takes 200 damage before the cooldown clears at tick 660, or the cooldown clears at
 * once. The talk roll and the facing change at the end run on every call, even while the cooldown
 * is held.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point; the scheduled lambdas capture its arguments, so x, y and z
 * stay the event's original spot for the whole sequence.
 */
public class KniferPlayerCollidesWithThisEntityProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {

		// Both entities are dereferenced below and inside the delayed tasks, so a missing one ends
		// the call before any state is touched.
		if (entity == null || sourceentity == null)
			return;
		// The map-wide flag lets only one sequence run per world at a time; it is set and synced
		// before anything is scheduled, so a second collision in the same tick falls through to
		// the talk and rotation steps only.
		if (!ManFromTheShadowModVariables.MapVariables.get(world).event_cooldown) {
			ManFromTheShadowModVariables.MapVariables.get(world).event_cooldown = true;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			// This flag is raised here and lowered by the task queued for tick 600, regardless of
			// which branch the later roll takes.
			if (world instanceof ServerLevel serverLevel)
				serverLevel.m_7654_().m_129958_(true);
			ManFromTheShadowMod.queueServerWork(600, () -> {
				if (world instanceof ServerLevel serverLevel)
					serverLevel.m_7654_().m_129958_(false);
			});
			// Effects are added only on the logical server; the 600-tick duration matches the
			// length of the whole sequence up to the roll.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.INSANITY.get(), 600, 1, false, false));
			// Amplifier 100 for 60 ticks holds the source almost still until the first frame reset
			// at tick 60.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 100, false, false));
			{
				// The sound runs as a permission-4 command sourced at this entity, and @s aims it
				// at that entity alone; it is skipped if no server is attached.
				Entity _ent = sourceentity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent),
							"playsound man_from_the_shadow:ontheedge voice @s");
			}
			{
				// Frame 6 is written to the source only, while the later steps write to every
				// holder near the spot.
				double _setval = 6;
				sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jumpscareframe = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// At tick 60 the frame is cleared for every entity near the spot; entities without the
			// player-variables capability are skipped by ifPresent.
			ManFromTheShadowMod.queueServerWork(60, () -> {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// A zero-size box inflated by 500 gives a 1000-block cube centred on the spot,
					// and the list is sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream().sorted((_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						{
							double _setval = 0;
							entityiterator.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.jumpscareframe = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
				}
			});
			// At tick 540 the frame is set back to 6 for everyone near the spot, and the source
			// hears the second voice line.
			ManFromTheShadowMod.queueServerWork(540, () -> {
				if (entity != null) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream().sorted((_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							{
								double _setval = 6;
								entityiterator.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.jumpscareframe = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
					{
						// The source is captured from the call, so this line plays wherever that
						// entity is now, not at the original spot.
						Entity _ent = sourceentity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									"playsound man_from_the_shadow:like voice @s");
					}
					// Nested delays add up, so this task runs at 540 + 60 = tick 600.
					ManFromTheShadowMod.queueServerWork(60, () -> {
						// Math.random() is uniform in [0, 1), so about 3 calls in 10 take the
						// damage branch.
						if (Math.random() < 0.3) {
							// The damage type is looked up in the world's registry access at call
							// time; 200 is the amount passed to the hurt call.
							sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 200);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:unfortune")), SoundSource.NEUTRAL, 5, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:unfortune")), SoundSource.NEUTRAL, 5, 1, false);
								}
							}
							// The second sound comes 20 ticks after the first, at tick 620.
							ManFromTheShadowMod.queueServerWork(20, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:fall")),
												SoundSource.NEUTRAL, 5, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:fall")), SoundSource.NEUTRAL, 5, 1, false);
									}
								}
							});
							// The cooldown is released at tick 660 in this branch, so a hit keeps
							// the world locked 60 ticks longer than a miss.
							ManFromTheShadowMod.queueServerWork(60, () -> {
								ManFromTheShadowModVariables.MapVariables.get(world).event_cooldown = false;
								ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
								{
									final Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
											.sorted((_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
									// Each entity near the spot gets its frame cleared and hears
									// the voice line, so players other than the source hear it
									// too.
									for (Entity entityiterator : _entfound) {
										{
											double _setval = 0;
											entityiterator.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.jumpscareframe = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											Entity _ent = entityiterator;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
												_ent.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
																_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
														"playsound man_from_the_shadow:like voice @s");
										}
									}
								}
							});
						} else {
							{
								// On a miss, the frame reset and voice line go to the same
								// entities as on a hit, but without damage or the two world
								// sounds.
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
										.sorted((_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									{
										double _setval = 0;
										entityiterator.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.jumpscareframe = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										Entity _ent = entityiterator;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
															_ent.m_9236_().m_7654_(), _ent),
													"playsound man_from_the_shadow:like voice @s");
									}
								}
								// On a miss, the cooldown is released at tick 600, whoever is
								// found around the spot.
								ManFromTheShadowModVariables.MapVariables.get(world).event_cooldown = false;
								ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
							}
						}
					});
				}
			});
		}
		{
			// nextInt is inclusive at both ends, so talk becomes 1, 2 or 3 on every call, whether
			// or not the cooldown was free.
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.talk = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			// The collided entity is turned to the source's yaw with its pitch zeroed, and its
			// body and head are aligned to the same yaw.
			Entity _ent = entity;
			_ent.m_146922_(sourceentity.m_146908_());
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// The previous-rotation fields are set to the new values as well, so the turn does not
			// interpolate from the old facing.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			// Only living entities carry body and head previous-yaw fields, so those are copied
			// only after the type check.
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
	}
}
