/*
 * Checks that each registered entity type spawns with the health its attributes give and gets the
 * renderer named after it. It also checks that a psychosis copies the skin of the nearest player,
 * and that a requested animation is applied on the following tick.
 */
package net.mcreator.manfromtheshadow;

import net.mcreator.manfromtheshadow.client.renderer.PsychosisRenderer;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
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
	void everyTypeSpawnsWithTheHealthItsAttributesGiveAndHasItsRenderer() throws Exception {
		ServerLevel level = GameHost.server().m_129783_();
		int types = 0;
		// Every public field of ManFromTheShadowModEntities is read statically, and fields that
		// don't hold a RegistryObject are skipped.
		for (Field field : ManFromTheShadowModEntities.class.getFields()) {
			if (!(field.get(null) instanceof RegistryObject<?> object))
				continue;
			types++;
			EntityType<?> type = (EntityType<?>) object.get();
			LivingEntity entity = (LivingEntity) type.m_262496_(level, new BlockPos(20, 64, 20), MobSpawnType.MOB_SUMMONED);
			String id = object.getId().m_135815_();
			assertTrue(level.getAllEntities().contains(entity), id);
			// Each entity class needs a public static createAttributes returning an
			// AttributeSupplier.Builder. Without it getMethod throws and the test fails.
			AttributeSupplier attributes = ((AttributeSupplier.Builder) entity.getClass().getMethod("createAttributes").invoke(null)).m_22265_();
			// The expected health is the attribute value for Attributes.f_22276_, and a new spawn
			// must carry it as both current and maximum health.
			float health = (float) attributes.m_22250_(Attributes.f_22276_).m_22135_();
			assertEquals(health, entity.m_21223_(), id);
			assertEquals(health, entity.m_21233_(), id);
			EntityRenderer<?> renderer = EntityRenderers.create(type);
			// The renderer's simple name is derived from the entity's, so PsychosisEntity must map
			// to PsychosisRenderer.
			assertEquals(entity.getClass().getSimpleName().replace("Entity", "Renderer"), renderer.getClass().getSimpleName(), id);
		}
		// The registry class must hold exactly 19 RegistryObject fields, so adding or removing a
		// type changes this count.
		assertEquals(19, types);
	}

	@Test
	void aPsychosisWearsTheSkinOfThePlayerNearestWhereItSpawned() {
		PsychosisEntity psychosis = ManFromTheShadowModEntities.PSYCHOSIS.get().m_262496_(GameHost.server().m_129783_(), new BlockPos(5, 64, 5), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		PsychosisEntity copy = (PsychosisEntity) Minecraft.m_91087_().f_91073_.m_6815_(psychosis.m_19879_());
		// After one tick the client copy records the id of the host's single player, who is the
		// nearest player.
		assertEquals(GameHost.player().m_19879_(), copy.getPlayerId());
		PsychosisRenderer renderer = (PsychosisRenderer) EntityRenderers.create(psychosis.m_6095_());
		// For that player the renderer resolves to the default wide steve skin texture.
		assertEquals("minecraft:textures/entity/player/wide/steve.png", renderer.m_5478_(copy).toString());
		// A psychosis made with the type's create call, without being spawned, keeps −1 as its
		// player id.
		assertEquals(-1, ManFromTheShadowModEntities.PSYCHOSIS.get().m_20615_(GameHost.server().m_129783_()).getPlayerId());
	}

	@Test
	void aRequestedAnimationMovesIntoAnimationprocedureOnTheNextTick() {
		KnockingEntity knocking = ManFromTheShadowModEntities.KNOCKING.get().m_262496_(GameHost.server().m_129783_(), new BlockPos(20, 64, 20), MobSpawnType.MOB_SUMMONED);
		// setAnimation alone leaves animationprocedure at empty. The first tick moves knock in and
		// resets the synced value to undefined, and a second tick keeps knock.
		knocking.setAnimation("knock");
		assertEquals("empty", knocking.animationprocedure);
		GameHost.tick();
		assertEquals("knock", knocking.animationprocedure);
		assertEquals("undefined", knocking.getSyncedAnimation());
		GameHost.tick();
		assertEquals("knock", knocking.animationprocedure);
	}
}
