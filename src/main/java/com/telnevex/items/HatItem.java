/*
 * Wearable hat: using it moves a copy of the held stack into the head slot and hands back whatever
 * was worn there, unless the checks on the worn item refuse the swap.
 */
package com.telnevex.items;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class HatItem extends Item {
    public HatItem() {
        super(new Item.Properties().m_41497_(Rarity.EPIC).m_41486_().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        ItemStack hat = player.m_21120_(interactionHand);
        ItemStack worn = player.m_6844_(EquipmentSlot.HEAD);
        // The swap is refused when EnchantmentHelper.m_44920_ holds for the worn item or
        // ItemStack.m_41728_ matches it against the hat; the held stack then comes back unchanged
        // through m_19100_.
        if (!EnchantmentHelper.m_44920_(worn) && !ItemStack.m_41728_(hat, worn)) {
            if (!level.m_5776_()) {
                player.m_36246_(Stats.f_12982_.m_12902_(hat.m_41720_()));
            }

            // An empty head slot yields ItemStack.f_41583_ rather than a copy.
            ItemStack taken = worn.m_41619_() ? ItemStack.f_41583_ : worn.m_278832_();
            player.m_8061_(EquipmentSlot.HEAD, hat.m_278832_());
            return InteractionResultHolder.m_19092_(taken, level.m_5776_());
        } else {
            return InteractionResultHolder.m_19100_(hat);
        }
    }

}
