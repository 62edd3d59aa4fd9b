/*
 * Checks what mod loading sets up in the host. This covers sound and particle registration, config
 * values loaded from a common toml file, and the tick order of work queued with
 * ManFromTheShadowMod.queueServerWork.
 */
package net.mcreator.manfromtheshadow;

import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModParticleTypes;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.GameHost;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ModLoadingTest extends HostTestSupport {
	@Test
	void everySoundAndTheDarknessParticleAreRegistered() throws Exception {
		List<String> ids = new ArrayList<>();
		// Each RegistryObject field of ManFromTheShadowModSounds adds its id path, and exactly 87
		// are expected.
		for (Field field : ManFromTheShadowModSounds.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> sound)
				ids.add(sound.getId().m_135815_());
		assertEquals(87, ids.size());
		for (String id : ids)
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:" + id)), id);
		assertSame(ManFromTheShadowModParticleTypes.DARKNESS.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("man_from_the_shadow:darkness")));
	}

	@Test
	void aValueInTheConfigFileReachesTheModThroughTheConfigItRegisters(@TempDir Path folder) throws Exception {
		// The file name and the Entity Settings section must match what the registered common
		// config reads, or the value stays unset.
		Files.writeString(folder.resolve("man_from_the_shadow-common.toml"), "[\"Entity Settings\"]\nsleep_paralysis_chance = 40\n");
		try {
			// The configs are loaded from the temporary folder before the host restarts, so the
			// restart sees the file's value of 40.
			for (ModConfig config : ModLoadingContext.get().getConfigs())
				config.load(folder);
			GameHost.start();
			assertEquals(40, ManfromtheshadowConfiguration.SLEEP_PARALYSIS_CHANCE.get());
		} finally {
			// Runs even when an assertion fails, clearing the value loaded from the file.
			ManfromtheshadowConfiguration.SLEEP_PARALYSIS_CHANCE.set(null);
		}
	}

	@Test
	void queuedWorkRunsOnItsTickInOrderAndNestedWorkLater() {
		List<String> ran = new ArrayList<>();
		// The number is the delay in ticks. Two items with delay 2 run on the second tick in the
		// order they were queued.
		ManFromTheShadowMod.queueServerWork(2, () -> ran.add("a"));
		ManFromTheShadowMod.queueServerWork(2, () -> {
			ran.add("b");
			ManFromTheShadowMod.queueServerWork(1, () -> ran.add("nested"));
		});
		// Queued last but due first, this item runs alone on the first tick.
		ManFromTheShadowMod.queueServerWork(1, () -> ran.add("first"));
		GameHost.tick();
		assertEquals(List.of("first"), ran);
		GameHost.tick();
		assertEquals(List.of("first", "a", "b"), ran);
		GameHost.tick();
		// Work queued while b runs is not picked up in that same pass. Its delay of 1 puts it on
		// the third tick.
		assertEquals(List.of("first", "a", "b", "nested"), ran);
	}
}
