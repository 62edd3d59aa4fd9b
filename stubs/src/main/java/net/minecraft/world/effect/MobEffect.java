// Stand-in for Minecraft, holding only what this mod calls: an effect's kind, and what it does
// each tick while active.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.function.Consumer;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private Object effectRenderer;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
		initializeClient(properties -> this.effectRenderer = properties);
	}

	/** applyEffectTick */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** isDurationEffectTick */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** getDescriptionId */
	public String m_19481_() {
		ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
	}

	/** Forge: the client extensions, set once when the effect is made */
	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
	}

	public Object getEffectRendererInternal() {
		return effectRenderer;
	}
}
