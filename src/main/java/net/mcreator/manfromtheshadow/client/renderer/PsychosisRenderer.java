/*
 * Renders PsychosisEntity with a player-shaped model and chooses its texture each time one is
 * requested. If the entity stores a non-negative player ID and m_21223_ is above zero, it looks
 * that ID up in the entity's own level. If the result is a Player, it returns the skin the client
 * holds for that player's profile. In every other case, or if an exception is thrown, it falls
 * back to the bundled psychosis texture.
 */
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

@OnlyIn(Dist.CLIENT)
public class PsychosisRenderer extends MobRenderer<PsychosisEntity, PlayerModel<PsychosisEntity>> {
   private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("man_from_the_shadow:textures/entities/psychosis.png");

   public PsychosisRenderer(EntityRendererProvider.Context context) {
      // 0.5F is the shadow radius passed to MobRenderer.
      super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5F);
   }

   @Override
   public ResourceLocation m_5478_(PsychosisEntity entity) {
      // Получаем ID игрока, скин которого копируем
      int playerId = entity.getPlayerId();

      // A negative ID such as -1 skips the lookup entirely and yields DEFAULT_TEXTURE.
      if (playerId >= 0 && entity.m_21223_() > 0) {
         try {
            // На клиенте получаем игрока по ID
            Entity playerEntity = entity.m_9236_().m_6815_(playerId);
            if (playerEntity instanceof Player) {
               Player player = (Player) playerEntity;
               // Возвращаем текстуру скина игрока
               return Minecraft.m_91087_().m_91109_().m_240306_(player.m_36316_());
            }
         } catch (Exception e) {
            // The error is only printed to stderr; control then falls through to the default
            // texture, so rendering carries on.
            System.err.println("Error getting player skin: " + e.getMessage());
         }
      }

      // Если игрок не найден или произошла ошибка, возвращаем стандартную текстуру
      return DEFAULT_TEXTURE;
   }
}
