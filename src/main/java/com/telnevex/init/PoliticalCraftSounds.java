/*
 * Creates the sound event for telnevex:season_1_music when the class loads, but registers it in
 * BuiltInRegistries.f_256894_ under that same id only when load runs.
 */
package com.telnevex.init;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class PoliticalCraftSounds {
    
    public static SoundEvent Season1Music = SoundEvent.m_262824_(new ResourceLocation("telnevex", "season_1_music"));

    public static void load() {
        Registry.m_122965_(BuiltInRegistries.f_256894_, new ResourceLocation("telnevex", "season_1_music"), Season1Music);
    }
}
