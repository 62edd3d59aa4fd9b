/*
 * For a newly spawned mob whose navigation is a GroundPathNavigation, sets two navigation flags,
 * m_26477_ and m_148214_, to true; any other entity is left unchanged.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.LevelAccessor;

public class RainmanOnInitialEntitySpawnProcedure {
public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
if (entity instanceof Mob mob && mob.m_21573_() instanceof GroundPathNavigation nav) {
        nav.m_26477_(true);
        nav.m_148214_(true);
}
}

}
