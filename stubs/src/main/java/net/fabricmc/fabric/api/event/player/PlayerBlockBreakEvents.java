/* Stand-in for Fabric API, which no registry serves: only what telnevex calls. */
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PlayerBlockBreakEvents {
    /**
     * A listener registered while this invoker runs makes forEach throw
     * ConcurrentModificationException, unlike Fabric's array-backed events.
     */
    public static final Event<After> AFTER = new Event<>(listeners -> (world, player, pos, state, blockEntity) -> listeners.forEach(l -> l.afterBlockBreak(world, player, pos, state, blockEntity)));

    @FunctionalInterface
    public interface After {
        void afterBlockBreak(Level world, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity);
    }
}
