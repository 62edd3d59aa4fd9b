/*
 * Widens the client's field of view while the camera player's fighting_for_life flag is set,
 * easing in and out instead of jumping. Each ComputeFov event goes through computeFOV into
 * execute, which picks targets of 0.2 added degrees and a 10% scale, moves two static values a
 * tenth of the way toward them, and writes the result to the event. The static values carry the
 * easing between events, so its speed follows how often the event fires.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FovProcedure {
    // Настройки FOV
    private static final float BASE_FOV_MODIFIER = 0.2F;
    private static final float ZOOM_INTENSITY = 0.1F;    // Сила зум-эффекта

    // Для плавной интерполяции
    private static float currentFovModifier = 0.0F;
    private static float currentZoom = 0.0F;

    @SubscribeEvent
    public static void computeFOV(ViewportEvent.ComputeFov event) {
        // Exceptions are printed and swallowed so one here does not reach the event bus.
        try {
            ClientLevel world = Minecraft.m_91087_().f_91073_;
            Entity entity = event.getCamera().m_90592_();

            execute(null, world, entity, event); // Вызываем execute с context=null
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void execute(LevelAccessor world, Entity entity, ViewportEvent viewport) {
        execute(null, world, entity, viewport);
    }

    private static void execute(@Nullable Event context, LevelAccessor world, Entity entity, ViewportEvent viewport) {
        // Anything but a ComputeFov is ignored, since the code below casts to it and sets its FOV.
        if (entity == null || viewport == null || !(viewport instanceof ViewportEvent.ComputeFov))
            return;

        if (!world.m_5776_() || !(entity instanceof Player))
            return; // Клиентская обработка только для игрока

        ViewportEvent.ComputeFov event = (ViewportEvent.ComputeFov) viewport;
        // The event's incoming FOV, with the game's own changes (sprinting, a bow, a spyglass) in it.
        float baseFov = (float) event.getFOV();

        // Плавное изменение значений
        float targetFovModifier = 0.0F;
        float targetZoom = 0.0F;

        // Проверка состояния игрока
        ManFromTheShadowModVariables.PlayerVariables playerVars = entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ManFromTheShadowModVariables.PlayerVariables());

        // Применяем эффекты только при нужном состоянии
        if (playerVars.fighting_for_life) {
            targetFovModifier = BASE_FOV_MODIFIER;
            targetZoom = ZOOM_INTENSITY;
        }

        // Плавная интерполяция (0.1 - скорость анимации)
        currentFovModifier = lerp(currentFovModifier, targetFovModifier, 0.1f);
        currentZoom = lerp(currentZoom, targetZoom, 0.1f);

        // Применяем изменения
        float finalFov = baseFov + currentFovModifier;
        event.setFOV(finalFov);
        // The event keeps this second value; with a base of 70 and both values at full strength it
        // is 70.2 × 1.1 = 77.22, so the zoom widens the view.
        event.setFOV(finalFov * (1.0F + currentZoom));
    }

    private static float lerp(float start, float end, float t) {
        // t is capped at 1 so the result cannot pass end; a t of 0.1 moves 10% of the way.
        return start + (end - start) * Math.min(t, 1.0f);
    }
}
