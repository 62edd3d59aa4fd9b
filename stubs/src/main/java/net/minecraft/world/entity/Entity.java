// Stand-in for Minecraft, holding only what this mod calls: an entity keeps its position,
// rotation, riding and persistent data; no physics.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Entity implements CommandSource {
	private static final AtomicInteger IDS = new AtomicInteger();
	/** level: public through the mod's access transformer */
	public Level f_19853_;
	/** tickCount */
	public int f_19797_;
	/** yRotO */
	public float f_19859_;
	/** xRotO */
	public float f_19860_;
	/** entityData */
	protected final SynchedEntityData f_19804_;
	private final EntityType<?> type;
	private int id = IDS.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private float maxUpStep = 0.6F;
	private Pose pose = Pose.STANDING;
	private boolean removed;
	private boolean sprinting, shiftKeyDown;
	private CompoundTag persistentData;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private boolean capabilitiesValid = true;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		f_19804_ = new SynchedEntityData();
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	/** Forge: the first attached provider that has it; none once the entity is removed */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (capabilitiesValid)
			for (ICapabilityProvider provider : capabilities.values()) {
				LazyOptional<T> found = provider.getCapability(cap, side);
				if (found.isPresent())
					return found;
			}
		return LazyOptional.empty();
	}

	/** Forge: the capabilities of a removed entity are readable again */
	public void reviveCaps() {
		capabilitiesValid = true;
	}

	/** saveWithoutId: Forge's persistent data and capabilities */
	public CompoundTag m_20240_(CompoundTag tag) {
		// Only Forge's data and capabilities are written; Minecraft also saves position, motion,
		// rotation, UUID and the subclass's own data.
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				caps.m_128365_(key.toString(), serializable.serializeNBT());
		});
		tag.m_128365_("ForgeCaps", caps);
		return tag;
	}

	/** load */
	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag) {
		// Likewise only Forge's data and capabilities are read back; position, rotation and UUID
		// are not restored as in Minecraft.
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable && caps.m_128441_(key.toString()))
				((ICapabilitySerializable<Tag>) serializable).deserializeNBT(caps.m_128423_(key.toString()));
		});
	}

	/** level */
	public Level m_9236_() {
		return f_19853_;
	}

	public void setLevel(Level level) {
		f_19853_ = level;
	}

	/** defineSynchedData */
	protected void m_8097_() {
	}

	/** getEntityData */
	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	/** getType */
	public EntityType<?> m_6095_() {
		return type;
	}

	/** getId */
	public int m_19879_() {
		return id;
	}

	/** setId: the client's copy takes the server's id */
	public void m_20234_(int id) {
		this.id = id;
	}

	/** getUUID */
	public UUID m_20148_() {
		return uuid;
	}

	/** getStringUUID */
	public String m_20149_() {
		return uuid.toString();
	}

	/** getX */
	public double m_20185_() {
		return x;
	}

	/** getY */
	public double m_20186_() {
		return y;
	}

	/** getZ */
	public double m_20189_() {
		return z;
	}

	/** position */
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** blockPosition */
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		// Passengers move at once here; in Minecraft they catch up on their own ride tick.
		for (Entity passenger : passengers)
			m_7332_(passenger);
	}

	/** moveTo */
	public void m_7678_(double x, double y, double z, float yaw, float pitch) {
		m_6034_(x, y, z);
		m_146922_(yaw);
		m_146926_(pitch);
		f_19859_ = yaw;
		f_19860_ = pitch;
	}

	/** teleportTo */
	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	/** getYRot */
	public float m_146908_() {
		return yRot;
	}

	/** setYRot */
	public void m_146922_(float yaw) {
		yRot = yaw;
	}

	/** getXRot */
	public float m_146909_() {
		return xRot;
	}

	/** setXRot */
	public void m_146926_(float pitch) {
		xRot = pitch;
	}

	/** setYBodyRot: nothing on a plain entity */
	public void m_5618_(float yaw) {
	}

	/** setYHeadRot: nothing on a plain entity */
	public void m_5616_(float yaw) {
	}

	/** getYHeadRot */
	public float m_6080_() {
		// Returns the body yaw; Minecraft's plain entity returns 0 here.
		return yRot;
	}

	/** getRotationVector */
	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	/** getDirection */
	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	/** getLookAngle */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** setDeltaMovement: no physics, so nothing moves the entity by it */
	public void m_20334_(double x, double y, double z) {
	}

	/** getEyePosition */
	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, m_20188_(), z);
	}

	/** getEyeY */
	public double m_20188_() {
		// Always 0.85 of the type's height whatever the pose; Minecraft asks a pose-dependent eye
		// height.
		return y + m_20206_() * 0.85;
	}

	/** isSprinting */
	public boolean m_20142_() {
		return sprinting;
	}

	/** setSprinting */
	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** isShiftKeyDown */
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	/** setShiftKeyDown */
	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	/** setMaxUpStep */
	public void m_274367_(float height) {
		maxUpStep = height;
	}

	/** getBoundingBox */
	public AABB m_20191_() {
		double half = type.m_20678_() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.m_20679_(), z + half);
	}

	/** getBbHeight */
	public float m_20206_() {
		return type.m_20679_();
	}

	/** distanceToSqr */
	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** distanceToSqr */
	public double m_20238_(Vec3 pos) {
		return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	/** distanceToSqr */
	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	/** distanceTo */
	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	/** isAlive */
	public boolean m_6084_() {
		return !removed;
	}

	/** hurt: a plain entity takes no damage */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** damageSources */
	public DamageSources m_269291_() {
		// A new DamageSources on each call; Minecraft hands back the level's shared one.
		return new DamageSources(f_19853_.m_9598_());
	}

	/** isRemoved */
	public boolean m_213877_() {
		return removed;
	}

	/** discard */
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	/** remove */
	public void m_142687_(RemovalReason reason) {
		// The reason is ignored, so the entity leaves its vehicle even on CHANGED_DIMENSION, where
		// Minecraft keeps it riding.
		removed = true;
		capabilitiesValid = false;
		m_8127_();
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.m_8127_();
	}

	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION
	}

	/** Forge's persistent data, saved with the entity */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/** getServer */
	public MinecraftServer m_20194_() {
		return f_19853_ == null ? null : f_19853_.m_7654_();
	}

	/** getName */
	public Component m_7755_() {
		// A literal of the type id; Minecraft gives the custom name if any, else the type's
		// translated name.
		return Component.m_237113_(type.getId());
	}

	/** getDisplayName */
	public Component m_5446_() {
		return m_7755_();
	}

	/** startRiding */
	public boolean m_20329_(Entity vehicle) {
		// Only these two cases are refused; Minecraft also asks whether the vehicle takes
		// passengers, refuses riding loops and posts Forge's mount event.
		if (vehicle == this || this.vehicle == vehicle)
			return false;
		m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.m_7332_(this);
		return true;
	}

	/** positionRider: a passenger sits at the vehicle's riding offset plus its own */
	public void m_7332_(Entity passenger) {
		if (passengers.contains(passenger))
			passenger.m_6034_(x, y + m_6048_() + passenger.m_6049_(), z);
	}

	/** getPassengersRidingOffset */
	public double m_6048_() {
		return type.m_20679_() * 0.75;
	}

	/** lookAt: turns to face the point from the given anchor */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.f_82479_ - x, dz = target.f_82481_ - z;
		double dy = target.f_82480_ - (anchor == EntityAnchorArgument.Anchor.EYES ? m_20188_() : y);
		m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		// Yaw is not wrapped as in Minecraft: a target at dx = -1, dz = -0.0001 gives atan2 near
		// -180 and yaw near -270, where Minecraft yields about 90.
		m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		m_5616_(m_146908_());
		f_19860_ = m_146909_();
		f_19859_ = m_146908_();
	}

	/** getMyRidingOffset */
	public double m_6049_() {
		return 0.0D;
	}

	/** stopRiding */
	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	/** isPassenger */
	public boolean m_20159_() {
		return vehicle != null;
	}

	/** getVehicle */
	public Entity m_20202_() {
		return vehicle;
	}

	/** getPassengers */
	public List<Entity> m_20197_() {
		return List.copyOf(passengers);
	}

	/** isInvisible: a plain entity is not */
	public boolean m_20145_() {
		return false;
	}

	/** setPose */
	public void m_20124_(Pose pose) {
		this.pose = pose;
	}

	/** getPose */
	public Pose m_20089_() {
		return pose;
	}

	/** makeStuckInBlock: slows the entity's next moves (no physics here) */
	public void m_7601_(BlockState state, Vec3 speedMultiplier) {
	}

	/** tick */
	public void m_8119_() {
		// The count rises inside tick here; Minecraft's level raises it before calling tick.
		f_19797_++;
		m_6075_();
	}

	/** baseTick */
	public void m_6075_() {
	}

	/** playerTouch: a player's box met this entity's */
	public void m_6123_(Player player) {
	}

	@Override
	public void m_213846_(Component message) {
	}

	@Override
	public boolean m_6999_() {
		return false;
	}

	@Override
	public boolean m_7028_() {
		return false;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + m_7755_().getString() + " #" + id + " at " + x + ", " + y + ", " + z + "]";
	}
}
