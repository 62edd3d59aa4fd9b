/*
 * Checks the mod's mob effects. effects() reflects over the public fields of
 * ManFromTheShadowModMobEffects to map each registry id path to its effect, and two tests use that
 * map to check registration, description ids and client visibility. The other tests put overdose
 * or clumsiness on the player and tick until the expected side effects have shown up at least
 * once.
 */
package net.mcreator.manfromtheshadow.potion;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.GameHost;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class MobEffectsTest extends HostTestSupport {
	/**
	 * Only fields that hold a RegistryObject are taken, and the LinkedHashMap keeps them in the
	 * order getFields returned them. A repeated id would overwrite the earlier entry and lower the
	 * count checked below.
	 */
	static Map<String, MobEffect> effects() throws Exception {
		Map<String, MobEffect> effects = new LinkedHashMap<>();
		for (Field field : ManFromTheShadowModMobEffects.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> effect)
				effects.put(effect.getId().m_135815_(), (MobEffect) effect.get());
		return effects;
	}

	@Test
	void all64IdsResolveToTheirEffects() throws Exception {
		Map<String, MobEffect> effects = effects();
		// There must be exactly 64 entries. Each must be the very instance the Forge registry
		// returns under the mod namespace and must carry the description id
		// effect.man_from_the_shadow.<id>.
		assertEquals(64, effects.size());
		for (Map.Entry<String, MobEffect> entry : effects.entrySet()) {
			assertSame(entry.getValue(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("man_from_the_shadow:" + entry.getKey())), entry.getKey());
			assertEquals("effect.man_from_the_shadow." + entry.getKey(), entry.getValue().m_19481_());
		}
	}

	@Test
	void overdoseFromAmplifierTwoDrainsSanityNowAndThenAndBringsClumsinessAndPsychosisAtOneNothing() {
		Player player = GameHost.player();
		ManFromTheShadowModVariables.PlayerVariables vars = player.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		MobEffect clumsiness = ManFromTheShadowModMobEffects.CLUMSINESS.get(), psychosis = ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get();
		// Amplifier 1 for 20000 ticks must leave sanity at 3 and bring neither clumsiness nor
		// psychosis.
		player.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.OVERDOSE.get(), 20000, 1, false, false));
		GameHost.tick(20000);
		assertEquals(3, vars.sanity);
		assertFalse(player.m_21023_(clumsiness) || player.m_21023_(psychosis));
		player.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.OVERDOSE.get(), 60000, 2, false, false));
		int losses = 0;
		boolean clumsy = false, psychotic = false;
		// Amplifier 2 then runs for up to 60000 ticks. The loop ends once sanity has dropped on at
		// least two ticks and both effects have each appeared at some point, and the failure
		// message shows which part was missing.
		for (int tick = 0; tick < 60000 && !(losses >= 2 && clumsy && psychotic); tick++) {
			double before = vars.sanity;
			GameHost.tick();
			losses += vars.sanity < before ? 1 : 0;
			clumsy |= player.m_21023_(clumsiness);
			psychotic |= player.m_21023_(psychosis);
		}
		assertTrue(losses >= 2 && clumsy && psychotic, losses + " " + clumsy + " " + psychotic);
	}

	@Test
	void theSevenHiddenEffectsAreNotShownTheOthersAre() throws Exception {
		// These seven ids must be hidden both in the inventory and in the GUI, and every other
		// effect must be visible in both. The id is the failure message.
		Set<String> hidden = Set.of("insanity", "downedeffect", "event_cd", "randomasspotioneffect", "screenshake", "swimswimswim", "takedooow_ncooldown");
		for (Map.Entry<String, MobEffect> entry : effects().entrySet()) {
			IClientMobEffectExtensions client = IClientMobEffectExtensions.of(entry.getValue());
			MobEffectInstance instance = new MobEffectInstance(entry.getValue(), 100, 0, false, true);
			boolean shown = !hidden.contains(entry.getKey());
			assertEquals(shown, client.isVisibleInInventory(instance), entry.getKey());
			assertEquals(shown, client.isVisibleInGui(instance), entry.getKey());
		}
	}

	@Test
	void clumsinessNowAndThenSlowsAndFumbles() {
		Player player = GameHost.player();
		player.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.CLUMSINESS.get(), 4000, 0, false, false));
		boolean slowed = false, fumbled = false;
		// Ticks through the 4000-tick effect and stops once each of the two vanilla effects has
		// been seen. They need not be present on the same tick.
		for (int tick = 0; tick < 4000 && !(slowed && fumbled); tick++) {
			GameHost.tick();
			slowed |= player.m_21023_(MobEffects.f_19597_);
			fumbled |= player.m_21023_(MobEffects.f_19599_);
		}
		assertTrue(slowed && fumbled);
	}
}
