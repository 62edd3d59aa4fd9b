/*
 * Runs a scripted door-knock dialogue for each player on every end-of-tick, driven by flags and a
 * dialogue stage kept in map-wide variables. Holding G near a KnockingEntity starts the scene on
 * the server, and chained queueServerWork delays play sounds, show lines and finally set the
 * dialogue stage. Each stage opens its own menu, and the flags whoareyou, whywhisper and dontopen,
 * set outside this code, each start the next chain of lines. The tense_loop flag repeats music,
 * and the darkness and answer flags together give repeated effect and sanity pulses until answer
 * is cleared.
 */
package net.mcreator.manfromtheshadow.procedures;

import com.mojang.blaze3d.platform.InputConstants;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.AnswerKeyMessage;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.mcreator.manfromtheshadow.world.inventory.FirstMenu;
import net.mcreator.manfromtheshadow.world.inventory.SecondMenu;
import net.mcreator.manfromtheshadow.world.inventory.ThirdMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

/**
 * Registered on the Forge event bus, so the static onPlayerTick below is called for every player
 * tick event with no instance needed.
 */
@Mod.EventBusSubscriber
public class DialogueProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick of each player runs execute once rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry with no event, passing null through to the private overload; the coordinates
	 * are used for the menu position, the knocker search and the sound position.
	 */
	public static void execute(
			LevelAccessor world, double x, double y, double z,
			Entity entity
	) {
		execute(null, world, x, y, z,  entity);
	}

	/**
	 * Reads MapVariables.get(world) afresh for every check instead of caching it, so flag changes
	 * made earlier in the same call are seen by the later blocks.
	 */
	private static void execute(
			@Nullable Event event,
			LevelAccessor world, double x, double y, double z,
			Entity entity
	) {
		if (entity == null)
			return;
		// The menu shown follows the shared dialogue stage: 1, 2 and 3 each open their own menu for a
		// player who has not got it open, and 0 or any other value opens none. The delayed steps
		// below set these stages.
		if ((ManFromTheShadowModVariables.MapVariables.get(world).dialogue) == 1) {
			// Opening only when the player's open container is not already a FirstMenu keeps this
			// per-tick check from reopening the screen every tick; the same guard is used for
			// stages 2 and 3.
			if (entity instanceof ServerPlayer _ent && !(_ent.f_36096_ instanceof FirstMenu)) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("First");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu is built from a fresh buffer that holds only the player's block
						// position, the same position that openScreen is given.
						return new FirstMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((ManFromTheShadowModVariables.MapVariables.get(world).dialogue) == 2) {
			if (entity instanceof ServerPlayer _ent && !(_ent.f_36096_ instanceof SecondMenu)) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Second");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new SecondMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((ManFromTheShadowModVariables.MapVariables.get(world).dialogue) == 3) {
			if (entity instanceof ServerPlayer _ent && !(_ent.f_36096_ instanceof ThirdMenu)) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Third");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ThirdMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The prompt uses the same two conditions that the server checks before starting the
		// scene: answer not yet set and a KnockingEntity in a box of size 4 around the player's
		// position.
		if (!((ManFromTheShadowModVariables.MapVariables.get(world).answer)) && !world.m_6443_(KnockingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty()) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("PRESS \"G\" TO ANSWER"), true);
		}
		// Only the client has a keyboard: its player's G goes to the server
		// (AnswerKeyMessage), which answers for that player on its next tick.
		if (world.m_5776_()) {
			// The key state is polled rather than caught as an event, so holding G sends one
			// AnswerKeyMessage on each client tick it stays down.
			if (entity == Minecraft.m_91087_().f_91074_ && InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), GLFW.GLFW_KEY_G))
				ManFromTheShadowMod.PACKET_HANDLER.sendToServer(new AnswerKeyMessage());
		} else if (entity.getPersistentData().m_128471_(AnswerKeyMessage.PRESSED)) {
			// The flag is cleared before the conditions are checked, so a press made away from the
			// knocker is used up here and cannot start the scene later.
			entity.getPersistentData().m_128379_(AnswerKeyMessage.PRESSED, false);
			if (!((ManFromTheShadowModVariables.MapVariables.get(world).answer))
					&& !world.m_6443_(KnockingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty()) {
				// Setting answer first makes the repeated presses from a held key fail the check
				// above, and it also hides the prompt.
				ManFromTheShadowModVariables.MapVariables.get(world).answer = true;
				ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						// Runs the command as the player with permission level 4; @a stops music
						// for every player, not just this one.
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "/stopsound @a music");
					}
				}
				// Cumulative delays of the chain below: at 30 the track plays to this player and
				// knock04 sounds, at 110 the second line shows, at 140 letmein, knock06 and the
				// broadcast line play, and at 160 dialogue becomes 1.
				ManFromTheShadowMod.queueServerWork(30, () -> {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "/playsound man_from_the_shadow:satd_ost music @s");
						}
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You: Hello? Who's There?"), true);
					// The lambda captures x, y and z from the tick that started the scene, so the
					// sound plays where the player stood then, not where they are when it fires.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:knock04")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:knock04")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// This wait of 60 holds only a further wait of 20, so together they put the
					// next line at 30 + 60 + 20 = 110.
					ManFromTheShadowMod.queueServerWork(60, () -> {
						ManFromTheShadowMod.queueServerWork(20, () -> {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("You: Hello...?"), true);
							ManFromTheShadowMod.queueServerWork(30, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:letmein")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:letmein")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:knock06")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:knock06")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// The broadcast reaches every player on the server, while the
								// lines marked You: go only to the triggering player.
								if (!world.m_5776_() && world.m_7654_() != null)
									world.m_7654_().m_6846_().m_240416_(Component.m_237113_("<???>: Let me in."), false);
								ManFromTheShadowMod.queueServerWork(20, () -> {
									// Stage 1 makes the next tick of each server player open
									// FirstMenu through the check at the top.
									ManFromTheShadowModVariables.MapVariables.get(world).dialogue = 1;
									ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
								});
							});
						});
					});
				});
			}
		}
		// whoareyou is map-wide, so the first player tick that sees it, for any player, clears it
		// and runs the chain with that player's position and messages.
		if ((ManFromTheShadowModVariables.MapVariables.get(world).whoareyou)) {
			ManFromTheShadowModVariables.MapVariables.get(world).whoareyou = false;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			// Cumulative delays: the first line at 30, the second at 60, Sam's broadcast and
			// imlost at 90, and dialogue 2 at 150.
			ManFromTheShadowMod.queueServerWork(30, () -> {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You: Who are you?"), true);
				ManFromTheShadowMod.queueServerWork(30, () -> {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You: And why you are here late at night?"), true);
					ManFromTheShadowMod.queueServerWork(30, () -> {
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Sam>: I'm Sam. I'm lost. Can you give me a place to stay for the night?"), false);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:imlost")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:imlost")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						ManFromTheShadowMod.queueServerWork(60, () -> {
							ManFromTheShadowModVariables.MapVariables.get(world).dialogue = 2;
							ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
						});
					});
				});
			});
		}
		// As with whoareyou, clearing the flag at once makes this chain run only once per setting.
		if ((ManFromTheShadowModVariables.MapVariables.get(world).whywhisper)) {
			ManFromTheShadowModVariables.MapVariables.get(world).whywhisper = false;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			// Stage 0 stops menus from being reopened while the lines below play; the chain sets
			// stage 3 at the end.
			ManFromTheShadowModVariables.MapVariables.get(world).dialogue = 0;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			// Cumulative delays: lines at 30 and 70, music stopped for all and Sam's silence at
			// 130, tense_loop and a line at 160, openthedoor at 190, and dialogue 3 at 230.
			ManFromTheShadowMod.queueServerWork(30, () -> {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You: So uhhh... Sam? Why are you whispering?"), true);
				ManFromTheShadowMod.queueServerWork(40, () -> {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You: Is there someone else who can hear us?"), true);
					ManFromTheShadowMod.queueServerWork(60, () -> {
						{
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "/stopsound @a music");
							}
						}
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Sam>: ..."), false);
						ManFromTheShadowMod.queueServerWork(30, () -> {
							// Setting tense_loop here starts the music loop on the next player
							// tick that sees it, even though dialogue is still 0; by the recheck
							// 600 later, stage 3 is set.
							ManFromTheShadowModVariables.MapVariables.get(world).tense_loop = true;
							ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("You: Sam? Are you still there...?"), true);
							ManFromTheShadowMod.queueServerWork(30, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:openthedoor")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:openthedoor")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
								if (!world.m_5776_() && world.m_7654_() != null)
									world.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Sam>: Open. The. Door."), false);
								ManFromTheShadowMod.queueServerWork(40, () -> {
									ManFromTheShadowModVariables.MapVariables.get(world).dialogue = 3;
									ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
								});
							});
						});
					});
				});
			});
		}
		// Ends the dialogue: stage 0 makes a pending tense-loop recheck stop, and clearing
		// tense_loop stops a loop step that has not yet played.
		if ((ManFromTheShadowModVariables.MapVariables.get(world).dontopen)) {
			ManFromTheShadowModVariables.MapVariables.get(world).dontopen = false;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			ManFromTheShadowModVariables.MapVariables.get(world).dialogue = 0;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			ManFromTheShadowModVariables.MapVariables.get(world).tense_loop = false;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			// Cumulative delays: lines at 30 and 60, knock_voice01 at 90, a line at 160, a line,
			// intrude_attempt01 and the sanity loss at 190, music stopped at 210, darkness on at
			// 300, and answer and darkness cleared at 790.
			ManFromTheShadowMod.queueServerWork(30, () -> {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You: Sam, you are scaring me... "), true);
				ManFromTheShadowMod.queueServerWork(30, () -> {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You: I will not open the door..."), true);
					ManFromTheShadowMod.queueServerWork(30, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:knock_voice01")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:knock_voice01")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					});
					// This wait is queued beside the 30 above, not after it, so it runs at 60 +
					// 100 = 160.
					ManFromTheShadowMod.queueServerWork(100, () -> {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You: Your voice sounds familiar..."), true);
						ManFromTheShadowMod.queueServerWork(30, () -> {
							// Queued before the line below but delayed 20, so the stop command
							// runs at 210, after the line and sound at 190.
							ManFromTheShadowMod.queueServerWork(20, () -> {
								{
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
												_ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent), "stopsound @a music man_from_the_shadow:bad_intensions");
									}
								}
							});
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("You: Have we met before?"), true);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:intrude_attempt01")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:intrude_attempt01")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
							{
								// Reads sanity, using a new PlayerVariables when the capability is
								// missing, then writes it only if it is present; no lower bound is
								// applied, so 25 becomes 15.
								double _setval = (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity
										- 10;
								entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.sanity = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Setting darkness while answer is still true starts the pulse block
							// at the bottom on the next player tick.
							ManFromTheShadowMod.queueServerWork(110, () -> {
								ManFromTheShadowModVariables.MapVariables.get(world).darkness = true;
								ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
							});
							// Runs 490 after darkness is set, so the pulses are bounded by this
							// clear.
							ManFromTheShadowMod.queueServerWork(600, () -> {
								// Clearing answer lets G start the knock scene again and stops
								// the pulse block; a pulse step still pending sets no darkness.
								ManFromTheShadowModVariables.MapVariables.get(world).answer = false;
								ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
								ManFromTheShadowModVariables.MapVariables.get(world).darkness = false;
								ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
							});
						});
					});
				});
			});
		}
		// Clearing the flag before playing makes the music start once; the queued recheck below is
		// what repeats it.
		if ((ManFromTheShadowModVariables.MapVariables.get(world).tense_loop)) {
			ManFromTheShadowModVariables.MapVariables.get(world).tense_loop = false;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// The command targets @s, so only the player whose tick consumed the flag
					// hears the track.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"playsound man_from_the_shadow:bad_intensions music @s");
				}
			}
			// Every 600 the flag is set again while any dialogue stage is active; after dontopen
			// sets stage 0, a recheck finds 0 and the loop ends.
			ManFromTheShadowMod.queueServerWork(600, () -> {
				if (ManFromTheShadowModVariables.MapVariables.get(world).dialogue != 0) {
					ManFromTheShadowModVariables.MapVariables.get(world).tense_loop = true;
					ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				}
			});
		}
		// Each pulse needs both flags; clearing darkness at once stops it from firing again on the
		// next tick before the 10 delay below.
		if (((ManFromTheShadowModVariables.MapVariables.get(world).darkness)) && ((ManFromTheShadowModVariables.MapVariables.get(world).answer))) {
			ManFromTheShadowModVariables.MapVariables.get(world).darkness = false;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			// Both effects are applied again on every pulse, so the 300-length effect is refreshed
			// before it can run out while pulses continue.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.INSANITY.get(), 300, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 3, false, false));
			{
				// Each pulse takes 2 sanity with no lower bound, so ten pulses take 20.
				double _setval = (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity
						- 2;
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ManFromTheShadowMod.queueServerWork(10, () -> {
				// The short effect is removed when darkness is set again, so it cannot outlast the
				// pulse gap; once answer is cleared, darkness stays off.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_216964_);
				// Re-arming the flag only while answer holds is what makes the pulses repeat, each
				// roughly 10 apart.
				if (ManFromTheShadowModVariables.MapVariables.get(world).answer) {
					ManFromTheShadowModVariables.MapVariables.get(world).darkness = true;
					ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				}
			});
		}
	}
}
