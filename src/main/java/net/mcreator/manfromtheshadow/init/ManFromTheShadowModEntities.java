/*
 * Declares the mod's nineteen entity types and wires each one into two mod-bus setup events. Each
 * static field hands a configured EntityType.Builder to register, which queues it on REGISTRY
 * under the "man_from_the_shadow" namespace, so a field named STALKER becomes the id
 * man_from_the_shadow:stalker. After registration, registerAttributes gives every one of those
 * types its attribute set, and init calls each entity class's static init during common setup. A
 * new entity needs a field here, a put in registerAttributes and an init call, or it will be
 * missing from one of those steps.
 */
package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.entity.RainmanEntity;
import net.mcreator.manfromtheshadow.entity.ShadowarmEntity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman1Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman2Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman3Entity;
import net.mcreator.manfromtheshadow.entity.SpottedEntity;
import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.mcreator.manfromtheshadow.entity.TMFTSidleEntity;
import net.mcreator.manfromtheshadow.entity.TMFTSknockingEntity;
import net.mcreator.manfromtheshadow.entity.TMFTSwatchingEntity;
import net.mcreator.manfromtheshadow.entity.TheManFromTheShadowEntity;
import net.mcreator.manfromtheshadow.entity.VisionEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ManFromTheShadowModEntities {
	/**
	 * This must stay above the entity fields: static fields initialise top to bottom and every
	 * field calls register, which dereferences REGISTRY, so declaring it later would leave it null
	 * at that point. Its entries reach the game registry only once the DeferredRegister is
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "man_from_the_shadow");
	/**
	 * Every type uses the MONSTER category, velocity updates, an update interval of 3 and its own
	 * constructor reference as the client factory, so the client side can build the entity when
	 * the spawn packet arrives. Most use tracking range 80 and the m_20719_ call, and the last
	 * call, m_20699_, gets 0.6f, 1.8f.
	 */
	public static final RegistryObject<EntityType<StalkerEntity>> STALKER = register("stalker",
			EntityType.Builder.<StalkerEntity>m_20704_(StalkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(StalkerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpottedEntity>> SPOTTED = register("spotted",
			EntityType.Builder.<SpottedEntity>m_20704_(SpottedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(SpottedEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ManItselfEntity>> MAN_ITSELF = register("man_itself",
			EntityType.Builder.<ManItselfEntity>m_20704_(ManItselfEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(ManItselfEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KnockingEntity>> KNOCKING = register("knocking",
			EntityType.Builder.<KnockingEntity>m_20704_(KnockingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(KnockingEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DoormanEntity>> DOORMAN = register("doorman",
			EntityType.Builder.<DoormanEntity>m_20704_(DoormanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(DoormanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Unlike most entries, this one has no m_20719_ call and a tracking range of 64 rather than
	 * 80.
	 */
	public static final RegistryObject<EntityType<ParalysismanEntity>> PARALYSISMAN = register("paralysisman",
			EntityType.Builder.<ParalysismanEntity>m_20704_(ParalysismanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ParalysismanEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three henchman types share range 64 and pass 0.9f instead of 0.6f as the first m_20699_
	 * argument. Their height argument stays 1.8f.
	 */
	public static final RegistryObject<EntityType<Shadowhenchman1Entity>> SHADOWHENCHMAN_1 = register("shadowhenchman_1",
			EntityType.Builder.<Shadowhenchman1Entity>m_20704_(Shadowhenchman1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Shadowhenchman1Entity::new).m_20719_().m_20699_(0.9f, 1.8f));
	public static final RegistryObject<EntityType<Shadowhenchman2Entity>> SHADOWHENCHMAN_2 = register("shadowhenchman_2",
			EntityType.Builder.<Shadowhenchman2Entity>m_20704_(Shadowhenchman2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Shadowhenchman2Entity::new).m_20719_().m_20699_(0.9f, 1.8f));
	public static final RegistryObject<EntityType<Shadowhenchman3Entity>> SHADOWHENCHMAN_3 = register("shadowhenchman_3",
			EntityType.Builder.<Shadowhenchman3Entity>m_20704_(Shadowhenchman3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Shadowhenchman3Entity::new).m_20719_().m_20699_(0.9f, 1.8f));
	/**
	 * The only type passing 0.3f and 1f to m_20699_.
	 */
	public static final RegistryObject<EntityType<ShadowarmEntity>> SHADOWARM = register("shadowarm",
			EntityType.Builder.<ShadowarmEntity>m_20704_(ShadowarmEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ShadowarmEntity::new).m_20719_().m_20699_(0.3f, 1f));
	public static final RegistryObject<EntityType<RainmanEntity>> RAINMAN = register("rainman",
			EntityType.Builder.<RainmanEntity>m_20704_(RainmanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(RainmanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VisionEntity>> VISION = register("vision",
			EntityType.Builder.<VisionEntity>m_20704_(VisionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(VisionEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BolvanEntity>> BOLVAN = register("bolvan",
			EntityType.Builder.<BolvanEntity>m_20704_(BolvanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(BolvanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Passes 1f as the first m_20699_ argument, the largest of all entries.
	 */
	public static final RegistryObject<EntityType<KniferEntity>> KNIFER = register("knifer",
			EntityType.Builder.<KniferEntity>m_20704_(KniferEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(KniferEntity::new).m_20719_().m_20699_(1f, 1.8f));
	/**
	 * Built like PARALYSISMAN: tracking range 64 and no m_20719_ call.
	 */
	public static final RegistryObject<EntityType<PsychosisEntity>> PSYCHOSIS = register("psychosis",
			EntityType.Builder.<PsychosisEntity>m_20704_(PsychosisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PsychosisEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TheManFromTheShadowEntity>> THE_MAN_FROM_THE_SHADOW = register("the_man_from_the_shadow",
			EntityType.Builder.<TheManFromTheShadowEntity>m_20704_(TheManFromTheShadowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(TheManFromTheShadowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TMFTSidleEntity>> TMFT_SIDLE = register("tmft_sidle",
			EntityType.Builder.<TMFTSidleEntity>m_20704_(TMFTSidleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(TMFTSidleEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TMFTSknockingEntity>> TMFT_SKNOCKING = register("tmft_sknocking",
			EntityType.Builder.<TMFTSknockingEntity>m_20704_(TMFTSknockingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(TMFTSknockingEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TMFTSwatchingEntity>> TMFT_SWATCHING = register("tmft_swatching",
			EntityType.Builder.<TMFTSwatchingEntity>m_20704_(TMFTSwatchingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
					.setUpdateInterval(3).setCustomClientFactory(TMFTSwatchingEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * Returns the RegistryObject at once, but the EntityType itself does not exist until the
	 * deferred register fires. Calling get() on the result before then fails, so no other static
	 * initialiser should read these fields.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and only finished inside the supplier, using the same
		// registryname that keys the entry. This ties the built type to its registry id, so one
		// string never has to be passed twice.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once during common setup. By then registration has finished, so each entity class can
	 * use its registered type.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers run in parallel across mods. enqueueWork defers the nineteen calls
		// to the main thread, running in this order, so they do not run alongside other mods'
		// setup.
		event.enqueueWork(() -> {
			StalkerEntity.init();
			SpottedEntity.init();
			ManItselfEntity.init();
			KnockingEntity.init();
			DoormanEntity.init();
			ParalysismanEntity.init();
			Shadowhenchman1Entity.init();
			Shadowhenchman2Entity.init();
			Shadowhenchman3Entity.init();
			ShadowarmEntity.init();
			RainmanEntity.init();
			VisionEntity.init();
			BolvanEntity.init();
			KniferEntity.init();
			PsychosisEntity.init();
			TheManFromTheShadowEntity.init();
			TMFTSidleEntity.init();
			TMFTSknockingEntity.init();
			TMFTSwatchingEntity.init();
		});
	}

	/**
	 * Each registered type gets exactly one attribute set here. Without an entry, a type has no
	 * attribute set to spawn with.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The get() calls are valid only because this event fires after the entity registry is
		// filled. Each builder from createAttributes is finished with m_22265_ before it is stored
		// against its type.
		event.put(STALKER.get(), StalkerEntity.createAttributes().m_22265_());
		event.put(SPOTTED.get(), SpottedEntity.createAttributes().m_22265_());
		event.put(MAN_ITSELF.get(), ManItselfEntity.createAttributes().m_22265_());
		event.put(KNOCKING.get(), KnockingEntity.createAttributes().m_22265_());
		event.put(DOORMAN.get(), DoormanEntity.createAttributes().m_22265_());
		event.put(PARALYSISMAN.get(), ParalysismanEntity.createAttributes().m_22265_());
		event.put(SHADOWHENCHMAN_1.get(), Shadowhenchman1Entity.createAttributes().m_22265_());
		event.put(SHADOWHENCHMAN_2.get(), Shadowhenchman2Entity.createAttributes().m_22265_());
		event.put(SHADOWHENCHMAN_3.get(), Shadowhenchman3Entity.createAttributes().m_22265_());
		event.put(SHADOWARM.get(), ShadowarmEntity.createAttributes().m_22265_());
		event.put(RAINMAN.get(), RainmanEntity.createAttributes().m_22265_());
		event.put(VISION.get(), VisionEntity.createAttributes().m_22265_());
		event.put(BOLVAN.get(), BolvanEntity.createAttributes().m_22265_());
		event.put(KNIFER.get(), KniferEntity.createAttributes().m_22265_());
		event.put(PSYCHOSIS.get(), PsychosisEntity.createAttributes().m_22265_());
		event.put(THE_MAN_FROM_THE_SHADOW.get(), TheManFromTheShadowEntity.createAttributes().m_22265_());
		event.put(TMFT_SIDLE.get(), TMFTSidleEntity.createAttributes().m_22265_());
		event.put(TMFT_SKNOCKING.get(), TMFTSknockingEntity.createAttributes().m_22265_());
		event.put(TMFT_SWATCHING.get(), TMFTSwatchingEntity.createAttributes().m_22265_());
	}
}
