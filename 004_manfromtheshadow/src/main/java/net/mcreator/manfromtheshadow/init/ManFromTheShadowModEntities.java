package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.entity.ShadowarmEntity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman1Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman2Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman3Entity;
import net.mcreator.manfromtheshadow.entity.SpottedEntity;
import net.mcreator.manfromtheshadow.entity.StalkerEntity;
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
     * All fields are assigned in the static block at the end. REGISTRY is created there first,
     * because every register() call depends on it.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY;
    public static final RegistryObject<EntityType<StalkerEntity>> STALKER;
    public static final RegistryObject<EntityType<SpottedEntity>> SPOTTED;
    public static final RegistryObject<EntityType<ManItselfEntity>> MAN_ITSELF;
    public static final RegistryObject<EntityType<KnockingEntity>> KNOCKING;
    public static final RegistryObject<EntityType<DoormanEntity>> DOORMAN;
    public static final RegistryObject<EntityType<ParalysismanEntity>> PARALYSISMAN;
    public static final RegistryObject<EntityType<Shadowhenchman1Entity>> SHADOWHENCHMAN_1;
    public static final RegistryObject<EntityType<Shadowhenchman2Entity>> SHADOWHENCHMAN_2;
    public static final RegistryObject<EntityType<Shadowhenchman3Entity>> SHADOWHENCHMAN_3;
    public static final RegistryObject<EntityType<ShadowarmEntity>> SHADOWARM;
    public static final RegistryObject<EntityType<VisionEntity>> VISION;
    public static final RegistryObject<EntityType<BolvanEntity>> BOLVAN;
    public static final RegistryObject<EntityType<KniferEntity>> KNIFER;
    public static final RegistryObject<EntityType<PsychosisEntity>> PSYCHOSIS;

    /**
     * The builder sits inside a supplier, so the EntityType is built only when the deferred
     * registry runs. registryname serves as both the registry key and the argument to m_20712_.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> {
            return entityTypeBuilder.m_20712_(registryname);
        });
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork defers these init calls to the main thread instead of running them on the
        // parallel setup thread.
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
            VisionEntity.init();
            BolvanEntity.init();
            KniferEntity.init();
            PsychosisEntity.init();
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Every type declared in this class needs a line here; a type left out gets no attribute
        // set. The raw EntityType cast lets put accept the generic registry value.
        event.put((EntityType) STALKER.get(), StalkerEntity.createAttributes().m_22265_());
        event.put((EntityType)SPOTTED.get(), SpottedEntity.createAttributes().m_22265_());
        event.put((EntityType)MAN_ITSELF.get(), ManItselfEntity.createAttributes().m_22265_());
        event.put((EntityType)KNOCKING.get(), KnockingEntity.createAttributes().m_22265_());
        event.put((EntityType)DOORMAN.get(), DoormanEntity.createAttributes().m_22265_());
        event.put((EntityType)PARALYSISMAN.get(), ParalysismanEntity.createAttributes().m_22265_());
        event.put((EntityType)SHADOWHENCHMAN_1.get(), Shadowhenchman1Entity.createAttributes().m_22265_());
        event.put((EntityType)SHADOWHENCHMAN_2.get(), Shadowhenchman2Entity.createAttributes().m_22265_());
        event.put((EntityType)SHADOWHENCHMAN_3.get(), Shadowhenchman3Entity.createAttributes().m_22265_());
        event.put((EntityType)SHADOWARM.get(), ShadowarmEntity.createAttributes().m_22265_());
        event.put((EntityType)VISION.get(), VisionEntity.createAttributes().m_22265_());
        event.put((EntityType)BOLVAN.get(), BolvanEntity.createAttributes().m_22265_());
        event.put((EntityType)KNIFER.get(), KniferEntity.createAttributes().m_22265_());
        event.put((EntityType)PSYCHOSIS.get(), PsychosisEntity.createAttributes().m_22265_());
    }

    static {
        REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "man_from_the_shadow");
        // Shared settings: MONSTER category, velocity updates on, update interval 3, a custom
        // client factory, and a 0.6 by 1.8 box from m_20699_. Types below differ only where noted.
        STALKER = register("stalker", EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(StalkerEntity::new).m_20719_().m_20699_(0.6F, 1.8F));
        SPOTTED = register("spotted", EntityType.Builder.m_20704_(SpottedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(SpottedEntity::new).m_20719_().m_20699_(0.6F, 1.8F));
        MAN_ITSELF = register("man_itself", EntityType.Builder.m_20704_(ManItselfEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(ManItselfEntity::new).m_20719_().m_20699_(0.6F, 1.8F));
        KNOCKING = register("knocking", EntityType.Builder.m_20704_(KnockingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(KnockingEntity::new).m_20719_().m_20699_(0.6F, 1.8F));
        DOORMAN = register("doorman", EntityType.Builder.m_20704_(DoormanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(DoormanEntity::new).m_20719_().m_20699_(0.6F, 1.8F));
        // Unlike most types here, this one skips m_20719_() and uses tracking range 64. PSYCHOSIS
        // does the same.
        PARALYSISMAN = register("paralysisman", EntityType.Builder.m_20704_(ParalysismanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ParalysismanEntity::new).m_20699_(0.6F, 1.8F));
        // The three henchmen use a wider 0.9 box and tracking range 64, but keep m_20719_().
        SHADOWHENCHMAN_1 = register("shadowhenchman_1", EntityType.Builder.m_20704_(Shadowhenchman1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Shadowhenchman1Entity::new).m_20719_().m_20699_(0.9F, 1.8F));
        SHADOWHENCHMAN_2 = register("shadowhenchman_2", EntityType.Builder.m_20704_(Shadowhenchman2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Shadowhenchman2Entity::new).m_20719_().m_20699_(0.9F, 1.8F));
        SHADOWHENCHMAN_3 = register("shadowhenchman_3", EntityType.Builder.m_20704_(Shadowhenchman3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Shadowhenchman3Entity::new).m_20719_().m_20699_(0.9F, 1.8F));
        // Smallest box of all the types, 0.3 by 1.0, with tracking range 64.
        SHADOWARM = register("shadowarm", EntityType.Builder.m_20704_(ShadowarmEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShadowarmEntity::new).m_20719_().m_20699_(0.3F, 1.0F));
        VISION = register("vision", EntityType.Builder.m_20704_(VisionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(VisionEntity::new).m_20719_().m_20699_(0.6F, 1.8F));
        BOLVAN = register("bolvan", EntityType.Builder.m_20704_(BolvanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(BolvanEntity::new).m_20719_().m_20699_(0.6F, 1.8F));
        // Widest box, 1.0 by 1.8.
        KNIFER = register("knifer", EntityType.Builder.m_20704_(KniferEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(KniferEntity::new).m_20719_().m_20699_(1.0F, 1.8F));
        // Same differences as PARALYSISMAN: tracking range 64 and no m_20719_().
        PSYCHOSIS = register("psychosis", EntityType.Builder.m_20704_(PsychosisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PsychosisEntity::new).m_20699_(0.6F, 1.8F));
    }
}
