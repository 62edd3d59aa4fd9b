package net.mcreator.manfromtheshadow;

import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.GameHost;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;

import static org.junit.jupiter.api.Assertions.*;

class EntityTypesTest extends HostTestSupport {
	@Test
	void everyTypeSpawnsWithTheHealthItsAttributesGive() throws Exception {
		ServerLevel level = GameHost.server().m_129783_();
		int types = 0;
		for (Field field : ManFromTheShadowModEntities.class.getFields()) {
			if (!(field.get(null) instanceof RegistryObject<?> object))
				continue;
			types++;
			EntityType<?> type = (EntityType<?>) object.get();
			LivingEntity entity = (LivingEntity) type.m_262496_(level, new BlockPos(20, 64, 20), MobSpawnType.MOB_SUMMONED);
			String id = object.getId().m_135815_();
			assertTrue(level.getAllEntities().contains(entity), id);
			AttributeSupplier attributes = ((AttributeSupplier.Builder) entity.getClass().getMethod("createAttributes").invoke(null)).m_22265_();
			float health = (float) attributes.m_22250_(Attributes.f_22276_).m_22135_();
			assertEquals(health, entity.m_21223_(), id);
			assertEquals(health, entity.m_21233_(), id);
		}
		assertEquals(19, types);
	}

	@Test
	void aRequestedAnimationMovesIntoAnimationprocedureOnTheNextTick() {
		KnockingEntity knocking = ManFromTheShadowModEntities.KNOCKING.get().m_262496_(GameHost.server().m_129783_(), new BlockPos(20, 64, 20), MobSpawnType.MOB_SUMMONED);
		knocking.setAnimation("knock");
		assertEquals("empty", knocking.animationprocedure);
		GameHost.tick();
		assertEquals("knock", knocking.animationprocedure);
		assertEquals("undefined", knocking.getSyncedAnimation());
		GameHost.tick();
		assertEquals("knock", knocking.animationprocedure);
	}
}
