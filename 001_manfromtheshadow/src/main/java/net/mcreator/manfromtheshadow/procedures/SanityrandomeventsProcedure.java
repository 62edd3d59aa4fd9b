package net.mcreator.manfromtheshadow.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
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
import net.minecraftforge.registries.ForgeRegistries;

// Главный класс для обработки случайных событий
@Mod.EventBusSubscriber public class SanityrandomeventsProcedure {
	// Инициализация генератора случайных чисел
	private static final Random RANDOM = new Random();
	// Верхняя граница случайного числа для выбора события
	private static final int MAX_RANDOM_VALUE = 7500;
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
	private static final String TORCH_EVENT_CD = "mfts_torch_event_cd";
	private static final String EVENT_ACTIVE = "mfts_event_active";
	// Ключ для хранения последнего случайного числа
	private static final String LAST_RANDOM = "mfts_last_random";
	// Обработчик события конца обработки игрового тика
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Выполняем только в конце фазы обработки
		if (event.phase == TickEvent.Phase.END) {
			// Вызываем основную логику событий с параметрами игрока
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}
	// Перегрузка метода для простого вызова
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}
	// Основной метод обработки случайных событий
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Проверяем валидность сущности и включение событий в конфиге
		if (entity == null || !ManfromtheshadowConfiguration.ENABLE_EVENTS.get())
			return;
		// Переменная для хранения текущего мирового времени
		long currentTime = 0;
		// Определяем тип мира и получаем соответствующее время
		if (world instanceof Level level) {
			currentTime = level.m_46467_();
		} else if (world instanceof ServerLevel serverLevel) {
			currentTime = serverLevel.m_46467_();
		} else {
			// Для неизвестных типов миров используем системное время
			currentTime = System.currentTimeMillis() / 50; // Конвертируем в тики
		}
		// Получаем NBT-данные сущности для хранения состояния
		CompoundTag persistentData = entity.getPersistentData();
		// Проверяем основные условия для возможного события
		if (!checkBaseConditions(world, x, y, z, entity, persistentData, currentTime)) {
			return;
		}
		// Генерируем случайное число в диапазоне 0-7500 с шагом 1
		double randomValue = Math.round(RANDOM.nextDouble() * MAX_RANDOM_VALUE);
		// Сохраняем сгенерированное значение для анализа
		persistentData.m_128347_(LAST_RANDOM, randomValue);
		// Проверяем и выполняем соответствующие события
		checkAndExecuteEvents(world, x, y, z, entity, persistentData, randomValue, currentTime);
		// Применяем эффекты на основе текущего уровня рассудка
		applySanityEffects(entity);
	}
	// Метод проверки базовых условий для события
	private static boolean checkBaseConditions(LevelAccessor world, double x, double y, double z, Entity entity, CompoundTag data, long currentTime) {
		// Проверяем глобальный кулдаун
		if (currentTime < data.m_128454_(GLOBAL_CD))
			return false;
		// Проверяем, не выполняется ли уже какое-то событие
		if (data.m_128471_(EVENT_ACTIVE))
			return false;
		// Проверяем отсутствие сущности "человек из тени" (MAN_ITSELF) в радиусе 500 блоков
		if (!world.m_142425_(ManFromTheShadowModEntities.MAN_ITSELF.get(), AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty())
			return false;
		// Проверяем счетчик дней выживания (минимум 2 дня)
		if (ManFromTheShadowModVariables.MapVariables.get(world).daycount < 2)
			return false;
		// Проверяем, жива ли целевая сущность
		if (!entity.m_6084_())
			return false;
		return true;
	}
	// Основной метод проверки и выполнения событий на основе условий
	private static void checkAndExecuteEvents(LevelAccessor world, double x, double y, double z, Entity entity, CompoundTag data, double randomValue, long currentTime) {
		// Получаем текущий уровень рассудка игрока
		double sanity = entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity;
		// Проверяем наличие сталкеров в радиусе 64 блоков
		boolean hasStalkerNearby = !world.m_142425_(ManFromTheShadowModEntities.STALKER.get(), AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true).isEmpty();
		// Проверяем флаги активных ментальных атак
		boolean attackActive = entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables()).attack;
		boolean subtleEventActive = entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables()).subtle_event;
		boolean soundEventActive = entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables()).sound_event;
		// Приоритет событий: тряска экрана при низком рассудке или сталкерах
		if ((sanity <= 3 || hasStalkerNearby) && Math.abs(randomValue - ManfromtheshadowConfiguration.SCREENSHAKE_CHANCE.get()) < 0.5 && currentTime >= data.m_128454_(SCREENSHAKE_CD)) {
			triggerScreenshake(entity, data, currentTime);
		} else if ((sanity <= 3 || hasStalkerNearby) && Math.abs(randomValue - ManfromtheshadowConfiguration.ATTACK_CHANCE.get()) < 0.5 && currentTime >= data.m_128454_(ATTACK_CD) && !attackActive) {
			// Ментальная атака при низком рассудке или сталкерах
			triggerAttackEvent(world, entity, data, currentTime);
		} else if ((sanity <= 2 || hasStalkerNearby) && Math.abs(randomValue - ManfromtheshadowConfiguration.SUBTLE_EVENT_CHANCE.get()) < 4.5 && currentTime >= data.m_128454_(SUBTLE_EVENT_CD) && !subtleEventActive) {
			// Незаметное событие при очень низком рассудке или сталкерах
			triggerSubtleEvent(entity, data, (int) randomValue, currentTime);
		} else if ((sanity <= 2 || hasStalkerNearby) && Math.abs(randomValue - ManfromtheshadowConfiguration.SOUND_EVENT_CHANCE.get()) < 4.5 && currentTime >= data.m_128454_(SOUND_EVENT_CD) && !soundEventActive) {
			// Звуковое событие при очень низком рассудке или сталкерах
			triggerSoundEvent(entity, data, (int) randomValue, currentTime);
		} else if (ManFromTheShadowModVariables.MapVariables.get(world).daycount >= 3
				&& Math.abs(randomValue - ManfromtheshadowConfiguration.VISION_EVENT_CHANCE.get()) < 3.5 && currentTime >= data.m_128454_(VISION_EVENT_CD)) {
			// Визуальное событие при наличии достаточного количества дней выживания
			triggerVisionEvent(world, x, y, z, entity, data, (int) randomValue, currentTime);
		} else if (ManFromTheShadowModVariables.MapVariables.get(world).daycount >= 3
				&& Math.abs(randomValue - ManfromtheshadowConfiguration.SPECIAL_EVENT_CHANCE.get()) < 0.5 && currentTime >= data.m_128454_(SPECIAL_EVENT_CD)) {
			// Специальное событие при наличии достаточного количества дней выживания
			triggerSpecialEvent(world, x, y, z, entity, data, currentTime);
		} else if (Math.abs(randomValue - ManfromtheshadowConfiguration.TORCH_EVENT_CHANCE.get()) < 0.5 && currentTime >= data.m_128454_(TORCH_EVENT_CD)) {
			// Событие с факелами
			triggerTorchEvent(world, x, y, z, data, currentTime);
		}
	}
	// Метод запуска события тряски экрана
	private static void triggerScreenshake(Entity entity, CompoundTag data, long currentTime) {
		// Устанавливаем глобальный флаг активности события
		data.m_128379_(EVENT_ACTIVE, true);
		// Устанавливаем глобальный кулдаун
		data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
		// Устанавливаем кулдаун для этого типа события
		data.m_128356_(SCREENSHAKE_CD, currentTime + ManfromtheshadowConfiguration.SCREENSHAKE_COOLDOWN.get());
		// Применяем эффект тряски экрана (длительность 1 секунда)
		if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
			livingEntity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.SCREENSHAKE.get(), 20, 1, false, false));
		}
		// Сбрасываем флаг активности через 1 секунду
		ManFromTheShadowMod.queueServerWork(20, () -> data.m_128379_(EVENT_ACTIVE, false));
	}
	// Метод запуска ментальной атаки
	private static void triggerAttackEvent(LevelAccessor world, Entity entity, CompoundTag data, long currentTime) {
		// Устанавливаем флаг активности события
		data.m_128379_(EVENT_ACTIVE, true);
		// Устанавливаем глобальный кулдаун
		data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
		// Устанавливаем кулдаун для этого события
		data.m_128356_(ATTACK_CD, currentTime + ManfromtheshadowConfiguration.ATTACK_COOLDOWN.get());
		// Устанавливаем флаг атаки через capability
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.attack = true;
			capability.syncPlayerVariables(entity);
		});
		// Применяем негативные эффекты
		if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
			livingEntity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.INSANITY.get(), 100, 1, false, false));
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, false));
		}
		// Показываем сообщение только игроку
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			player.m_5661_(Component.m_237113_("You: I don't feel so good..."), true);
		}
		// Выполняем команду воспроизведения звука
		if (entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
							entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"/playsound man_from_the_shadow:attack hostile @s");
		}
		// Снижаем рассудок через capability
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sanity = Math.max(0, capability.sanity - 1);
			capability.syncPlayerVariables(entity);
		});
		// Сбрасываем флаг активности через 10 секунд
		ManFromTheShadowMod.queueServerWork(200, () -> {
			data.m_128379_(EVENT_ACTIVE, false);
			// Сбрасываем флаг атаки только через capability
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
				cap.attack = false;
				cap.syncPlayerVariables(entity);
			});
		});
	}
	// Метод запуска незаметного события
	private static void triggerSubtleEvent(Entity entity, CompoundTag data, int eventId, long currentTime) {
		// Устанавливаем флаг активности
		data.m_128379_(EVENT_ACTIVE, true);
		// Устанавливаем глобальный кулдаун
		data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
		// Устанавливаем кулдаун для этого события
		data.m_128356_(SUBTLE_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SUBTLE_EVENT_COOLDOWN.get());
		// Устанавливаем флаг незаметного события через capability
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.subtle_event = true;
			capability.syncPlayerVariables(entity);
		});
		// Отображаем сообщение в зависимости от ID события
		String message = "";
		switch (eventId) {
		case 1 : message = "You: My head hurts..."; break;
		case 2 : message = "You: Ugh... "; break;
		case 3 : message = "You: I think i've seen someone?"; break;
		case 4 : message = "You: Huh?"; break;
		}
		if (!message.isEmpty() && entity instanceof Player player && !player.m_9236_().m_5776_()) {
            player.m_5661_(Component.m_237113_(message), true);
		}
		// Дополнительное сообщение для некоторых ID через 30 тиков
		ManFromTheShadowMod.queueServerWork(30, () -> {
			if (eventId <= 2 && entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("You: i should take my meds..."), true);
			}
			// Сбрасываем флаг активности и флаг незаметного события
			data.m_128379_(EVENT_ACTIVE, false);
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.subtle_event = false;
				capability.syncPlayerVariables(entity);
			});
		});
	}
	// Метод запуска звукового события
	private static void triggerSoundEvent(Entity entity, CompoundTag data, int eventId, long currentTime) {
	    // Устанавливаем флаг активности
	    data.m_128379_(EVENT_ACTIVE, true);
	    // Устанавливаем глобальный кулдаун
	    data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
	    // Устанавливаем кулдаун для этого события
	    data.m_128356_(SOUND_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SOUND_EVENT_COOLDOWN.get());
	    // Устанавливаем флаг звукового события через capability
	    entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	        capability.sound_event = true;
	        capability.syncPlayerVariables(entity);
	    });
	    // Выбираем звуковой файл в зависимости от ID события
	    String sound = "";
	    switch (eventId) {
	    case 12 : sound = "breathe_1"; break;
	    case 13 : sound = "breathe_2"; break;
	    case 14 : sound = "breathe_3"; break;
	    case 15 : sound = "breathe_4"; break;
	    }
	    // Воспроизводим звук только для целевой сущности через @s
	    if (!sound.isEmpty() && entity.m_20194_() != null) {
	        entity.m_20194_().m_129892_().m_230957_(
	            new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
	                entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
	                entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
	            "playsound man_from_the_shadow:" + sound + " voice @s");
	    }
	    // Сбрасываем флаг активности через 5 секунд (100 тиков)
	    ManFromTheShadowMod.queueServerWork(100, () -> {
	        data.m_128379_(EVENT_ACTIVE, false);
	        entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	            capability.sound_event = false;
	            capability.syncPlayerVariables(entity);
	        });
	    });
	}
	// Метод запуска визуального события
	private static void triggerVisionEvent(LevelAccessor world, double x, double y, double z, Entity entity, CompoundTag data, int eventId, long currentTime) {
	    // Устанавливаем флаг активности
	    data.m_128379_(EVENT_ACTIVE, true);
	    // Устанавливаем глобальный кулдаун
	    data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
	    // Устанавливаем кулдаун для этого события
	    data.m_128356_(VISION_EVENT_CD, currentTime + ManfromtheshadowConfiguration.VISION_EVENT_COOLDOWN.get());
	    // Обрабатываем различные типы визуальных событий в зависимости от ID
	    switch (eventId) {
	        // Событие спавна видения рядом с игроком
	        case 50 :
	            // Вызываем процедуру спавна
	            VisionspawnProcedure.execute(world, x, y, z);
	            // Устанавливаем флаг видения через capability
	            entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	                capability.vision = 1.0;
	                capability.syncPlayerVariables(entity);
	            });
	            playSound(entity, "lookatme");
	            // Сбрасываем флаг видения и активности через 20 тиков
	            ManFromTheShadowMod.queueServerWork(20, () -> {
	                entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	                    capability.vision = 0.0;
	                    capability.syncPlayerVariables(entity);
	                });
	                data.m_128379_(EVENT_ACTIVE, false);
	            });
	            break;
	        case 51 :
	            entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	                capability.vision = 2.0;
	                capability.syncPlayerVariables(entity);
	            });
	            playSound(entity, "lookatme");
	            ManFromTheShadowMod.queueServerWork(15, () -> {
	                entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	                    capability.vision = 3.0;
	                    capability.syncPlayerVariables(entity);
	                });
	                // Сбрасываем флаг видения через еще 15 тиков и активности
	                ManFromTheShadowMod.queueServerWork(15, () -> {
	                    entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	                        capability.vision = 0.0;
	                        capability.syncPlayerVariables(entity);
	                    });
	                    data.m_128379_(EVENT_ACTIVE, false);
	                });
	            });
	            break;
	        case 52 :
	            VisionspawnProcedure.execute(world, x, y, z);
	            data.m_128379_(EVENT_ACTIVE, false);
	            break;
	    }
	}
	// Метод запуска специального события
	private static void triggerSpecialEvent(LevelAccessor world, double x, double y, double z, Entity entity, CompoundTag data, long currentTime) {
		// Устанавливаем флаг активности
		data.m_128379_(EVENT_ACTIVE, true);
		// Устанавливаем глобальный кулдаун
		data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
		// Устанавливаем кулдаун для этого события
		data.m_128356_(SPECIAL_EVENT_CD, currentTime + ManfromtheshadowConfiguration.SPECIAL_EVENT_COOLDOWN.get());
		// Устанавливаем специальные эффекты NBT
		data.m_128379_("specialevent", true);
		playSound(entity, "fault");
		// Применяем тяжелые психологические эффекты
		if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 10, false, false));
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 10, false, false));
			livingEntity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.INSANITY.get(), 200, 10, false, false));
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 10, false, false));
		}
		// Сбрасываем эффекты через 20 секунд
		ManFromTheShadowMod.queueServerWork(400, () -> {
			data.m_128379_(EVENT_ACTIVE, false);
			data.m_128379_("specialevent", false);
		});
	}
	// Метод запуска события с факелами
	private static void triggerTorchEvent(LevelAccessor world, double x, double y, double z, CompoundTag data, long currentTime) {
		// Устанавливаем флаг активности
		data.m_128379_(EVENT_ACTIVE, true);
		// Устанавливаем глобальный кулдаун
		data.m_128356_(GLOBAL_CD, currentTime + ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.get());
		// Устанавливаем кулдаун для этого события
		data.m_128356_(TORCH_EVENT_CD, currentTime + ManfromtheshadowConfiguration.TORCH_EVENT_COOLDOWN.get());
		// Ищем первый факел в радиусе 3 блоков и гасим его
		int posX = (int) x;
		int posY = (int) y;
		int posZ = (int) z;
		boolean found = false;
		for (double sx = -3; sx <= 3; sx++) {
			for (double sy = -3; sy <= 3; sy++) {
				for (double sz = -3; sz <= 3; sz++) {
					int checkX = (int) (posX + sx);
					int checkY = (int) (posY + sy);
					int checkZ = (int) (posZ + sz);
					BlockPos checkPos = BlockPos.m_274561_(checkX, checkY, checkZ);
					if (world.m_8055_(checkPos).m_60734_() == Blocks.f_50081_) {
						found = true;
						BlockPos destroyPos = checkPos;
						
						world.m_46961_(destroyPos, false);
						
						if (world instanceof Level level) {
							if (!level.m_5776_()) {
								level.m_5594_(null, destroyPos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:blow2")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:blow2")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						break;
					}
				}
				if (found) break;
			}
			if (found) break;
		}
		data.m_128379_(EVENT_ACTIVE, false);
	}
	// Метод применения эффектов в зависимости от уровня рассудка
	private static void applySanityEffects(Entity entity) {
		// Получаем текущий уровень рассудка
		if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
			double sanity = entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity;
			// Эффекты применяются только при рассудке 2 и 1
			if (sanity == 2) {
				livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 0, false, false));
				livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 0, false, false));
			} else if (sanity == 1) {
				livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, false, false));
				livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 1, false, false));
				livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 0, false, false));
			}
		}
	}
	private static void playSound(Entity entity, String soundName) {
	    if (entity.m_20194_() != null) {
	        entity.m_20194_().m_129892_().m_230957_(
	            new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
	                entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
	                entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
	            "playsound man_from_the_shadow:" + soundName + " voice @s");
	    }
	}
}
