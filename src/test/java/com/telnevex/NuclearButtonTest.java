/*
 * Checks that using the nuclear button in the main hand opens its screen, then draws that screen
 * into a recording GuiGraphics and compares the texts and the single texture it used.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.telnevex.client.gui.NuclearButtonScreen;
import com.telnevex.init.PoliticalCraftItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;

import org.junit.jupiter.api.Test;

class NuclearButtonTest {
    @Test
    void usedInMainHandItOpensItsScreenWithItsLabelsAndTexture() {
        TestGame.player(PoliticalCraftItems.NuclearButton).useItem(InteractionHand.MAIN_HAND);

        NuclearButtonScreen screen = assertInstanceOf(NuclearButtonScreen.class, Minecraft.m_91087_().f_91080_);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        assertEquals(List.of("Nuclear button", "Launch"), graphics.texts);
        ResourceLocation texture = new ResourceLocation("telnevex:textures/screens/nuclear_button_gui.png");
        assertEquals(List.of(texture), graphics.textures);
        // The resource path is built from the two parts of the location under assets, so a texture
        // named in code but absent from the test classpath fails here.
        assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()));
    }
}
