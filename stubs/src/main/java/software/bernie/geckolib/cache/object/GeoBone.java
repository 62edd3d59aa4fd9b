// Stand-in for GeckoLib, holding only what this mod calls: a named bone of a baked model.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private final String name;
	private boolean hidden;
	private float pivotX, pivotY, pivotZ;

	public GeoBone(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public float getPivotX() {
		return pivotX;
	}

	public float getPivotY() {
		return pivotY;
	}

	public float getPivotZ() {
		return pivotZ;
	}
}
