package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SanityrandomeventsProcedure {
	// Общий кулдаун для всех событий (ключ)
	private static final String GLOBAL_CD = "mfts_global_cd";
	// Кулдаун для эффекта тряски экрана
	private static final String SCREENSHAKE_CD = "mfts_screenshake_cd";
	// Кулдаун для атакующего ментального события
	private static final String ATTACK_CD = "mfts_attack_cd";
	// Кулдаун для незаметных событий
	private static final String SUBTLE_EVENT_CD = "mfts_subtle_event_cd";
	// Кулдаун для звукового события
	private static final String SOUND_EVENT_CD = "mfts_sound_event_cd";
	// Кулдаун для визуального события
	private static final String VISION_EVENT_CD = "mfts_vision_event_cd";
	// Кулдаун для специального события
	private static final String SPECIAL_EVENT_CD = "mfts_special_event_cd";
	/**
	 * Key for the torch event's deadline in the persistent data; like the other keys, it holds the
	 * game time before which that event may not fire again.
	 */
	private static final String TORCH_EVENT_CD = "mfts_torch_event_cd";

	/**
	 * Player tick events arrive on both logical sides and in two phases. This handler keeps only
	 * the END phase, so each player gets at most one roll per tick, and client-side calls stop at
	 * the first check in execute.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player's current level and position; queued callbacks later capture this
			// position, so delayed steps act where the player stood on this tick.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no tick event; it forwards a null event and then behaves
	 * the same as a tick-driven call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs in a fixed order: gate checks, one new roll, the two threshold tiers of roll-matched
	 * events, the torch event, and then the sanity-based lingering effects, which run even when
	 * the gates fail.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Проверяем валидность сущности и включение событий в конфиге; the server alone rolls, and
		// what an event changes reaches the client from there.
		if (entity == null || world.m_5776_() || !ManfromtheshadowConfiguration.ENABLE_EVENTS.get())
			return;
		// found and the three offsets below are used only by the torch scan; each offset is reset
		// at the start of its loop level.
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Переменная для хранения текущего мирового времени
		long currentTime = 0;
		// Определяем тип мира и получаем соответствующее время
		if (world instanceof Level level) {
			// Cooldown deadlines are absolute game times. A firing event writes currentTime plus
			// its configured cooldown, and later ticks compare currentTime against that value.
			// With currentTime 1000 and a global cooldown of 600, no roll happens until tick 1600.
			currentTime = level.m_46467_();
		} else if (world instanceof ServerLevel serverLevel) {
			currentTime = serverLevel.m_46467_();
		} else {
			// Для неизвестных типов миров используем системное время
			currentTime = System.currentTimeMillis() / 50; // Конвертируем в тики
		}
		// Получаем NBT-данные сущности для хранения состояния
		CompoundTag data = entity.getPersistentData();
		// The roll only happens while neither a ManItselfEntity nor a PsychosisEntity is inside
		// the 500-sized box around the player, so random events pause while either is present. The
		// lingering sanity effects at the end still apply.
		if (world.m_6443_(ManItselfEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()
				&& world.m_6443_(PsychosisEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()) {
			// daycount is read from the world-wide MapVariables, so the same day threshold holds
			// for every player. Vision and special events need one more day, which is checked
			// further down.
			if (ManFromTheShadowModVariables.MapVariables.get(world).daycount >= 2) {
				// Dead entities never get a roll, nor anyone while the global cooldown runs.
				if (entity.m_6084_() && currentTime >= data.m_128454_(GLOBAL_CD)) {
					{
						// Math.round over 0 to 7500 gives 7501 outcomes, and the two ends get half
						// weight. A configured chance value strictly between them therefore
						// matches with probability 1/7500 on each tick that reaches here. Each
						// event below compares against this one stored roll, so events with equal
						// configured values can fire on the same tick.
						double _setval = Math.round(Math.random() * 7500);
						// The roll is written into the capability and synced, and every later
						// comparison reads it back from there. Without the capability, the
						// comparisons read a fresh default PlayerVariables instead.
						entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.random_event = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// First tier: screen shake and the mental attack open at sanity 3 or below, or
					// whenever a StalkerEntity is inside the 64-sized box, whatever the sanity.
					if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 3
							|| !world.m_6443_(StalkerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true).isEmpty()) {
						// Screen shake needs the roll match and its own deadline passed. The
						// global deadline was only checked on entry, so an event that fired
						// earlier in this tick does not block this one.
						if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SCREENSHAKE_CHANCE.get() && currentTime >= data.m_128454_(SCREENSHAKE_CD)) {
							// Both deadlines are pushed from the same currentTime. The global one
							// holds off every roll, and the own one keeps this event back for
							// longer when its configured cooldown is larger.
							data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
							data.m_128356_(SCREENSHAKE_CD, currentTime + ManfromtheshadowConfiguration.SCREENSHAKE_COOLDOWN.get());
							// Applies the custom SCREENSHAKE effect for 20 ticks at amplifier 1,
							// not ambient and without particles.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.SCREENSHAKE.get(), 20, 1, false, false));
						}
						// The attack branch checks its roll value and deadline first and the
						// attack flag second. While an attack is running, a matching roll fires
						// nothing and writes no deadline.
						if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.ATTACK_CHANCE.get() && currentTime >= data.m_128454_(ATTACK_CD)) {
							if (!(entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).attack) {
								// Deadlines are written only once the attack is known to fire, so
								// a blocked attack leaves the global cooldown untouched.
								data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
								data.m_128356_(ATTACK_CD, currentTime + ManfromtheshadowConfiguration.ATTACK_COOLDOWN.get());
								{
									// attack is set to true before the sanity drop, so the subtle
									// and sound checks later in this same tick see it and stay
									// closed.
									boolean _setval = true;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.attack = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// INSANITY and the f_19597_ effect both last 100 ticks at
								// amplifier 1, which is half the 200-tick span of the attack flag.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.INSANITY.get(), 100, 1, false, false));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, false));
								// Only players get the text line; other living entities receive
								// the effects without it.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You: I don't feel so good..."), true);
								{
									// The sound is started by running a playsound command as the
									// entity at permission level 4, so the @s selector resolves to
									// this entity alone.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
												("/playsound man_from_the_shadow:attack hostile @s"));
								}
								{
									// Sanity drops by exactly 1 per attack. The capability updates
									// synchronously, so the second-tier check and the lingering
									// effects later in this tick already see the lower value. From
									// sanity 3 this gives 2, and the sanity-2 effects start on
									// this same tick.
									double _setval = (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity - 1;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.sanity = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The queued callback clears attack after 200 ticks. Until then
								// the attack, subtle and sound events stay blocked even when their
								// cooldowns have ended.
								ManFromTheShadowMod.queueServerWork(200, () -> {
									{
										boolean _setval = false;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.attack = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
							}
						}
					}
					// Second tier: the subtle, sound, vision and special events open at sanity 2
					// or below, or with a StalkerEntity in the 64-sized box. Sanity 3 without a
					// stalker therefore allows only the first tier and the torch event.
					if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 2
							|| !world.m_6443_(StalkerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true).isEmpty()) {
						// Subtle events need no subtle event running, no attack running, and the
						// subtle deadline passed. The four variants match the configured chance
						// and the three values after it, so a single roll selects at most one of
						// them.
						if (!(entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManFromTheShadowModVariables.PlayerVariables())).subtle_event
								&& !(entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ManFromTheShadowModVariables.PlayerVariables())).attack && currentTime >= data.m_128454_(SUBTLE_EVENT_CD)) {
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SUBTLE_EVENT_CHANCE.get()) {
								// All four variants share SUBTLE_EVENT_CD, so firing any of them
								// holds off the whole group.
								data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
								data.m_128356_(SUBTLE_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SUBTLE_EVENT_COOLDOWN.get());
								{
									boolean _setval = true;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.subtle_event = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// subtle_event is raised before the message, so the group cannot
								// fire again until the queued reset lowers it 30 ticks later.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You: My head hurts..."), true);
								// Thirty ticks later, the follow-up line is shown and subtle_event
								// is cleared in the same callback. The deadline written above
								// still decides when the group may fire again.
								ManFromTheShadowMod.queueServerWork(30, () -> {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("You: i should take my meds..."), true);
									{
										boolean _setval = false;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.subtle_event = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
							}
							// Same steps as the first variant with a different opening line; the
							// roll must be exactly the chance value plus 1.
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SUBTLE_EVENT_CHANCE.get() + 1) {
								data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
								data.m_128356_(SUBTLE_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SUBTLE_EVENT_COOLDOWN.get());
								{
									boolean _setval = true;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.subtle_event = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You: Ugh... "), true);
								ManFromTheShadowMod.queueServerWork(30, () -> {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("You: i should take my meds..."), true);
									{
										boolean _setval = false;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.subtle_event = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
							}
							// The third variant (chance plus 2) shows one line and no follow-up;
							// its callback only clears the flag.
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SUBTLE_EVENT_CHANCE.get() + 2) {
								data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
								data.m_128356_(SUBTLE_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SUBTLE_EVENT_COOLDOWN.get());
								{
									boolean _setval = true;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.subtle_event = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You: I think i've seen someone?"), true);
								ManFromTheShadowMod.queueServerWork(30, () -> {
									{
										boolean _setval = false;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.subtle_event = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
							}
							// The fourth variant (chance plus 3) also shows a single line with no
							// follow-up.
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SUBTLE_EVENT_CHANCE.get() + 3) {
								data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
								data.m_128356_(SUBTLE_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SUBTLE_EVENT_COOLDOWN.get());
								{
									boolean _setval = true;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.subtle_event = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You: Huh?"), true);
								ManFromTheShadowMod.queueServerWork(30, () -> {
									{
										boolean _setval = false;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.subtle_event = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
							}
						}
						// Sound events follow the same pattern as the subtle group, with their own
						// flag and deadline, and hold the flag for 100 ticks. Both groups are
						// checked on the same tick, so one roll fires one of each only if their
						// configured value ranges overlap.
						if (!(entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sound_event
								&& !(entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ManFromTheShadowModVariables.PlayerVariables())).attack && currentTime >= data.m_128454_(SOUND_EVENT_CD)) {
							// The variant for the chance value itself plays breathe_1; chance plus
							// 1, 2 and 3 below play breathe_2, breathe_3 and breathe_4.
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SOUND_EVENT_CHANCE.get()) {
								data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
								data.m_128356_(SOUND_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SOUND_EVENT_COOLDOWN.get());
								{
									boolean _setval = true;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.sound_event = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												("playsound man_from_the_shadow:breathe_1 voice @s"));
								}
								// The flag reset after 100 ticks is separate from SOUND_EVENT_CD;
								// the next sound event needs both the flag cleared and the
								// deadline passed.
								ManFromTheShadowMod.queueServerWork(100, () -> {
									{
										boolean _setval = false;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.sound_event = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
							}
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SOUND_EVENT_CHANCE.get() + 1) {
								data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
								data.m_128356_(SOUND_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SOUND_EVENT_COOLDOWN.get());
								{
									boolean _setval = true;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.sound_event = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												("playsound man_from_the_shadow:breathe_2 voice @s"));
								}
								ManFromTheShadowMod.queueServerWork(100, () -> {
									{
										boolean _setval = false;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.sound_event = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
							}
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SOUND_EVENT_CHANCE.get() + 2) {
								data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
								data.m_128356_(SOUND_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SOUND_EVENT_COOLDOWN.get());
								{
									boolean _setval = true;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.sound_event = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												("playsound man_from_the_shadow:breathe_3 voice @s"));
								}
								ManFromTheShadowMod.queueServerWork(100, () -> {
									{
										boolean _setval = false;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.sound_event = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
							}
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SOUND_EVENT_CHANCE.get() + 3) {
								data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
								data.m_128356_(SOUND_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SOUND_EVENT_COOLDOWN.get());
								{
									boolean _setval = true;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.sound_event = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												("playsound man_from_the_shadow:breathe_4 voice @s"));
								}
								ManFromTheShadowMod.queueServerWork(100, () -> {
									{
										boolean _setval = false;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.sound_event = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
							}
						}
						// Vision and special events also need daycount of 3 or more. Because this
						// check sits inside the second tier, they also need low sanity or a nearby
						// stalker.
						if (ManFromTheShadowModVariables.MapVariables.get(world).daycount >= 3) {
							// Each vision and special branch is held back by its own deadline and
							// by an active EVENT_CD effect. Each of the four applies EVENT_CD for
							// 600 ticks when it fires, so they shut each other out for that span
							// whatever their configured cooldowns.
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.VISION_EVENT_CHANCE.get() && currentTime >= data.m_128454_(VISION_EVENT_CD)) {
								if (!((entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(ManFromTheShadowModMobEffects.EVENT_CD.get())))) {
									data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
									data.m_128356_(VISION_EVENT_CD, currentTime + ManfromtheshadowConfiguration.VISION_EVENT_COOLDOWN.get());
									// Calls VisionspawnProcedure at the player's position before
									// setting vision to 1.
									VisionspawnProcedure.execute(world, x, y, z);
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.EVENT_CD.get(), 600, 1, false, false));
									{
										// vision is a synced capability value. This branch holds
										// it at 1 for 20 ticks and then resets it to 0.
										double _setval = 1;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.vision = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													("playsound man_from_the_shadow:lookatme voice @s"));
									}
									// Twenty ticks later vision returns to 0, while EVENT_CD keeps
									// the other vision branches closed for the remaining 580
									// ticks.
									ManFromTheShadowMod.queueServerWork(20, () -> {
										{
											double _setval = 0;
											entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.vision = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									});
								}
							}
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.VISION_EVENT_CHANCE.get() + 1 && currentTime >= data.m_128454_(VISION_EVENT_CD)) {
								if (!((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(ManFromTheShadowModMobEffects.EVENT_CD.get())))) {
									data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
									data.m_128356_(VISION_EVENT_CD, currentTime + ManfromtheshadowConfiguration.VISION_EVENT_COOLDOWN.get());
									{
										// The second vision variant runs a two-step sequence:
										// vision 2 now, 3 after 15 ticks, and 0 after 15 more, 30
										// ticks in all. It does not call VisionspawnProcedure.
										double _setval = 2;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.vision = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.EVENT_CD.get(), 600, 1, false, false));
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													("playsound man_from_the_shadow:lookatme voice @s"));
									}
									ManFromTheShadowMod.queueServerWork(15, () -> {
										{
											double _setval = 3;
											entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.vision = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										// This callback is queued from inside the first one, so
										// its 15 ticks count from the moment vision became 3.
										ManFromTheShadowMod.queueServerWork(15, () -> {
											{
												double _setval = 0;
												entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.vision = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										});
									});
								}
							}
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.VISION_EVENT_CHANCE.get() + 2 && currentTime >= data.m_128454_(VISION_EVENT_CD)) {
								if (!((entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(ManFromTheShadowModMobEffects.EVENT_CD.get())))) {
									data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
									data.m_128356_(VISION_EVENT_CD, currentTime + ManfromtheshadowConfiguration.VISION_EVENT_COOLDOWN.get());
									// The third vision variant only calls VisionspawnProcedure and
									// applies EVENT_CD; it leaves vision unchanged and plays no
									// sound.
									VisionspawnProcedure.execute(world, x, y, z);
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.EVENT_CD.get(), 600, 1, false, false));
								}
							}
							// The special event matches SPECIAL_EVENT_CHANCE alone and, after the
							// EVENT_CD check, runs nested callbacks that each count from the one
							// before. Timeline from firing: 0 sound and effects, 60 jumpscareframe
							// 6, 120 spawns, 140 frame 0 and vision 4, 150 vision 5, 155 vision 4,
							// 165 vision 5, 175 vision 4, 180 vision 0 and Jumpscare1Procedure,
							// 380 specialevent false.
							if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.SPECIAL_EVENT_CHANCE.get() && currentTime >= data.m_128454_(SPECIAL_EVENT_CD)) {
								if (!((entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(ManFromTheShadowModMobEffects.EVENT_CD.get())))) {
									data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
									data.m_128356_(SPECIAL_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SPECIAL_EVENT_COOLDOWN.get());
									// specialevent is a boolean in the same persistent data as the
									// cooldown deadlines. It stays true for the whole 380-tick
									// sequence until the final callback clears it.
									entity.getPersistentData().m_128379_("specialevent", true);
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													("playsound man_from_the_shadow:fault voice @s"));
									}
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.EVENT_CD.get(), 600, 1, false, false));
									// A 60-tick f_216964_ effect follows, then three 200-tick
									// effects, all at amplifier 10. The 600-tick EVENT_CD applied
									// above outlasts the whole sequence.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 10, false, false));
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 10, false, false));
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.INSANITY.get(), 200, 10, false, false));
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 10, false, false));
									// The delays nest, so moving or removing a step shifts every
									// later one. The callbacks use the entity and world captured
									// on this tick and do not look them up again.
									ManFromTheShadowMod.queueServerWork(60, () -> {
										{
											double _setval = 6;
											entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.jumpscareframe = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										ManFromTheShadowMod.queueServerWork(60, () -> {
											// The eight BOLVAN spawns fill every position at
											// offsets of -1, 0 and 1 on x and z except the centre,
											// all at the same y. x, y and z are the values
											// captured when the event fired 120 ticks earlier, not
											// the player's current position.
											if (world instanceof ServerLevel _level)
												ManFromTheShadowModEntities.BOLVAN.get().m_262496_(_level, BlockPos.m_274561_(x + 1, y, z + 1), MobSpawnType.MOB_SUMMONED);
											if (world instanceof ServerLevel _level)
												ManFromTheShadowModEntities.BOLVAN.get().m_262496_(_level, BlockPos.m_274561_(x + 1, y, z + 0), MobSpawnType.MOB_SUMMONED);
											if (world instanceof ServerLevel _level)
												ManFromTheShadowModEntities.BOLVAN.get().m_262496_(_level, BlockPos.m_274561_(x + 1, y, z + -1), MobSpawnType.MOB_SUMMONED);
											if (world instanceof ServerLevel _level)
												ManFromTheShadowModEntities.BOLVAN.get().m_262496_(_level, BlockPos.m_274561_(x + 0, y, z + -1), MobSpawnType.MOB_SUMMONED);
											if (world instanceof ServerLevel _level)
												ManFromTheShadowModEntities.BOLVAN.get().m_262496_(_level, BlockPos.m_274561_(x + 0, y, z + 1), MobSpawnType.MOB_SUMMONED);
											if (world instanceof ServerLevel _level)
												ManFromTheShadowModEntities.BOLVAN.get().m_262496_(_level, BlockPos.m_274561_(x + -1, y, z + -0), MobSpawnType.MOB_SUMMONED);
											if (world instanceof ServerLevel _level)
												ManFromTheShadowModEntities.BOLVAN.get().m_262496_(_level, BlockPos.m_274561_(x + -1, y, z + -1), MobSpawnType.MOB_SUMMONED);
											if (world instanceof ServerLevel _level)
												ManFromTheShadowModEntities.BOLVAN.get().m_262496_(_level, BlockPos.m_274561_(x + -1, y, z + 1), MobSpawnType.MOB_SUMMONED);
											// Each later step reapplies f_216964_ for only 2 ticks
											// at amplifier 10, giving one short pulse per step.
											if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 2, 10, false, false));
											ManFromTheShadowMod.queueServerWork(20, () -> {
												if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 2, 10, false, false));
												{
													double _setval = 0;
													entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.jumpscareframe = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													// vision alternates between 4 and 5 in steps of 10,
													// 5, 10, 10 and 5 ticks before returning to 0.
													double _setval = 4;
													entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.vision = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												ManFromTheShadowMod.queueServerWork(10, () -> {
													if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 2, 10, false, false));
													{
														double _setval = 5;
														entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.vision = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													ManFromTheShadowMod.queueServerWork(5, () -> {
														if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 2, 10, false, false));
														{
															double _setval = 4;
															entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.vision = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														ManFromTheShadowMod.queueServerWork(10, () -> {
															if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 2, 10, false, false));
															{
																double _setval = 5;
																entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.vision = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
															ManFromTheShadowMod.queueServerWork(10, () -> {
																if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																	_entity.m_7292_(
																			new MobEffectInstance(MobEffects.f_216964_, 2, 10, false, false));
																{
																	double _setval = 4;
																	entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.ifPresent(capability -> {
																				capability.vision = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																}
																ManFromTheShadowMod.queueServerWork(5, () -> {
																	if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																		_entity.m_7292_(
																				new MobEffectInstance(MobEffects.f_216964_, 2, 10, false, false));
																	{
																		double _setval = 0;
																		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.ifPresent(capability -> {
																					capability.vision = _setval;
																					capability.syncPlayerVariables(entity);
																				});
																	}
																	// Jumpscare1Procedure receives only the world
																	// captured at firing time; vision was reset to 0
																	// just before this call.
																	Jumpscare1Procedure.execute(world);
																	// specialevent stays true for 200 more ticks after
																	// the jump-scare call.
																	ManFromTheShadowMod.queueServerWork(200, () -> {
																		entity.getPersistentData().m_128379_("specialevent", false);
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								}
							}
						}
					}
					// The torch event sits inside the gates and reads this tick's roll, like the others.
					if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ManFromTheShadowModVariables.PlayerVariables())).random_event == ManfromtheshadowConfiguration.TORCH_EVENT_CHANCE.get() && currentTime >= data.m_128454_(TORCH_EVENT_CD)) {
						// Apart from the outer gates, the torch event needs only the roll match
						// and its own deadline, and it sets both deadlines before scanning.
						data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
						data.m_128356_(TORCH_EVENT_CD, currentTime + ManfromtheshadowConfiguration.TORCH_EVENT_COOLDOWN.get());
						// Scan the 6x6x6 area around the player and break every matching block found
						sx = -3;
						found = false;
						for (int index0 = 0; index0 < 6; index0++) {
							sy = -3;
							for (int index1 = 0; index1 < 6; index1++) {
								sz = -3;
								for (int index2 = 0; index2 < 6; index2++) {
									// Only blocks whose type is Blocks.f_50081_ match; each match
									// is removed with the second argument false.
									if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == Blocks.f_50081_) {
										found = true;
										world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												// The sound plays at the player's position once per
												// removed block, so five matches in one scan play it
												// five times on the same tick.
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:blow2"))),
														SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:blow2"))),
														SoundSource.NEUTRAL, 1, 1, false);
											}
										}
									}
									// The offset steps come after the block test, so the inner
									// loop runs all six of its values before the next outer
									// offset.
									sz = sz + 1;
								}
								sy = sy + 1;
							}
							sx = sx + 1;
						}
					}
				}
			}
		}
		// These effects last 20 and are reapplied every tick, so they stay on exactly as long as
		// sanity holds the value. Sanity of exactly 2 gets the first set and 1 or below the second;
		// any value above 2 gets none of them.
		if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity == 2) {
			// This block sits outside every gate, so it applies near a ManItselfEntity, before day
			// 2 and during cooldowns; only the early return at the top skips it.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 0, false, false));
		} else if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1) {
			// At sanity 1 or below, the same two effects go up to amplifier 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 1, false, false));
			// The third effect, f_19613_, is applied only at sanity 1 or below.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 0, false, false));
		}
	}
}
