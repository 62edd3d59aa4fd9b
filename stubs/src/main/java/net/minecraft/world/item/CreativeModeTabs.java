// Stand-in for Minecraft, holding only what this mod calls: the vanilla tabs the mod adds to.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreativeModeTabs {
	private static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = new LinkedHashMap<>();
	/** FOOD_AND_DRINKS */
	public static final ResourceKey<CreativeModeTab> f_256839_ = tab("food_and_drinks");
	/** SPAWN_EGGS */
	public static final ResourceKey<CreativeModeTab> f_256731_ = tab("spawn_eggs");

	private static ResourceKey<CreativeModeTab> tab(String name) {
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
		TABS.put(key, new CreativeModeTab());
		return key;
	}

	/** The vanilla tabs by key. */
	public static Map<ResourceKey<CreativeModeTab>, CreativeModeTab> tabs() {
		return TABS;
	}
}
