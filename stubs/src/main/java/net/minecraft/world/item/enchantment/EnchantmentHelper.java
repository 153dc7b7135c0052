/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static boolean m_44920_(ItemStack stack) {
        if (!stack.m_41782_())
            return false;
        ListTag enchantments = stack.m_41783_().m_128437_("Enchantments", 10);
        for (int i = 0; i < enchantments.size(); i++)
            if (enchantments.m_128728_(i).m_128461_("id").equals("minecraft:binding_curse"))
                return true;
        return false;
    }
}
