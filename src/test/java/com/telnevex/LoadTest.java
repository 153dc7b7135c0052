/*
 * Checks that loading registers each of the 24 listed items, the season_1_music sound event and
 * the items tab under the telnevex namespace. It also checks that each of nine menu types, given a
 * buffer that holds a block position, produces the expected screen class through
 * MenuScreens.create.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.telnevex.client.gui.EntryPermitScreen;
import com.telnevex.client.gui.EntryPermitSettingsScreen;
import com.telnevex.client.gui.FlagChoosingScreen;
import com.telnevex.client.gui.NuclearButtonScreen;
import com.telnevex.client.gui.PassportCountry1Screen;
import com.telnevex.client.gui.PassportCountry2Screen;
import com.telnevex.client.gui.PassportCountry3Screen;
import com.telnevex.client.gui.PassportCountry4Screen;
import com.telnevex.client.gui.PassportCountry5Screen;
import com.telnevex.init.PoliticalCraftItems;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void entryPointsRegisterEverythingAndBindEachMenuToItsScreen() {
        ServerPlayer player = TestGame.player(PoliticalCraftItems.EntryPermitCountry1);
        // The held permit gets a one-byte "stamps" array in its tag before any screen is built
        // below, including the entry_permit screen.
        player.m_21205_().m_41784_().m_128382_("stamps", new byte[1]);
        // Each assertion carries its id as the message, so a failure names the item that was not
        // found.
        for (String id : new String[] {"passport_country_1", "passport_country_2", "passport_country_3", "passport_country_4", "passport_country_5",
                "season_1_music_disc", "nuclear_button", "rules_book", "entry_permit_country_1", "entry_permit_country_2", "entry_permit_country_3",
                "entry_permit_country_4", "entry_permit_country_5", "dev_hat", "hmoney_1", "hmoney_2", "hmoney_5", "hmoney_10", "hmoney_20",
                "hmoney_50", "hmoney_100", "hmoney_200", "hmoney_500", "hmoney_wallet"})
            assertNotNull(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("telnevex", id)), id);
        assertNotNull(BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("telnevex", "season_1_music")));
        assertNotNull(BuiltInRegistries.f_279662_.m_7745_(new ResourceLocation("telnevex", "telnevex_items_tab")));

        // Map.of takes these nine pairs and throws on a duplicate key. Its iteration order is
        // unspecified, so the menu types are checked in no fixed order.
        Map<String, Class<?>> screens = Map.of("nuclear_button", NuclearButtonScreen.class, "passport_country_1", PassportCountry1Screen.class,
                "passport_country_2", PassportCountry2Screen.class, "passport_country_3", PassportCountry3Screen.class,
                "passport_country_4", PassportCountry4Screen.class, "passport_country_5", PassportCountry5Screen.class,
                "change_flag", FlagChoosingScreen.class, "entry_permit_settings", EntryPermitSettingsScreen.class, "entry_permit", EntryPermitScreen.class);
        screens.forEach((id, screen) -> {
            // Every type is cast to ExtendedScreenHandlerType, so a menu type registered as a
            // plain MenuType would throw ClassCastException here.
            ExtendedScreenHandlerType<?> type = (ExtendedScreenHandlerType<?>) BuiltInRegistries.f_256818_.m_7745_(new ResourceLocation("telnevex", id));
            // The buffer carries BlockPos(1, 2, 3) for PoliticalCraftMenu's constructor, which
            // reads a position from extraData into x, y and z.
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(1, 2, 3));
            // The exact class is compared, so a screen of a subclass would fail; id labels which
            // menu type failed.
            assertEquals(screen, MenuScreens.create(type, type.create(1, player.m_150109_(), buf), player.m_150109_(), Component.m_237113_("")).getClass(), id);
        });
    }
}
