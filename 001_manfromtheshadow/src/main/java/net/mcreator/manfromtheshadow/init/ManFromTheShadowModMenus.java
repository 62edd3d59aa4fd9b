package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.world.inventory.GuhMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ManFromTheShadowModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "man_from_the_shadow");
	/**
	 * IForgeMenuType lets the client build GuhMenu from the extra buffer the server sends on
	 * opening; the id is "man_from_the_shadow:guh".
	 */
	public static final RegistryObject<MenuType<GuhMenu>> GUH = REGISTRY.register("guh", () -> IForgeMenuType.create(GuhMenu::new));
}
