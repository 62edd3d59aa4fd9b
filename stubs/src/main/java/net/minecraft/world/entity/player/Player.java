// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.GameLog;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory(this);
	/** inventoryMenu */
	public final InventoryMenu f_36095_ = new InventoryMenu(inventory, true, this);
	/** containerMenu: the menu open, the own inventory when none other is */
	public AbstractContainerMenu f_36096_ = f_36095_;
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	/** attack: a hit with the bare hand, 1 damage, as the player's own */
	public void m_5706_(Entity target) {
		target.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), this), 1.0F);
	}

	/** getAbilities */
	public Abilities m_150110_() {
		return abilities;
	}

	protected Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.profile = profile;
		this.uuid = profile.getId();
	}

	/** getMyRidingOffset */
	@Override
	public double m_6049_() {
		return -0.35D;
	}

	/** getGameProfile */
	public GameProfile m_36316_() {
		return profile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(profile.getName());
	}

	/** displayClientMessage: on the action bar or in the chat */
	public void m_5661_(Component message, boolean actionBar) {
		GameLog.add(actionBar ? "actionbar" : "chat", profile.getName() + ": " + message.getString());
	}

	@Override
	public void m_213846_(Component message) {
		GameLog.add("chat", profile.getName() + ": " + message.getString());
	}

	/** tick: Forge's player tick events around the living tick */
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.m_41518_();
		updatePlayerPose();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** getInventory */
	public Inventory m_150109_() {
		return inventory;
	}

	/** closeContainer */
	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	/** updatePlayerPose: each tick the player's own state sets the pose again (no swimming or crouching here) */
	protected void updatePlayerPose() {
		m_20124_(Pose.STANDING);
	}

	/** getCooldowns */
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.m_8020_(40);
	}

	/** onUpdateAbilities: the abilities reach the client (nothing to show here) */
	public void m_6885_() {
	}

	/** Why the player cannot sleep in a bed. */
	public enum BedSleepingProblem {
		NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OBSTRUCTED, OTHER_PROBLEM, NOT_SAFE
	}
}
