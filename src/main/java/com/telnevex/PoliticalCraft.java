/*
 * Common entry point: onInitialize runs the item, procedure, menu, sound and tab load steps in
 * that fixed order. The class also exposes the shared LOGGER and the MOD_ID string, both named
 * "telnevex", for use by the rest of the mod.
 */
package com.telnevex;

import com.telnevex.init.PoliticalCraftItems;
import com.telnevex.init.PoliticalCraftMenus;
import com.telnevex.init.PoliticalCraftProcedures;
import com.telnevex.init.PoliticalCraftSounds;
import com.telnevex.init.PoliticalCraftTabs;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PoliticalCraft implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("telnevex");
    public static final String MOD_ID = "telnevex";

    @Override
    public void onInitialize() {
        PoliticalCraftItems.load();
        PoliticalCraftProcedures.load();
        PoliticalCraftMenus.load();
        PoliticalCraftSounds.load();
        PoliticalCraftTabs.load();
    }
}
