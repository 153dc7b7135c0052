/*
 * Registers nine menu types in BuiltInRegistries.f_256818_, each an ExtendedScreenHandlerType
 * built from a menu class's constructor reference, and stores each in a public static field. Right
 * after each registration, that menu class's static screenInit is called, so registrations and
 * those calls alternate in this fixed order. PoliticalCraftScreens.load reads these fields to bind
 * screens, so this load must run first, or the binding receives null types.
 */
package com.telnevex.init;

import com.telnevex.world.inventory.EntryPermitMenu;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;
import com.telnevex.world.inventory.FlagChoosingMenu;
import com.telnevex.world.inventory.NuclearButtonMenu;
import com.telnevex.world.inventory.PassportCountry1Menu;
import com.telnevex.world.inventory.PassportCountry2Menu;
import com.telnevex.world.inventory.PassportCountry3Menu;
import com.telnevex.world.inventory.PassportCountry4Menu;
import com.telnevex.world.inventory.PassportCountry5Menu;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

public class PoliticalCraftMenus {
    public static MenuType<NuclearButtonMenu> NuclearButton;
    public static MenuType<PassportCountry1Menu> PassportCountry1;
    public static MenuType<PassportCountry2Menu> PassportCountry2;
    public static MenuType<PassportCountry3Menu> PassportCountry3;
    public static MenuType<PassportCountry4Menu> PassportCountry4;
    public static MenuType<PassportCountry5Menu> PassportCountry5;
    /**
     * This field is named ChangeFlag and registered with the id change_flag, but it is typed to
     * FlagChoosingMenu. PoliticalCraftScreens pairs it with FlagChoosingScreen.
     */
    public static MenuType<FlagChoosingMenu> ChangeFlag;
    public static MenuType<EntryPermitSettingsMenu> EntryPermitSettings;
    public static MenuType<EntryPermitMenu> EntryPermit;

    public static void load() {
        // The constructor reference is the factory the handler type is built from. Calling
        // screenInit after the assignment means this type's field is already set when screenInit
        // runs.
        NuclearButton = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("telnevex", "nuclear_button"), new ExtendedScreenHandlerType<>(NuclearButtonMenu::new));
        NuclearButtonMenu.screenInit();

        PassportCountry1 = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("telnevex", "passport_country_1"), new ExtendedScreenHandlerType<>(PassportCountry1Menu::new));
        PassportCountry1Menu.screenInit();

        PassportCountry2 = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("telnevex", "passport_country_2"), new ExtendedScreenHandlerType<>(PassportCountry2Menu::new));
        PassportCountry2Menu.screenInit();

        PassportCountry3 = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("telnevex", "passport_country_3"), new ExtendedScreenHandlerType<>(PassportCountry3Menu::new));
        PassportCountry3Menu.screenInit();

        PassportCountry4 = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("telnevex", "passport_country_4"), new ExtendedScreenHandlerType<>(PassportCountry4Menu::new));
        PassportCountry4Menu.screenInit();

        // PoliticalCraftScreens binds PassportCountry5Screen to the type stored here.
        PassportCountry5 = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("telnevex", "passport_country_5"), new ExtendedScreenHandlerType<>(PassportCountry5Menu::new));
        PassportCountry5Menu.screenInit();

        ChangeFlag = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("telnevex", "change_flag"), new ExtendedScreenHandlerType<>(FlagChoosingMenu::new));
        FlagChoosingMenu.screenInit();

        EntryPermitSettings = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("telnevex", "entry_permit_settings"), new ExtendedScreenHandlerType<>(EntryPermitSettingsMenu::new));
        EntryPermitSettingsMenu.screenInit();

        EntryPermit = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("telnevex", "entry_permit"), new ExtendedScreenHandlerType<>(EntryPermitMenu::new));
        EntryPermitMenu.screenInit();
    }
}
