/*
 * Registers three items in a deferred item registry under the man_from_the_shadow namespace. Each
 * RegistryObject holds a supplier that builds its item only when registration runs, so get() works
 * only after that point.
 */
package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.item.BluePillsItem;
import net.mcreator.manfromtheshadow.item.KnifeforqteItem;
import net.mcreator.manfromtheshadow.item.OrangepillsItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ManFromTheShadowModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "man_from_the_shadow");
	public static final RegistryObject<Item> KNIFEFORQTE = REGISTRY.register("knifeforqte", () -> new KnifeforqteItem());
	public static final RegistryObject<Item> BLUE_PILLS = REGISTRY.register("blue_pills", () -> new BluePillsItem());
	public static final RegistryObject<Item> ORANGEPILLS = REGISTRY.register("orangepills", () -> new OrangepillsItem());
}
