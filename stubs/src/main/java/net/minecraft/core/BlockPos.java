// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.core;

/**
 * Always makes a new BlockPos, while Minecraft's offset returns the same position when all offsets
 * are zero.
 */
public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	/** containing */
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/** offset */
	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
	}

	/** above */
	public BlockPos m_7494_() {
		return m_7918_(0, 1, 0);
	}

	/** above */
	public BlockPos m_6630_(int n) {
		return m_7918_(0, n, 0);
	}

	/** below */
	public BlockPos m_7495_() {
		return m_7918_(0, -1, 0);
	}

	/** north */
	public BlockPos m_122013_(int n) {
		return m_7918_(0, 0, -n);
	}

	/** south */
	public BlockPos m_122020_(int n) {
		return m_7918_(0, 0, n);
	}

	/** west */
	public BlockPos m_122025_(int n) {
		return m_7918_(-n, 0, 0);
	}

	/** east */
	public BlockPos m_122030_(int n) {
		return m_7918_(n, 0, 0);
	}
}
