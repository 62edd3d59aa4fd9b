/*
 * Binds each of the nineteen entity types declared in ManFromTheShadowModEntities to a renderer
 * factory on the client. Forge keeps these factories and later calls each with a renderer context
 * to build the actual renderer, and it does so again whenever resources reload, so no renderer
 * object is created here. The types come from the registry objects, so this handler relies on
 * entity registration having finished first.
 */
package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.client.renderer.BolvanRenderer;
import net.mcreator.manfromtheshadow.client.renderer.DoormanRenderer;
import net.mcreator.manfromtheshadow.client.renderer.KniferRenderer;
import net.mcreator.manfromtheshadow.client.renderer.KnockingRenderer;
import net.mcreator.manfromtheshadow.client.renderer.ManItselfRenderer;
import net.mcreator.manfromtheshadow.client.renderer.ParalysismanRenderer;
import net.mcreator.manfromtheshadow.client.renderer.PsychosisRenderer;
import net.mcreator.manfromtheshadow.client.renderer.RainmanRenderer;
import net.mcreator.manfromtheshadow.client.renderer.ShadowarmRenderer;
import net.mcreator.manfromtheshadow.client.renderer.Shadowhenchman1Renderer;
import net.mcreator.manfromtheshadow.client.renderer.Shadowhenchman2Renderer;
import net.mcreator.manfromtheshadow.client.renderer.Shadowhenchman3Renderer;
import net.mcreator.manfromtheshadow.client.renderer.SpottedRenderer;
import net.mcreator.manfromtheshadow.client.renderer.StalkerRenderer;
import net.mcreator.manfromtheshadow.client.renderer.TMFTSidleRenderer;
import net.mcreator.manfromtheshadow.client.renderer.TMFTSknockingRenderer;
import net.mcreator.manfromtheshadow.client.renderer.TMFTSwatchingRenderer;
import net.mcreator.manfromtheshadow.client.renderer.TheManFromTheShadowRenderer;
import net.mcreator.manfromtheshadow.client.renderer.VisionRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class, and the renderer classes it names, from being loaded on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ManFromTheShadowModEntityRenderers {
	/**
	 * Entity types are registered before this runs, so get() succeeds. There must be one line per
	 * type in ManFromTheShadowModEntities; a type without one has nothing to draw it on the
	 * client.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// StalkerRenderer::new is a factory, not a renderer. It must fit EntityRendererProvider,
		// so StalkerRenderer needs a constructor taking an EntityRendererProvider.Context, and the
		// generic signature ties the renderer to the entity class, so a mismatched pair fails to
		// compile.
		event.registerEntityRenderer(ManFromTheShadowModEntities.STALKER.get(), StalkerRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.SPOTTED.get(), SpottedRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.MAN_ITSELF.get(), ManItselfRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.KNOCKING.get(), KnockingRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.DOORMAN.get(), DoormanRenderer::new);
		// These lines are independent, and their order only sets the order of the calls. Each
		// entity type keys its own provider, so a second line for the same type would replace the
		// first.
		event.registerEntityRenderer(ManFromTheShadowModEntities.PARALYSISMAN.get(), ParalysismanRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.SHADOWHENCHMAN_1.get(), Shadowhenchman1Renderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.SHADOWHENCHMAN_2.get(), Shadowhenchman2Renderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.SHADOWHENCHMAN_3.get(), Shadowhenchman3Renderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.SHADOWARM.get(), ShadowarmRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.RAINMAN.get(), RainmanRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.VISION.get(), VisionRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.BOLVAN.get(), BolvanRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.KNIFER.get(), KniferRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.PSYCHOSIS.get(), PsychosisRenderer::new);
		// THE_MAN_FROM_THE_SHADOW and the three TMFT entries below are separate entity types, each
		// needing its own line here.
		event.registerEntityRenderer(ManFromTheShadowModEntities.THE_MAN_FROM_THE_SHADOW.get(), TheManFromTheShadowRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.TMFT_SIDLE.get(), TMFTSidleRenderer::new);
		event.registerEntityRenderer(ManFromTheShadowModEntities.TMFT_SKNOCKING.get(), TMFTSknockingRenderer::new);
		// A get() that throws, for instance because the entity register was never attached to the
		// mod bus, ends this handler at that line, so any lines after it never register.
		event.registerEntityRenderer(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), TMFTSwatchingRenderer::new);
	}
}
