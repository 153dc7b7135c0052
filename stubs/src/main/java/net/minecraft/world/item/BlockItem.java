/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockItem extends Item {
    public BlockItem(Properties properties) {
        super(properties);
    }

    /** Puts the block entity's tag under the stack's "BlockEntityTag". */
    public static void m_186338_(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) {
        if (tag.m_128456_())
            stack.m_41784_().m_128473_("BlockEntityTag");
        else
            stack.m_41784_().m_128365_("BlockEntityTag", tag);
    }
}
