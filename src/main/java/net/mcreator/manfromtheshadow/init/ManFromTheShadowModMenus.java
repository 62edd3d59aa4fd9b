/*
 * Registers four menu types under the mod's namespace, each built through IForgeMenuType.create,
 * so its menu constructor can read extra data sent by the server when the menu opens. The
 * client-side screens are tied to these entries by ManFromTheShadowModScreens.
 */
package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.world.inventory.FirstMenu;
import net.mcreator.manfromtheshadow.world.inventory.GuhMenu;
import net.mcreator.manfromtheshadow.world.inventory.SecondMenu;
import net.mcreator.manfromtheshadow.world.inventory.ThirdMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ManFromTheShadowModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "man_from_the_shadow");
	/**
	 * The id strings ("second", "first", "third", "guh") are the keys the game uses for these
	 * menus. The field order here has no effect on which menu is which.
	 */
	public static final RegistryObject<MenuType<SecondMenu>> SECOND = REGISTRY.register("second", () -> IForgeMenuType.create(SecondMenu::new));
	public static final RegistryObject<MenuType<FirstMenu>> FIRST = REGISTRY.register("first", () -> IForgeMenuType.create(FirstMenu::new));
	public static final RegistryObject<MenuType<ThirdMenu>> THIRD = REGISTRY.register("third", () -> IForgeMenuType.create(ThirdMenu::new));
	public static final RegistryObject<MenuType<GuhMenu>> GUH = REGISTRY.register("guh", () -> IForgeMenuType.create(GuhMenu::new));
}
