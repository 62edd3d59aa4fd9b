/*
 * Turns player actions into noise reports for RainmanAIProcedure.handleNoise, each with a location
 * and an intensity. The event handlers filter their events and forward them to the public helpers
 * below, which pick the intensity: breaking 3.0, a potion 2.5, a bow or crossbow 2.0. Walking is
 * tracked through lastStep, keyed by player UUID and kept across ticks, so a step is reported per
 * block moved rather than per tick.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Values of 2.0 or more always trigger handleNoise's investigation. Lower ones (step 0.3, place
 * 1.0, door 1.5) go through its random check.
 */
@Mod.EventBusSubscriber
public class PlayerNoiseDetectorProcedure {
    // Where each player's last step was heard; a step is each block walked from there.
    private static final Map<UUID, Vec3> lastStep = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_())
            return;
        Vec3 at = event.player.m_20182_();
        Vec3 last = lastStep.get(event.player.m_20148_());
        // Only the first and third coordinates are compared. For example, moves of 0.6 and then
        // 0.6 on one axis report a single step at 1.2, and that position becomes the next
        // reference point.
        if (last == null || Math.hypot(at.f_82479_ - last.f_82479_, at.f_82481_ - last.f_82481_) >= 1.0) {
            lastStep.put(event.player.m_20148_(), at);
            // A player's first recorded tick only stores the reference position, so joining makes
            // no noise.
            if (last != null)
                execute(event.player.m_9236_(), event.player);
        }
    }

    @SubscribeEvent
    public static void onBlockBroken(BlockEvent.BreakEvent event) {
        onBlockBreak(event.getLevel(), event.getPos(), event.getPlayer());
    }

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        // Placements by entities that are not players are ignored.
        if (event.getEntity() instanceof Player player)
            onBlockPlace(event.getLevel(), event.getPos(), event.getPlacedBlock(), player);
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (event.getLevel().m_5776_())
            return;
        // Both checks run on every right-click, and each one tests its own item type. An item that
        // matches neither check makes no noise.
        onItemUse(event.getLevel(), event.getEntity(), event.getItemStack());
        onBowUse(event.getLevel(), event.getEntity(), event.getItemStack());
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // The block state is read from the world at the clicked position, and onDoorInteract
        // decides whether that block is loud.
        if (!event.getLevel().m_5776_())
            onDoorInteract(event.getLevel(), event.getPos(), event.getLevel().m_8055_(event.getPos()), event.getEntity());
    }

    public static void execute(LevelAccessor world, Player player) {
        RainmanAIProcedure.handleNoise(world, player.m_20182_(), player, 0.3f);
    }

    public static void onBlockBreak(LevelAccessor world, BlockPos pos, Player player) {
        // Breaking is reported at the broken block's position, not at the player's position.
        RainmanAIProcedure.handleNoise(world, Vec3.m_82512_(pos), player, 3.0f);
    }

    public static void onBlockPlace(LevelAccessor world, BlockPos pos, BlockState state, Player player) {
        RainmanAIProcedure.handleNoise(world, Vec3.m_82512_(pos), player, 1.0f);
    }

    public static void onItemUse(LevelAccessor world, Player player, ItemStack itemStack) {
        // Only PotionItem stacks count, so other used items stay silent.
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
