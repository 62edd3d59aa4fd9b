// Stand-in for Minecraft's client, holding only what this mod calls: its level and local player,
// ticked as the client side; the screen open, ticked and drawn once a tick (a frame is logged when
// it differs from the one before); the bed screen while the player sleeps.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.InBedChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.GameLog;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.client.resources.SkinManager;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

import java.util.ArrayList;
import java.util.List;

public class Minecraft {
	private static Minecraft instance = new Minecraft();
	/** level */
	public ClientLevel f_91073_;
	/** player */
	public LocalPlayer f_91074_;
	/** screen: the one open, or null */
	public Screen f_91080_;
	/** gameRenderer */
	public final GameRenderer f_91063_ = new GameRenderer();
	/** options */
	public final Options f_91066_ = new Options();
	/** font */
	public final Font f_91062_ = new Font();
	private final Window window = new Window();
	private List<String> lastFrame = List.of();

	private final SkinManager skinManager = new SkinManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** Starts a new client with this level and player. */
	public static Minecraft start(ClientLevel level, LocalPlayer player) {
		instance = new Minecraft();
		InputConstants.releaseAll();
		instance.f_91073_ = level;
		instance.f_91074_ = player;
		level.m_7967_(player);
		return instance;
	}

	/** getEntityRenderDispatcher */
	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	/** getCameraEntity: the local player */
	public Entity m_91288_() {
		return f_91074_;
	}

	/** getSkinManager */
	public SkinManager m_91109_() {
		return skinManager;
	}

	/** One client tick, run as the client side. */
	public void tick() {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (f_91080_ == null && f_91074_ != null && f_91074_.m_5803_())
				m_91152_(new InBedChatScreen());
			else if (f_91080_ instanceof InBedChatScreen bed && !f_91074_.m_5803_())
				bed.m_242878_();
			if (f_91080_ != null)
				f_91080_.m_86600_();
			if (f_91073_ != null)
				f_91073_.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			render();
		});
	}

	/** getWindow */
	public Window m_91268_() {
		return window;
	}

	/** setScreen: null closes the screen open */
	public void m_91152_(Screen screen) {
		Screen old = f_91080_;
		f_91080_ = screen;
		if (old != null && (screen == null || !old.m_96636_().getString().equals(screen.m_96636_().getString())))
			GameLog.add("screen", "close " + old.m_96636_().getString());
		if (screen != null) {
			screen.m_6575_(this, Window.GUI_WIDTH, Window.GUI_HEIGHT);
			if (old == null || !old.m_96636_().getString().equals(screen.m_96636_().getString()))
				GameLog.add("screen", "open " + screen.m_96636_().getString());
		}
	}

	/**
	 * One frame, run as the client side: the world's field of view, the GUI over it, then the screen
	 * open; the log gets the frame's drawing when it differs from the last.
	 */
	public void render() {
		EffectiveSide.runAs(LogicalSide.CLIENT, this::renderFrame);
	}

	private void renderFrame() {
		// the game widens the option's view by 15 % while its player sprints
		ViewportEvent.ComputeFov fov = new ViewportEvent.ComputeFov(f_91063_.m_109153_(), f_91066_.m_231837_().m_231551_() * (f_91074_ != null && f_91074_.m_20142_() ? 1.15 : 1));
		MinecraftForge.EVENT_BUS.post(fov);
		f_91063_.setFov(fov.getFOV());
		GuiGraphics graphics = new GuiGraphics();
		if (f_91074_ != null)
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics));
		if (f_91080_ != null)
			f_91080_.m_88315_(graphics, 0, 0, 0);
		List<String> frame = new ArrayList<>();
		for (String[] line : graphics.drawn())
			frame.add(line[0] + "\n" + line[1]);
		if (frame.equals(lastFrame))
			return;
		lastFrame = frame;
		for (String[] line : graphics.drawn())
			GameLog.add(line[0], line[1]);
	}
}
