// Stand-in for Minecraft, holding only what this mod calls: the camera, at the eyes of the entity
// the player looks through.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Camera {
	/** getEntity: the local player */
	public Entity m_90592_() {
		return Minecraft.m_91087_().f_91074_;
	}
}
