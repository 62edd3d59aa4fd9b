package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Client-side only; every check reads the local player.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class LockHotbarScrollProcedure {
	
	/**
	 * -1 means no slot is remembered. The slot is captured on the first locked tick and cleared
	 * once the lock lifts, so the next lock starts from whatever slot is selected then.
	 */
	private static int lockedSlot = -1;
	
	@SubscribeEvent
	public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
		// The conditions are re-evaluated on every input event, which means a full inventory scan
		// plus an entity search each time.
		if (shouldLockInputs()) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onKeyInput(InputEvent.Key event) {
		// Forge 1.20.1's key event cannot be cancelled (setCanceled throws); the hotbar keys are held
		// by the slot pinning in onClientTick.
		if (shouldLockInputs() && event.isCancelable()) {
			int key = event.getKey();
			
			// Блокируем клавиши хотбара 1-9
			if (key >= GLFW.GLFW_KEY_1 && key <= GLFW.GLFW_KEY_9) {
				event.setCanceled(true);
			}
			
			// Блокируем numpad клавиши
			if (key >= GLFW.GLFW_KEY_KP_0 && key <= GLFW.GLFW_KEY_KP_9) {
				event.setCanceled(true);
			}
			
			// Блокируем дополнительные клавиши
			if (key == GLFW.GLFW_KEY_F) { // F - смена рук
				event.setCanceled(true);
			}
			if (key == GLFW.GLFW_KEY_Q) { // Q - выброс предмета
				event.setCanceled(true);
			}
			if (key == GLFW.GLFW_KEY_E) { // E - инвентарь
				event.setCanceled(true);
			}
		}
	}
	
	/**
	 * Only the right button is blocked; left and middle clicks still go through.
	 */
	@SubscribeEvent
	public static void onMouseClick(InputEvent.MouseButton.Pre event) {
		if (shouldLockInputs()) {
			// Блокируем правый клик мыши
			if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
				event.setCanceled(true);
			}
		}
	}

	/**
	 * While locked, every key press inside any screen is cancelled, not just the keys filtered above.
	 */
	@SubscribeEvent
	public static void onGuiKeyPress(ScreenEvent.KeyPressed.Pre event) {
		if (shouldLockInputs()) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onGuiMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
		if (shouldLockInputs()) {
			event.setCanceled(true);
		}
	}

	/**
	 * Runs at END so it overrides whatever slot the tick left behind. The slot is captured once, on
	 * the first locked tick, then forced back every tick. It resets to -1 as soon as the lock ends, so
	 * the next lock captures a fresh slot.
	 */
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Only the END phase is handled, so this runs once per tick.
		if (event.phase == TickEvent.Phase.END) {
			Player player = Minecraft.m_91087_().f_91074_;
			if (player != null && shouldLockInputs()) {
				// Если еще не запомнили текущий слот, запоминаем его
				if (lockedSlot == -1) {
					lockedSlot = player.m_150109_().f_35977_;
				}
				
				// Принудительно возвращаем слот хотбара на заблокированный
				if (player.m_150109_().f_35977_ != lockedSlot) {
					player.m_150109_().f_35977_ = lockedSlot;
				}
			} else {
				// Сбрасываем заблокированный слот если условия не выполнены
				lockedSlot = -1;
			}
		}
	}
	
	/**
	 * Both conditions must hold. With no local player this is false, so every handler lets input
	 * through.
	 */
	private static boolean shouldLockInputs() {
		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null) return false;
		
		// Проверяем условия: нож в инвентаре И Man Itself поблизости
		boolean hasKnife = hasKnifeforqteInInventory(player);
		boolean hasManItself = hasManItselfEntityNearby(player.m_9236_());
		
		return hasKnife && hasManItself;
	}
	
	/**
	 * Scans every slot on each call. The first stack whose item is KNIFEFORQTE returns true; an empty
	 * inventory returns false.
	 */
	private static boolean hasKnifeforqteInInventory(Player player) {
		Inventory inventory = player.m_150109_();
		// Scans the whole inventory, not just the hotbar.
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack itemStack = inventory.m_8020_(i);
			if (itemStack.m_41720_() == ManFromTheShadowModItems.KNIFEFORQTE.get()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The world argument is only used for the query. The box is re-centred on the local player each
	 * call, and any ManItselfEntity inside it counts.
	 */
	private static boolean hasManItselfEntityNearby(LevelAccessor world) {
		// Проверяем есть ли entity ManItself поблизости от игрока
		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null) return false;
		
		// The search box is centred on the player's position with 100 on each axis.
		return !world.m_6443_(ManItselfEntity.class, AABB.m_165882_(player.m_20182_(), 100, 100, 100), entity -> true).isEmpty();
	}
}
