// Stand-in for GeckoLib, holding only what this mod calls: a model's bones.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
