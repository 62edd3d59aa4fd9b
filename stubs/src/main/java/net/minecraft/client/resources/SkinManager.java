// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import net.minecraft.resources.ResourceLocation;

public class SkinManager {
	/** getInsecureSkinLocation: the stand-in has no skin server, every player wears the default skin */
	public ResourceLocation m_240306_(GameProfile profile) {
		return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
	}
}
