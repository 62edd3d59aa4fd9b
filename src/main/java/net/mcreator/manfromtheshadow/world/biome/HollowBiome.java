/*
 * Assembles a Minecraft Biome in one static factory: fixed colours and a single ambient particle
 * at 0.005 density go into a special-effects set, which is combined with empty generation and
 * spawn builders and a temperature of 1.5. Nothing is registered here; the caller receives the
 * built Biome.
 */
package net.mcreator.manfromtheshadow.world.biome;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class HollowBiome {
    /**
     * Every call builds fresh builders and returns a new Biome, so callers wanting one shared
     * instance must keep the result themselves.
     */
    public static Biome createBiome() {

        // 特殊效果
        BiomeSpecialEffects specialEffects = new BiomeSpecialEffects.Builder()
                .m_48019_(0xFF333333)  // 迷雾颜色
                .m_48034_(0x3F76E4)    // 水域颜色
                .m_48037_(0x050533)    // 水下迷雾颜色
                .m_48040_(0xFF333333)  // 天空颜色
                .m_48043_(0x9E814D)    // 树叶颜色
                .m_48045_(0x90814D)    // 草地颜色
                .m_48029_(new AmbientParticleSettings(ParticleTypes.f_123790_, 0.005F))  // 环境粒子
                .m_48018_();

        // 地形生成
        BiomeGenerationSettings.PlainBuilder biomeGenerationSettings = new BiomeGenerationSettings.PlainBuilder();

        // 生物生成
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

        // The generation and spawn builders are passed in unchanged, so the biome adds no features
        // or mob spawns of its own.
        return new Biome.BiomeBuilder()
                .m_264558_(false)  // 不生成雨雪
                .m_47609_(1.5F)                      // 温度
                .m_47611_(0.0F)                      // 零降水
                .m_47603_(specialEffects)
                .m_47605_(mobSpawnInfo.m_48381_())
                .m_47601_(biomeGenerationSettings.m_255380_())
                .m_47592_();
    }
}
