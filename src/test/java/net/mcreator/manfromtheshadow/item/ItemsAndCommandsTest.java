/*
 * Checks the mod's commands, pills and effects against the player and the world. Also checks the
 * creative tab contents, the client renderers of the GeckoLib-rendered items, and commands run
 * from the server console.
 */
package net.mcreator.manfromtheshadow.item;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModItems;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PlayerVariables;
import net.mcreator.manfromtheshadow.item.renderer.KnifeforqteItemRenderer;
import net.mcreator.manfromtheshadow.item.renderer.OrangepillsItemRenderer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.GameHost;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.util.FakePlayerFactory;
import org.junit.jupiter.api.Test;

import java.util.List;

import static net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

class ItemsAndCommandsTest extends HostTestSupport {
	/**
	 * Reads the entity's variables capability, or null when it has none.
	 */
	private static PlayerVariables vars(Entity player) {
		return player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void pillsCommandPutsOrangePillsInTheHand() {
		// The pills command leaves exactly one orange pill in the player's main hand.
		GameHost.command("pills");
		ItemStack held = GameHost.player().m_21120_(InteractionHand.MAIN_HAND);
		assertSame(ManFromTheShadowModItems.ORANGEPILLS.get(), held.m_41720_());
		assertEquals(1, held.m_41613_());
	}

	@Test
	void bluePillsBringSanityBackAndSetStageOne() {
		ServerPlayer player = GameHost.player();
		vars(player).sanity = 0;
		// The pills are added to the player's inventory, and the test expects them to reach the
		// selected slot that GameHost.useItem uses.
		player.m_150109_().m_36054_(new ItemStack(ManFromTheShadowModItems.BLUE_PILLS.get()));
		GameHost.useItem(InteractionHand.MAIN_HAND);
		// Using blue pills raises sanity from 0 to 3. The client player holds the same value, so
		// the change is synced, and the world's stage becomes 1.
		assertEquals(3, vars(player).sanity);
		assertEquals(3, vars(GameHost.clientPlayer()).sanity);
		assertEquals(1, MapVariables.get(player.m_9236_()).stage);
	}

	@Test
	void downHoldsTheSleepingPoseUntilWoops() {
		ServerPlayer player = GameHost.player();
		// The down command sets the down flag. After three ticks the player is held in the
		// sleeping pose with MobEffects.f_19597_ at amplifier 3.
		GameHost.command("down");
		assertTrue(vars(player).down);
		GameHost.tick(3);
		assertEquals(Pose.SLEEPING, player.m_20089_());
		assertEquals(3, player.m_21124_(MobEffects.f_19597_).m_19564_());
		// The woops command clears the flag on both the server and client players, and the pose
		// goes back to standing on the next tick.
		GameHost.command("woops");
		assertFalse(vars(player).down);
		assertFalse(vars(GameHost.clientPlayer()).down);
		GameHost.tick();
		assertEquals(Pose.STANDING, player.m_20089_());
	}

	@Test
	void swimswimswimHoldsTheSwimmingPoseInDarkness() {
		ServerPlayer player = GameHost.player();
		// A SWIMSWIMSWIM effect lasting 100 ticks holds the swimming pose within one tick. It also
		// adds MobEffects.f_216964_, and MobEffects.f_19597_ at amplifier 3.
		player.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.SWIMSWIMSWIM.get(), 100, 0, false, false));
		GameHost.tick();
		assertEquals(Pose.SWIMMING, player.m_20089_());
		assertTrue(player.m_21023_(MobEffects.f_216964_));
		assertEquals(3, player.m_21124_(MobEffects.f_19597_).m_19564_());
	}

	@Test
	void creativeTabsListTheKnifeAndOrangePillsAsSpawnEggsAndBluePillsAsFood() {
		// Each tab's display items are reduced to their items so they can be compared with the
		// registered ones.
		List<Object> eggs = CreativeModeTabs.tabs().get(CreativeModeTabs.f_256731_).getDisplayItems().stream().map(s -> (Object) s.m_41720_()).toList();
		List<Object> food = CreativeModeTabs.tabs().get(CreativeModeTabs.f_256839_).getDisplayItems().stream().map(s -> (Object) s.m_41720_()).toList();
		// The comparison uses whole lists, so order matters: the knife comes before the orange
		// pills, and no other item may be listed.
		assertEquals(List.of(ManFromTheShadowModItems.KNIFEFORQTE.get(), ManFromTheShadowModItems.ORANGEPILLS.get()), eggs);
		assertEquals(List.of(ManFromTheShadowModItems.BLUE_PILLS.get()), food);
	}

	@Test
	void theKnifeAndTheOrangePillsAnswerWithTheirRenderersOnTheClient() {
		KnifeforqteItem knife = (KnifeforqteItem) ManFromTheShadowModItems.KNIFEFORQTE.get();
		OrangepillsItem pills = (OrangepillsItem) ManFromTheShadowModItems.ORANGEPILLS.get();
		// The knife and the orange pills give their GeckoLib renderers through the client item
		// extensions. Each renderer's texture is checked by its full resource path.
		KnifeforqteItemRenderer knifeRenderer = (KnifeforqteItemRenderer) IClientItemExtensions.of(knife).getCustomRenderer();
		OrangepillsItemRenderer pillsRenderer = (OrangepillsItemRenderer) IClientItemExtensions.of(pills).getCustomRenderer();
		assertEquals("man_from_the_shadow:textures/item/kniferest.png", knifeRenderer.getTextureLocation(knife).toString());
		assertEquals("man_from_the_shadow:textures/item/pillss.png", pillsRenderer.getTextureLocation(pills).toString());
		// Blue pills have no custom renderer.
		assertNull(IClientItemExtensions.of(ManFromTheShadowModItems.BLUE_PILLS.get()).getCustomRenderer());
	}

	@Test
	void aCommandFromTheConsoleFallsToForgesFakePlayer() {
		ServerLevel level = GameHost.server().m_129783_();
		// A console source with permission level 4 and no entity.
		CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, Vec2.f_82462_, level, 4, "Server", Component.m_237113_("Server"), GameHost.server(), null);
		GameHost.server().m_129892_().m_230957_(console, "pills");
		// With no entity behind the command, the pills go to the Forge fake player of that level,
		// and the real player's main hand stays empty.
		assertSame(ManFromTheShadowModItems.ORANGEPILLS.get(), FakePlayerFactory.getMinecraft(level).m_21120_(InteractionHand.MAIN_HAND).m_41720_());
		assertTrue(GameHost.player().m_21120_(InteractionHand.MAIN_HAND).m_41619_());
	}
}
