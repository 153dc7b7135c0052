/*
 * Creates one instance of each of ten procedure classes and keeps none of them. Anything they set
 * up must happen in their constructors, so calling load twice runs every constructor twice.
 */
package com.telnevex.init;

import com.telnevex.procedures.ChangeFlagGuiOpenning;
import com.telnevex.procedures.EntryPermitSettingsDataSave;
import com.telnevex.procedures.EventRegister;
import com.telnevex.procedures.NuclearButtonGuiOpenning;
import com.telnevex.procedures.PassportCountry1GuiOpenning;
import com.telnevex.procedures.PassportCountry2GuiOpenning;
import com.telnevex.procedures.PassportCountry3GuiOpenning;
import com.telnevex.procedures.PassportCountry4GuiOpenning;
import com.telnevex.procedures.PassportCountry5GuiOpenning;
import com.telnevex.procedures.PassportSaveButtonProcedure;

public class PoliticalCraftProcedures {
    public static void load() {
        new PassportCountry1GuiOpenning();
        new PassportCountry2GuiOpenning();
        new PassportCountry3GuiOpenning();
        new PassportCountry4GuiOpenning();
        new PassportCountry5GuiOpenning();
        new NuclearButtonGuiOpenning();
        new ChangeFlagGuiOpenning();
        new PassportSaveButtonProcedure();
        new EntryPermitSettingsDataSave();
        new EventRegister();
    }
}
