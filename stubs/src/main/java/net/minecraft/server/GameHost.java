// Stand-in for the host: boots the mod, creates the overworld with one player on the server and
// its copy on the client (single-player), and ticks both sides.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.util.thread.EffectiveSide;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

public final class GameHost {
	public static final GameProfile PROFILE = new GameProfile(UUID.fromString("380df991-f603-344c-a090-369bad2a924a"), "Dev");
	private static MinecraftServer server;
	private static ServerPlayer player;
	private static final Map<Entity, Entity> clientCopies = new IdentityHashMap<>();

	private GameHost() {
	}

	/** Loads the mod (once) and starts a new world with the player at 0, 64, 0. */
	public static synchronized MinecraftServer start() {
		boolean first = ModLoader.loadedMods().isEmpty();
		ModLoader.loadMods();
		if (first)
			GameLog.add("server", "Loaded mods: " + String.join(", ", ModLoader.loadedMods()));
		server = new MinecraftServer();
		clientCopies.clear();
		player = new ServerPlayer(server, server.m_129783_(), PROFILE);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		server.addPlayer(player);
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			ClientLevel clientLevel = new ClientLevel(Level.f_46428_);
			LocalPlayer local = new LocalPlayer(clientLevel, PROFILE);
			Minecraft.start(clientLevel, local);
		});
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		syncClient();
		return server;
	}

	public static MinecraftServer server() {
		return server;
	}

	public static ServerPlayer player() {
		return player;
	}

	public static LocalPlayer clientPlayer() {
		return Minecraft.m_91087_().f_91074_;
	}

	/**
	 * The player respawns after death, or leaves the End (endConquered): the client makes a new copy
	 * of its player, as the respawn packet has it do, and the server a new player.
	 */
	public static ServerPlayer respawn(boolean endConquered) {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			Minecraft client = Minecraft.m_91087_();
			client.f_91074_.m_142687_(Entity.RemovalReason.DISCARDED);
			client.f_91074_ = new LocalPlayer(client.f_91073_, PROFILE);
			client.f_91073_.m_7967_(client.f_91074_);
		});
		player = server.m_6846_().m_11236_(player, endConquered);
		syncClient();
		return player;
	}

	/** One tick of the server, then one of the client. */
	public static void tick() {
		server.tickServer();
		syncClient();
		Minecraft.m_91087_().tick();
		sendCarriedItem();
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/**
	 * The player's right click with what that hand holds: the client uses the item, then the server,
	 * each side unless its copy of the item is cooling down.
	 */
	public static void useItem(InteractionHand hand) {
		sendCarriedItem();
		syncClient();
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> use(clientPlayer(), hand));
		use(player, hand);
		syncClient();
	}

	private static void use(Player user, InteractionHand hand) {
		ItemStack stack = user.m_21120_(hand);
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(user, hand)))
			return;
		if (!stack.m_41619_() && !user.m_36335_().m_41519_(stack.m_41720_()))
			stack.m_41682_(user.m_9236_(), user, hand);
	}

	/** The player's right click on the block at pos, on each side; the stand-in's blocks do nothing with it. */
	public static void useBlock(BlockPos pos) {
		syncClient();
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(clientPlayer(), InteractionHand.MAIN_HAND, pos)));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
	}

	/** The player breaks the block at pos: it turns to air unless Forge's break event is canceled. */
	public static void breakBlock(BlockPos pos) {
		ServerLevel level = player.m_284548_();
		if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player)))
			level.m_46961_(pos, true);
	}

	/** The player places the block at pos; canceling Forge's place event takes it away again. */
	public static void placeBlock(BlockPos pos, BlockState state) {
		ServerLevel level = player.m_284548_();
		BlockState before = level.m_8055_(pos);
		level.m_7731_(pos, state, 3);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, player)))
			level.m_7731_(pos, before, 3);
	}

	/** The player uses the bed whose head is at pos: the problem that keeps them up, or null when they sleep. */
	public static Player.BedSleepingProblem sleepInBed(BlockPos pos) {
		Player.BedSleepingProblem problem = player.sleepInBed(pos);
		syncClient();
		return problem;
	}

	/** The server takes the client's hotbar selection, as the client sends it when it changes. */
	private static void sendCarriedItem() {
		player.m_150109_().f_35977_ = clientPlayer().m_150109_().f_35977_;
	}

	/** Runs a line as the player's command. */
	public static int command(String line) {
		return server.runCommand(player, line);
	}

	/** The client's copy follows the server player's place, health, time, blocks, effects and items, as the network would. */
	private static void syncClient() {
		LocalPlayer local = clientPlayer();
		local.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
		local.m_21153_(player.m_21223_());
		local.m_9236_().setDayTimeValue(server.m_129783_().m_46468_());
		local.m_9236_().showBlocksOf(server.m_129783_());
		local.copyEffects(player);
		local.m_150109_().copyItems(player.m_150109_());
		if (player.m_5803_() && !local.m_5803_())
			local.m_5802_(player.m_21257_().get());
		else if (!player.m_5803_() && local.m_5803_())
			local.m_5796_();
		syncEntities();
	}

	/**
	 * The client's copies of the server's other entities come, follow and go with them and take their
	 * synced data, as the network would have them; the client knows each entity, its player too, by
	 * the server's id.
	 */
	private static void syncEntities() {
		Level clientLevel = clientPlayer().m_9236_();
		clientPlayer().m_20234_(player.m_19879_());
		clientCopies.entrySet().removeIf(copy -> {
			if (!copy.getKey().m_213877_())
				return false;
			copy.getValue().m_146870_();
			return true;
		});
		for (Entity entity : server.m_129783_().getAllEntities()) {
			if (entity instanceof Player)
				continue;
			Entity copy = clientCopies.get(entity);
			if (copy == null) {
				Entity[] made = new Entity[1];
				EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
					made[0] = entity.m_6095_().m_20615_(clientLevel);
					if (made[0] != null) {
						made[0].m_20234_(entity.m_19879_());
						made[0].m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
						clientLevel.m_7967_(made[0]);
					}
				});
				if (made[0] == null)
					continue;
				clientCopies.put(entity, copy = made[0]);
			}
			copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			copy.m_20088_().copyValues(entity.m_20088_());
		}
	}
}
