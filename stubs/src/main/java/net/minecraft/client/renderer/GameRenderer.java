// Stand-in for Minecraft, holding only what this mod calls: the post shader over the screen
// (loaded and shut down, each logged as kind "shader") and the field of view of the last frame.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.GameLog;

public class GameRenderer {
	private final Camera mainCamera = new Camera();
	private PostChain postEffect;
	private double fov;

	/** loadEffect */
	public void m_109128_(ResourceLocation location) {
		if (postEffect != null)
			m_109086_();
		postEffect = new PostChain(location);
		GameLog.add("shader", "load " + location);
	}

	/** shutdownEffect */
	public void m_109086_() {
		if (postEffect != null)
			GameLog.add("shader", "shutdown " + postEffect.location());
		postEffect = null;
	}

	/** currentEffect: null when none */
	public PostChain m_109149_() {
		return postEffect;
	}

	/** getMainCamera */
	public Camera m_109153_() {
		return mainCamera;
	}

	/** The field of view the last frame was drawn with. */
	public double fov() {
		return fov;
	}

	public void setFov(double fov) {
		this.fov = fov;
	}
}
