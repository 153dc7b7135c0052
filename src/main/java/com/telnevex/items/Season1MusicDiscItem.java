/*
 * Music disc that plays PoliticalCraftSounds.Season1Music and is listed in the TelneVex items tab.
 */
package com.telnevex.items;

import com.telnevex.init.PoliticalCraftSounds;
import com.telnevex.init.PoliticalCraftTabs;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Season1MusicDiscItem extends RecordItem {
    public Season1MusicDiscItem()
    {
        // For RecordItem, the leading 0 is the comparator output and the trailing 100 is the song
        // length in seconds.
        super(0, PoliticalCraftSounds.Season1Music, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 100);
        ItemGroupEvents.modifyEntriesEvent(PoliticalCraftTabs.TelneVex_Items_Tab).register(content -> content.m_246326_(this));
    }

    /**
     * Only delegates to RecordItem, so the tooltip is the standard disc one.
     */
    @Override
    public void m_7373_(ItemStack itemStack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemStack, world, list, flag);
    }
}
