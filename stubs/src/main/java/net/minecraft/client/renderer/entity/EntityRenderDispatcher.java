// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
	private final PlayerRenderer playerRenderer = new PlayerRenderer(new EntityRendererProvider.Context(), false);

	/** getRenderer: players share one renderer, other types get theirs as registered */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (entity instanceof AbstractClientPlayer)
			return (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer;
		return (EntityRenderer<? super T>) EntityRenderers.create(entity.m_6095_());
	}
}
