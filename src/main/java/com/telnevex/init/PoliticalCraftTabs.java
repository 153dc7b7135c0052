/*
 * Registers one creative tab under the key TelneVex_Items_Tab, with a translated title and an icon
 * stack of the first passport item.
 */
package com.telnevex.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class PoliticalCraftTabs {
    
    public static ResourceKey<CreativeModeTab> TelneVex_Items_Tab = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("telnevex", "telnevex_items_tab"));

    public static void load() {
        Registry.m_194579_(BuiltInRegistries.f_279662_, TelneVex_Items_Tab, FabricItemGroup.builder()
                .m_257941_(Component.m_237115_("item_group.telnevex.telnevex_items_tab"))
                .m_257737_(() -> new ItemStack(PoliticalCraftItems.PassportCountry1)).m_257652_()
        );
    }
}
