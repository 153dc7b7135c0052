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
        ItemStack itemStack = player.m_21120_(interactionHand);
        EquipmentSlot equipmentslot = EquipmentSlot.HEAD;
        ItemStack itemStack2 = player.m_6844_(equipmentslot);
        if (!EnchantmentHelper.m_44920_(itemStack2) && !ItemStack.m_41728_(itemStack, itemStack2)) {
            if (!level.m_5776_()) {
                player.m_36246_(Stats.f_12982_.m_12902_(itemStack.m_41720_()));
            }

            ItemStack itemStack3 = itemStack2.m_41619_() ? ItemStack.f_41583_ : itemStack2.m_278832_();
            ItemStack itemStack4 = itemStack.m_278832_();
            player.m_8061_(equipmentslot, itemStack4);
            return InteractionResultHolder.m_19092_(itemStack3, level.m_5776_());
        } else {
            return InteractionResultHolder.m_19100_(itemStack);
        }
    }

}
