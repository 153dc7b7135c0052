/*
 * Binds each menu type from PoliticalCraftMenus to its screen's constructor through
 * MenuScreens.m_96206_, with one call per type and nine in all. The types are read from static
 * fields, so PoliticalCraftMenus.load must have run first. Any type still null at this point would
 * be passed in as null.
 */
package com.telnevex.init;

import com.telnevex.client.gui.EntryPermitScreen;
import com.telnevex.client.gui.EntryPermitSettingsScreen;
import com.telnevex.client.gui.FlagChoosingScreen;
import com.telnevex.client.gui.NuclearButtonScreen;
import com.telnevex.client.gui.PassportCountry1Screen;
import com.telnevex.client.gui.PassportCountry2Screen;
import com.telnevex.client.gui.PassportCountry3Screen;
import com.telnevex.client.gui.PassportCountry4Screen;
import com.telnevex.client.gui.PassportCountry5Screen;

import net.minecraft.client.gui.screens.MenuScreens;

public class PoliticalCraftScreens {
    public static void load() {
        MenuScreens.m_96206_(PoliticalCraftMenus.NuclearButton, NuclearButtonScreen::new);
        MenuScreens.m_96206_(PoliticalCraftMenus.PassportCountry1, PassportCountry1Screen::new);
        MenuScreens.m_96206_(PoliticalCraftMenus.PassportCountry2, PassportCountry2Screen::new);
        MenuScreens.m_96206_(PoliticalCraftMenus.PassportCountry3, PassportCountry3Screen::new);
        MenuScreens.m_96206_(PoliticalCraftMenus.PassportCountry4, PassportCountry4Screen::new);
        // PassportCountry5Screen::new fits here because its constructor takes the menu, the player
        // inventory and a title Component.
        MenuScreens.m_96206_(PoliticalCraftMenus.PassportCountry5, PassportCountry5Screen::new);
        // The field named ChangeFlag is paired with FlagChoosingScreen, which matches its
        // FlagChoosingMenu type.
        MenuScreens.m_96206_(PoliticalCraftMenus.ChangeFlag, FlagChoosingScreen::new);
        MenuScreens.m_96206_(PoliticalCraftMenus.EntryPermitSettings, EntryPermitSettingsScreen::new);
        MenuScreens.m_96206_(PoliticalCraftMenus.EntryPermit, EntryPermitScreen::new);
    }
}
