/* Stand-in for the game's Blaze3D (Minecraft 1.20.1), which no registry serves: draws nothing. */
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_84930_() {
    }
}
