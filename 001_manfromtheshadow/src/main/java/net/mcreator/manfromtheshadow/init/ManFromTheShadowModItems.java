package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.item.KnifeforqteItem;
import net.mcreator.manfromtheshadow.item.OrangepillsItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ManFromTheShadowModItems {
	/**
	 * Nothing here exists until this register is attached to the mod event bus; the namespace must
	 * match the mod id.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "man_from_the_shadow");
	/**
	 * These string ids are written into saved worlds, so renaming one orphans existing items.
	 */
	public static final RegistryObject<Item> KNIFEFORQTE = REGISTRY.register("knifeforqte", () -> new KnifeforqteItem());
	public static final RegistryObject<Item> ORANGEPILLS = REGISTRY.register("orangepills", () -> new OrangepillsItem());
}
