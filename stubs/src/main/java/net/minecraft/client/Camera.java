// Stand-in for Minecraft, holding only what this mod calls: the camera, at the eyes of the entity
// the player looks through.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	/** getEntity: the local player */
	public Entity m_90592_() {
		return Minecraft.m_91087_().f_91074_;
	}

	/** isInitialized */
	public boolean m_90593_() {
		return m_90592_() != null;
	}

	/** getPosition */
	public Vec3 m_90583_() {
		return m_90592_().m_20299_(1.0F);
	}
}
