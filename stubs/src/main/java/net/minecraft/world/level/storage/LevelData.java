// Stand-in for Minecraft, holding only what this mod calls: the world spawn.
package net.minecraft.world.level.storage;

public class LevelData {
	private final int xSpawn;
	private final int ySpawn;
	private final int zSpawn;

	public LevelData(int xSpawn, int ySpawn, int zSpawn) {
		this.xSpawn = xSpawn;
		this.ySpawn = ySpawn;
		this.zSpawn = zSpawn;
	}

	/** getXSpawn */
	public int m_6789_() {
		return xSpawn;
	}

	/** getYSpawn */
	public int m_6527_() {
		return ySpawn;
	}

	/** getZSpawn */
	public int m_6526_() {
		return zSpawn;
	}
}
