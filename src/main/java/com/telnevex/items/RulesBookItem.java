/*
 * Book item that, on each use, overwrites its stack's tag with one holding the string "test" under
 * "telnevex.test", and shows that stored string as a translated tooltip line.
 */
package com.telnevex.items;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RulesBookItem extends Item {
    public RulesBookItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        if(player.m_21120_(interactionHand).m_41782_()){
            player.m_21120_(interactionHand).m_41751_(new CompoundTag());
        }
        // Whatever tag the stack had is replaced, so any other data on it is lost on use.
        CompoundTag TagData = new CompoundTag();
        TagData.m_128359_("telnevex.test" , "test");
        player.m_21120_(interactionHand).m_41751_(TagData);
        return super.m_7203_(level, player, interactionHand);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, list, tooltipFlag);
        // The stored value is passed as a translation key, so after a use the line is whatever the
        // key "test" resolves to.
        list.add(Component.m_237115_(itemStack.m_41784_().m_128461_("telnevex.test")));
    }
}
