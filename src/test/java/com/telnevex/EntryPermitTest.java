/*
 * Drives the entry-permit items through their screens. The helper filled uses a new permit, types
 * seven values into the settings boxes, saves, and uses the permit again. Each test then checks
 * the held stack's tag, the current screen, or the texts and textures that rendering adds to a
 * GuiGraphics. The tests cover saving on all five permit items, stamping with the correct code, a
 * wrong code, cancelling, and a date that leaves the permit unsaved.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telnevex.client.gui.EntryPermitScreen;
import com.telnevex.client.gui.EntryPermitSettingsScreen;
import com.telnevex.init.PoliticalCraftItems;
import com.telnevex.world.inventory.EntryPermitMenu;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.Test;

class EntryPermitTest {
    /** Uses a new permit (the settings screen must open), fills the seven boxes, saves, then uses it again. */
    private static ServerPlayer filled(Item item, String date, String entries) {
        ServerPlayer player = TestGame.player(item);
        player.useItem(InteractionHand.MAIN_HAND);
        assertInstanceOf(EntryPermitSettingsScreen.class, Minecraft.m_91087_().f_91080_);
        // keys and values pair by index. The loop runs to keys.length, so a shorter values array
        // would throw ArrayIndexOutOfBoundsException.
        String[] keys = {"player_name", "nationality_text", "valid_until", "entries", "type", "zones", "code"};
        String[] values = {"Ann", "Land", date, entries, "Work", "North", "12345"};
        for (int i = 0; i < keys.length; i++)
            ((EditBox) EntryPermitSettingsMenu.guistate.get("text:" + keys[i])).m_94164_(values[i]);
        ((Button) EntryPermitSettingsMenu.guistate.get("button:button_save")).m_5691_();
        // This second use is what the callers check. A saved permit should now show
        // EntryPermitScreen, while an unsaved one shows the settings screen again.
        player.useItem(InteractionHand.MAIN_HAND);
        return player;
    }

    @Test
    void fillingEachPermitStoresItsFieldsAndOpensThePermitScreen() {
        for (Item item : new Item[] {PoliticalCraftItems.EntryPermitCountry1, PoliticalCraftItems.EntryPermitCountry2,
                PoliticalCraftItems.EntryPermitCountry3, PoliticalCraftItems.EntryPermitCountry4, PoliticalCraftItems.EntryPermitCountry5}) {
            // The input "9" is expected to be stored as entries:6, as the tag string on the next
            // line shows.
            ServerPlayer player = filled(item, "2030-01-31", "9");
            CompoundTag tag = player.m_21205_().m_41783_();
            // The whole tag is compared as text, so key order and every value matter. Straight
            // after saving, the tag must hold six zero stamps and status 0.
            assertEquals("{saved:1,name:Ann,nationality:Land,valid_until:2030-01-31,entries:6,type:Work,zones:North,code:12345,"
                    + "stamps:[0, 0, 0, 0, 0, 0],status:0}", tag.toString(), item.toString());
            assertInstanceOf(EntryPermitScreen.class, Minecraft.m_91087_().f_91080_, item.toString());
            GuiGraphics g = new GuiGraphics();
            Minecraft.m_91087_().f_91080_.m_88315_(g, 0, 0, 0);
            // containsAll checks only that each string was drawn somewhere, not its position.
            // "Available" must appear for a filled permit that has not been cancelled.
            assertTrue(g.texts.containsAll(List.of("Ann", "Land", "2030-01-31", "Work", "North", "Available")), item.toString());
        }
        // The screen is built by hand here, from a menu whose buffer holds position (0, 0, 0). It
        // is passed to m_91152_ and then rendered from f_91080_.
        ServerPlayer player = TestGame.player(PoliticalCraftItems.EntryPermitCountry1); // a permit with no tag yet
        EntryPermitMenu menu = new EntryPermitMenu(0, player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(BlockPos.m_274561_(0, 0, 0)));
        Minecraft.m_91087_().m_91152_(new EntryPermitScreen(menu, player.m_150109_(), Component.m_237113_("")));
        GuiGraphics g = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(g, 0, 0, 0);
        // A permit that was never saved must not draw "Available".
        assertFalse(g.texts.contains("Available"));
    }

    @Test
    void eachStampButtonStoresItsStampInTheNextFreeSlotAndDrawsIt() {
        ServerPlayer player = filled(PoliticalCraftItems.EntryPermitCountry2, "2030-01-31", "9");
        player.m_21008_(InteractionHand.MAIN_HAND, player.m_21205_().m_41777_());
        // Each round presses visa_button, types the code 12345 that filled saved, and presses one
        // stamp button. It then expects that button's f_93624_ to be false.
        for (String button : new String[] {"visa_accept_button", "visa_disaccept_button", "visa_deportation_button"}) {
            ((Button) EntryPermitMenu.guistate.get("button:visa_button")).m_5691_();
            ((EditBox) EntryPermitMenu.guistate.get("text:code")).m_94164_("12345");
            ((Button) EntryPermitMenu.guistate.get("button:" + button)).m_5691_();
            assertFalse(((Button) EntryPermitMenu.guistate.get("button:" + button)).f_93624_);
        }
        // A worked trace: accept, then disaccept, then deportation fill the first free slots as 1,
        // 2 and 3, leaving the other three of the six at 0.
        assertArrayEquals(new byte[] {1, 2, 3, 0, 0, 0}, player.m_21205_().m_41783_().m_128463_("stamps"));
        player.useItem(InteractionHand.MAIN_HAND);
        GuiGraphics g = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(g, 0, 0, 0);
        // After using the permit again, the screen must draw one image for each of the three stamp
        // kinds.
        assertTrue(g.textures.containsAll(List.of(new ResourceLocation("telnevex:textures/images/entry_approved.png"),
                new ResourceLocation("telnevex:textures/images/entry_isnt_approved.png"), new ResourceLocation("telnevex:textures/images/deportation.png"))));
    }

    @Test
    void aWrongCodeStoresNoStampAndClosesTheStampMenu() {
        ServerPlayer player = filled(PoliticalCraftItems.EntryPermitCountry3, "2030-01-31", "9");
        player.m_21008_(InteractionHand.MAIN_HAND, player.m_21205_().m_41777_());
        ((Button) EntryPermitMenu.guistate.get("button:visa_button")).m_5691_();
        ((EditBox) EntryPermitMenu.guistate.get("text:code")).m_94164_("54321");
        ((Button) EntryPermitMenu.guistate.get("button:visa_accept_button")).m_5691_();
        // The typed 54321 differs from the saved 12345. new byte[6] is six zeros, so no slot may
        // change.
        assertArrayEquals(new byte[6], player.m_21205_().m_41783_().m_128463_("stamps"));
        assertFalse(((Button) EntryPermitMenu.guistate.get("button:visa_accept_button")).f_93624_);
        // The stamp menu must close: the accept button is hidden and visa_button is visible again.
        assertTrue(((Button) EntryPermitMenu.guistate.get("button:visa_button")).f_93624_);
    }

    @Test
    void cancelSetsStatusOneAndTheCancelledPermitsVisaOpensNothing() {
        ServerPlayer player = filled(PoliticalCraftItems.EntryPermitCountry4, "2030-01-31", "9");
        player.m_21008_(InteractionHand.MAIN_HAND, player.m_21205_().m_41777_());
        ((Button) EntryPermitMenu.guistate.get("button:visa_button")).m_5691_();
        ((Button) EntryPermitMenu.guistate.get("button:visa_cancel_button")).m_5691_();
        // Pressing visa_cancel_button must leave status 1 in the held stack's tag.
        assertEquals(1, player.m_21205_().m_41783_().m_128451_("status"));
        player.useItem(InteractionHand.MAIN_HAND);
        GuiGraphics g = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(g, 0, 0, 0);
        // A cancelled permit draws "Canceled". Pressing visa_button afterwards must show neither
        // the accept button nor the cancel button.
        assertTrue(g.texts.contains("Canceled"));
        ((Button) EntryPermitMenu.guistate.get("button:visa_button")).m_5691_();
        assertFalse(((Button) EntryPermitMenu.guistate.get("button:visa_accept_button")).f_93624_);
        assertFalse(((Button) EntryPermitMenu.guistate.get("button:visa_cancel_button")).f_93624_);
    }

    @Test
    void aBadDateLeavesThePermitUnsavedSoTheSettingsOpenAgain() {
        // The date uses slashes where the other tests use dashes, and the entries value is blank.
        // The test expects saved false, entries stored as 1, and the settings screen open after
        // the second use.
        ServerPlayer player = filled(PoliticalCraftItems.EntryPermitCountry5, "2030/01/31", "");
        assertFalse(player.m_21205_().m_41783_().m_128471_("saved"));
        assertEquals(1, player.m_21205_().m_41783_().m_128451_("entries"));
        assertInstanceOf(EntryPermitSettingsScreen.class, Minecraft.m_91087_().f_91080_);
    }
}
