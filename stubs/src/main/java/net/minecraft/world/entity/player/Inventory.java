/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (0..8 the hotbar), then 4 armour slots (feet to head), then the off hand. */
public class Inventory implements Container {
    public static final int OFFHAND_SLOT = 40;
    public final Player f_35978_;
    public int f_35977_;
    private final ItemStack[] slots = new ItemStack[41];

    public Inventory(Player player) {
        this.f_35978_ = player;
        Arrays.fill(slots, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return slots.length;
    }

    @Override
    public ItemStack m_8020_(int index) {
        return slots[index];
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        slots[index] = stack;
    }

    /** Fills stacks of the same item and tag first, then the first empty main slot. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack held = slots[i];
            if (!held.m_41619_() && ItemStack.m_41728_(held, stack) && held.m_41613_() < held.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41764_(held.m_41613_() + moved);
                stack.m_41764_(stack.m_41613_() - moved);
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (slots[i].m_41619_()) {
                slots[i] = stack.m_41777_();
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    public int m_36030_(ItemStack stack) {
        for (int i = 0; i < 36; i++)
            if (!slots[i].m_41619_() && ItemStack.m_41728_(stack, slots[i]))
                return i;
        return -1;
    }
}
