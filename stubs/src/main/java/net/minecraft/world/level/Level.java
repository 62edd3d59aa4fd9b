// Stand-in for Minecraft, holding only what this mod calls: a level keeps its entities and its
// time and its blocks; what a real game would show goes to the log.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.GameLog;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class Level implements LevelAccessor {
	/** OVERWORLD */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	/** NETHER */
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	private final boolean clientSide;
	private final ResourceKey<Level> dimension;
	private final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = RandomSource.m_216327_();
	private Map<BlockPos, BlockState> blocks = new HashMap<>();
	private long dayTime;
	private long gameTime;
	/** The world spawn is where the host puts a new player. */
	private final LevelData levelData = new LevelData(0, 64, 0);

	protected Level(boolean clientSide, ResourceKey<Level> dimension) {
		this.clientSide = clientSide;
		this.dimension = dimension;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	/** dimension */
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	/** getLevelData */
	public LevelData m_6106_() {
		return levelData;
	}

	/** getDayTime */
	public long m_46468_() {
		return dayTime;
	}

	public void setDayTimeValue(long time) {
		dayTime = time;
	}

	/** getGameTime */
	public long m_46467_() {
		return gameTime;
	}

	/** isDay */
	public boolean m_46461_() {
		long time = dayTime % 24000L;
		return time < 12542L || time >= 23460L;
	}

	/** addFreshEntity: the entity joins unless a join handler cancels it */
	@Override
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	/** Every entity in the level, players included. */
	public List<Entity> getAllEntities() {
		entities.removeIf(Entity::m_213877_);
		return new ArrayList<>(entities);
	}

	/** getEntity */
	public Entity m_6815_(int id) {
		for (Entity entity : getAllEntities())
			if (entity.m_19879_() == id)
				return entity;
		return null;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return getAllEntities().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return m_142425_(EntityTypeTest.m_156916_(type), box, filter);
	}

	@Override
	public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getAllEntities()) {
			T cast = test.m_141992_(entity);
			if (cast != null && entity.m_20191_().m_82381_(box) && filter.test(cast))
				found.add(cast);
		}
		return found;
	}

	@Override
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_6443_(Entity.class, box, entity -> entity != except && filter.test(entity));
	}

	/** clip: the first block with a collision shape on the line, or a miss */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_(), to = context.m_45693_();
		double length = from.m_82554_(to);
		for (double step = 0; step <= length; step += 0.1) {
			double t = length == 0 ? 0 : step / length;
			BlockPos pos = BlockPos.m_274561_(from.f_82479_ + (to.f_82479_ - from.f_82479_) * t, from.f_82480_ + (to.f_82480_ - from.f_82480_) * t, from.f_82481_ + (to.f_82481_ - from.f_82481_) * t);
			if (m_8055_(pos).m_60734_().isSolid())
				return new BlockHitResult(HitResult.Type.BLOCK, pos);
		}
		return new BlockHitResult(HitResult.Type.MISS, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	/** playSound: heard by everyone near but the given player */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		GameLog.add("sound", sound + " at " + pos);
	}

	/** playLocalSound */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		GameLog.add("sound", sound + " at " + BlockPos.m_274561_(x, y, z));
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int height = m_141937_();
		for (BlockPos pos : blocks.keySet())
			if (pos.m_123341_() == x && pos.m_123343_() == z)
				height = Math.max(height, pos.m_123342_() + 1);
		return height;
	}

	/**
	 * Open sky gives 15 by day and 4 by night, a roofed place none; a light-giving block gives its
	 * light less one for each block of distance (counted along the axes).
	 */
	@Override
	public int m_46803_(BlockPos pos) {
		int light = m_46861_(pos) ? (m_46461_() ? 15 : 4) : 0;
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
			BlockPos at = block.getKey();
			int distance = Math.abs(at.m_123341_() - pos.m_123341_()) + Math.abs(at.m_123342_() - pos.m_123342_()) + Math.abs(at.m_123343_() - pos.m_123343_());
			light = Math.max(light, block.getValue().m_60734_().lightEmission() - distance);
		}
		return light;
	}

	/** The client's copy of the server level's blocks, as the network would bring them. */
	public void showBlocksOf(Level server) {
		blocks = new HashMap<>(server.blocks);
	}

	/** One tick of the level: time passes and every entity ticks. */
	public void tick() {
		gameTime++;
		dayTime++;
		for (Entity entity : getAllEntities())
			if (!entity.m_213877_())
				entity.m_8119_();
		for (Player player : m_6907_())
			for (Entity entity : m_6249_(player, player.m_20191_(), e -> !(e instanceof Player)))
				if (!player.m_213877_() && !entity.m_213877_())
					entity.m_6123_(player);
		entities.removeIf(Entity::m_213877_);
	}
}
