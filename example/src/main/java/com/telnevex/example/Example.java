/*
 * Runs one scripted passport session from start to finish. After StandInLoader.launchClient, a
 * ServerPlayer is built on a new MinecraftServer and Level and stored in the client's f_91074_.
 * The player is then given a PassportCountry1 stack and uses it. The script puts two strings into
 * the edit boxes that PassportCountry1Menu.guistate holds under "text:" keys and presses the
 * button stored under the "button:" key. Last, it prints the current screen's title and the held
 * stack's "name" and "country" tag values.
 */
package com.telnevex.example;

import com.telnevex.init.PoliticalCraftItems;
import com.telnevex.world.inventory.PassportCountry1Menu;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Does the host's part: loads the mod, then one player's turn with a passport. */
public class Example {
    public static void main(String[] args) throws Exception {
        StandInLoader.launchClient();
        ServerPlayer player = new ServerPlayer(new MinecraftServer(), new Level(false));
        Minecraft.m_91087_().f_91074_ = player;

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PoliticalCraftItems.PassportCountry1));
        // Each guistate lookup below casts whatever the map holds, so a key that is not present
        // after this use gives null and the method call throws NullPointerException.
        player.useItem(InteractionHand.MAIN_HAND);
        ((EditBox) PassportCountry1Menu.guistate.get("text:passport_name_text")).m_94164_("Alice");
        ((EditBox) PassportCountry1Menu.guistate.get("text:passport_country_text")).m_94164_("Telnevex");
        ((Button) PassportCountry1Menu.guistate.get("button:passport_country_1_button_save")).m_5691_();

        // The tag is read only after the save click, and it is used without a null check, so a
        // stack with no tag would throw at m_128461_.
        CompoundTag tag = player.m_21205_().m_41783_();
        System.out.println("Screen: " + Minecraft.m_91087_().f_91080_.m_96636_().getString());
        System.out.println("Name: " + tag.m_128461_("name"));
        System.out.println("Country: " + tag.m_128461_("country"));
    }
}
