package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only renderer. It draws the entity with the player model, so a player's skin texture fits
 * it directly.
 */
@OnlyIn(Dist.CLIENT)
public class PsychosisRenderer extends MobRenderer<PsychosisEntity, PlayerModel<PsychosisEntity>> {

    private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("man_from_the_shadow:textures/entities/psychosis.png");

    public PsychosisRenderer(EntityRendererProvider.Context context) {
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PsychosisEntity entity) {
        int playerId = entity.getPlayerId();

        // A negative id means no linked player. The lookup is also skipped while m_21223_() is
        // zero or below, and the fixed texture is used.
        if (playerId >= 0 && entity.m_21223_() > 0) {
            // Any exception from the lookup is logged and swallowed, and rendering falls back to
            // DEFAULT_TEXTURE.
            try {
                Entity playerEntity = entity.f_19853_.m_6815_(playerId);

                // The id can resolve to nothing or to a non-player entity. Only a Player supplies
                // a skin.
                if (playerEntity instanceof Player) {
                    return Minecraft.m_91087_().m_91109_().m_240306_(((Player)playerEntity).m_36316_());
                }
            } catch (Exception e) {
                System.err.println("Error getting player skin: " + e.getMessage());
            }
        }

        return DEFAULT_TEXTURE;
    }
}
