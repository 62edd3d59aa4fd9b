package net.mcreator.manfromtheshadow.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Values of 2.0 or more always trigger handleNoise's investigation. Lower ones (step 0.3, place
 * 1.0, door 1.5) go through its random check.
 */
public class PlayerNoiseDetectorProcedure {
    public static void execute(LevelAccessor world, Player player) {
        RainmanAIProcedure.handleNoise(world, player.m_20182_(), player, 0.3f);
    }

    public static void onBlockBreak(LevelAccessor world, BlockPos pos, Player player) {
        RainmanAIProcedure.handleNoise(world, Vec3.m_82512_(pos), player, 3.0f);
    }

    public static void onBlockPlace(LevelAccessor world, BlockPos pos, BlockState state, Player player) {
        RainmanAIProcedure.handleNoise(world, Vec3.m_82512_(pos), player, 1.0f);
    }

    public static void onItemUse(LevelAccessor world, Player player, ItemStack itemStack) {
        if (itemStack.m_41720_() instanceof PotionItem) {
            RainmanAIProcedure.handleNoise(world, player.m_20182_(), player, 2.5f);
        }
    }

    public static void onBowUse(LevelAccessor world, Player player, ItemStack itemStack) {
        if (itemStack.m_41720_() instanceof BowItem
                || itemStack.m_41720_() instanceof CrossbowItem) {
            RainmanAIProcedure.handleNoise(world, player.m_20182_(), player, 2.0f);
        }
    }

    /**
     * Doors, trapdoors and fence gates all share the same 1.5 intensity.
     */
    public static void onDoorInteract(LevelAccessor world, BlockPos pos, BlockState state, Player player) {
        if (state.m_60734_() instanceof DoorBlock
                || state.m_60734_() instanceof TrapDoorBlock
                || state.m_60734_() instanceof FenceGateBlock) {
            RainmanAIProcedure.handleNoise(world, Vec3.m_82512_(pos), player, 1.5f);
        }
    }
}
