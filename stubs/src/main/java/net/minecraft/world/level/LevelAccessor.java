// Stand-in for Minecraft, holding only what this mod calls (the real reader, writer and entity
// getter interfaces are folded into this one).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

import java.util.List;
import java.util.function.Predicate;

public interface LevelAccessor extends BlockGetter {
	/** isClientSide */
	boolean m_5776_();

	/** getServer */
	MinecraftServer m_7654_();

	/** registryAccess */
	default RegistryAccess m_9598_() {
		return RegistryAccess.ALL;
	}

	/** getCurrentDifficultyAt */
	default DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	/** playSound: heard by everyone near but the given player */
	void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/** getRandom */
	RandomSource m_213780_();

	/** addFreshEntity */
	boolean m_7967_(Entity entity);

	/** players */
	List<? extends Player> m_6907_();

	/** getEntitiesOfClass */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	/** getEntitiesOfClass */
	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	/** getEntities */
	<T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter);

	/** getEntities */
	List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter);

	/** getEntities */
	default List<Entity> m_45933_(Entity except, AABB box) {
		return m_6249_(except, box, e -> true);
	}

	/** getBlockState: air where nothing was set */
	BlockState m_8055_(BlockPos pos);

	/** setBlock */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** destroyBlock: the block turns to air; false where there was only air */
	default boolean m_46961_(BlockPos pos, boolean dropBlock) {
		return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** isEmptyBlock */
	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	/** canSeeSkyFromBelowWater: no block stands above pos */
	default boolean m_46861_(BlockPos pos) {
		return m_6924_(Heightmap.Types.WORLD_SURFACE_WG, pos.m_123341_(), pos.m_123343_()) <= pos.m_123342_();
	}

	/** getHeight: the y above the highest block at x, z; the world floor when there is none */
	int m_6924_(Heightmap.Types type, int x, int z);

	/** getMaxLocalRawBrightness: the sky's light or the blocks', whichever is more */
	int m_46803_(BlockPos pos);

	/** getMaxBuildHeight */
	default int m_151558_() {
		return 320;
	}

	/** getMinBuildHeight */
	default int m_141937_() {
		return -64;
	}
}
