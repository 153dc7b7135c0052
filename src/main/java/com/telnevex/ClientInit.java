/*
 * Client-only entry point whose single job at client start-up is to run
 * PoliticalCraftScreens.load, the screen setup step.
 */
package com.telnevex;

import com.telnevex.init.PoliticalCraftScreens;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PoliticalCraftScreens.load();
    }
}
