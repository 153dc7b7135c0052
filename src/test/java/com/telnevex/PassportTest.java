/*
 * Tests the five passport items, each of which must open its own screen class over its own menu
 * class. SCREENS, MENUS and STATES are indexed by n - 1 for passport n; STATES holds each menu's
 * static guistate map, from which the tests take edit boxes and buttons by key to type and click.
 * open puts passport n, tagged with a name and country, in the main hand, uses it and draws the
 * current screen, returning the recording graphics. The flag tests go from a passport to the flag
 * screen, put a banner in its slot, save, and check what the passport tag stores and what the
 * passport screen draws.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.datafixers.util.Pair;
import com.telnevex.client.gui.FlagChoosingScreen;
import com.telnevex.client.gui.PassportCountry1Screen;
import com.telnevex.client.gui.PassportCountry2Screen;
import com.telnevex.client.gui.PassportCountry3Screen;
import com.telnevex.client.gui.PassportCountry4Screen;
import com.telnevex.client.gui.PassportCountry5Screen;
import com.telnevex.init.PoliticalCraftItems;
import com.telnevex.world.inventory.FlagChoosingMenu;
import com.telnevex.world.inventory.PassportCountry1Menu;
import com.telnevex.world.inventory.PassportCountry2Menu;
import com.telnevex.world.inventory.PassportCountry3Menu;
import com.telnevex.world.inventory.PassportCountry4Menu;
import com.telnevex.world.inventory.PassportCountry5Menu;

import java.util.HashMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPattern;

import org.junit.jupiter.api.Test;

class PassportTest {
    static final List<Class<?>> SCREENS = List.of(PassportCountry1Screen.class, PassportCountry2Screen.class, PassportCountry3Screen.class,
            PassportCountry4Screen.class, PassportCountry5Screen.class);
    static final List<Class<?>> MENUS = List.of(PassportCountry1Menu.class, PassportCountry2Menu.class, PassportCountry3Menu.class,
            PassportCountry4Menu.class, PassportCountry5Menu.class);
    /**
     * The maps are reached statically through the menu classes, and the tests read them only after
     * open has shown that variant's screen.
     */
    static final List<HashMap<String, Object>> STATES = List.of(PassportCountry1Menu.guistate, PassportCountry2Menu.guistate,
            PassportCountry3Menu.guistate, PassportCountry4Menu.guistate, PassportCountry5Menu.guistate);

    /** A player holding passport n (its tag given name "Ann" and country "Norland") who uses it; returns the drawn screen. */
    private static GuiGraphics open(ServerPlayer player, int n) {
        Item item = List.of(PoliticalCraftItems.PassportCountry1, PoliticalCraftItems.PassportCountry2, PoliticalCraftItems.PassportCountry3,
                PoliticalCraftItems.PassportCountry4, PoliticalCraftItems.PassportCountry5).get(n - 1);
        // The stack is replaced and tagged only when the check against item fails, so reopening
        // the same variant with the passport still in hand keeps its saved tag; the flag test
        // relies on this when it opens passport 2 a second time.
        if (!player.m_21205_().m_150930_(item)) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
            player.m_21205_().m_41784_().m_128359_("name", "Ann");
            player.m_21205_().m_41784_().m_128359_("country", "Norland");
        }
        player.useItem(InteractionHand.MAIN_HAND);
        GuiGraphics g = new GuiGraphics();
        // The current screen is drawn once into a fresh GuiGraphics whose texts the tests then
        // search.
        Minecraft.m_91087_().f_91080_.m_88315_(g, 0, 0, 0);
        return g;
    }

    @Test
    void eachPassportOpensItsScreenOverItsMenuWithLabelsAndStoredTexts() {
        for (int n = 1; n <= 5; n++) {
            // Each round uses a fresh player with nothing in hand, so open always installs a newly
            // tagged passport.
            String texts = String.join("|", open(TestGame.player(null), n).texts);
            AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_;
            assertEquals(SCREENS.get(n - 1), screen.getClass());
            assertEquals(MENUS.get(n - 1), screen.m_6262_().getClass());
            // The texts are joined and searched by substring, so their order and any extra labels
            // do not matter.
            assertTrue(texts.contains("Passport") && texts.contains("Ann") && texts.contains("Norland"), n + ": " + texts);
        }
    }

    @Test
    void eachPassportSavesTheTypedNameAndCountryAndShowsThem() {
        for (int n = 1; n <= 5; n++) {
            ServerPlayer player = TestGame.player(null);
            open(player, n);
            ((EditBox) STATES.get(n - 1).get("text:passport_name_text")).m_94164_("Bob" + n);
            ((EditBox) STATES.get(n - 1).get("text:passport_country_text")).m_94164_("Land" + n);
            ((Button) STATES.get(n - 1).get("button:passport_country_" + n + "_button_save")).m_5691_();
            // The variant number in the typed values, e.g. Bob3 and Land3, keeps one round's save
            // from passing for another's.
            assertEquals("Bob" + n, player.m_21205_().m_41783_().m_128461_("name"), "variant " + n);
            assertEquals("Land" + n, player.m_21205_().m_41783_().m_128461_("country"), "variant " + n);
            // The current screen is drawn again after the save and must show the typed values, not
            // Ann and Norland.
            GuiGraphics g = new GuiGraphics();
            Minecraft.m_91087_().f_91080_.m_88315_(g, 0, 0, 0);
            String texts = String.join("|", g.texts);
            assertTrue(texts.contains("Bob" + n) && texts.contains("Land" + n), texts);
        }
    }

    @Test
    void eachPassportsChangeFlagOpensTheFlagScreen() {
        // The change_flag key is the same in every variant, unlike the save button keys, which
        // carry the variant number.
        for (int n = 1; n <= 5; n++) {
            open(TestGame.player(null), n);
            ((Button) STATES.get(n - 1).get("button:change_flag")).m_5691_();
            assertInstanceOf(FlagChoosingScreen.class, Minecraft.m_91087_().f_91080_, "variant " + n);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void aBannerSavedOnTheFlagScreenIsStoredAndDrawnByThePassport() {
        ServerPlayer player = TestGame.player(null);
        open(player, 2);
        ((Button) PassportCountry2Menu.guistate.get("button:change_flag")).m_5691_();
        // A red banner with two layers, bs in white then cr in blue, written as a Patterns list
        // inside BlockEntityTag; each Color is the int the dye gives through m_41060_.
        ItemStack banner = new ItemStack(new BannerItem(DyeColor.RED, new Item.Properties()));
        ListTag patterns = new ListTag();
        for (Pair<String, DyeColor> layer : List.of(Pair.of("bs", DyeColor.WHITE), Pair.of("cr", DyeColor.BLUE))) {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("Pattern", layer.getFirst());
            entry.m_128405_("Color", layer.getSecond().m_41060_());
            patterns.add(entry);
        }
        CompoundTag blockEntity = new CompoundTag();
        blockEntity.m_128365_("Patterns", patterns);
        banner.m_41784_().m_128365_("BlockEntityTag", blockEntity);
        // The banner goes into slot 0 of the player's open menu, which at this point is the
        // flag-choosing menu.
        player.f_36096_.m_38853_(0).m_5852_(banner);
        ((Button) FlagChoosingMenu.guistate.get("button:change_flag")).m_5691_();

        // Saving must copy the pattern list into the passport, store the banner's color as
        // bannerColor, and keep the name and country already there.
        CompoundTag tag = player.m_21205_().m_41783_();
        assertEquals(patterns, tag.m_128469_("BlockEntityTag").m_128437_("Patterns", 10));
        assertEquals(DyeColor.RED.m_41060_(), tag.m_128451_("bannerColor"));
        assertEquals("Ann", tag.m_128461_("name"));
        assertEquals("Norland", tag.m_128461_("country"));
        FlagChoosingMenu menu = (FlagChoosingMenu) player.f_36096_;
        // Key code 256 is pressed on the flag screen; afterwards its slot must be empty and the
        // banner, patterns intact, must be in inventory slot 1.
        Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        assertEquals(patterns, player.m_150109_().m_8020_(1).m_41783_().m_128469_("BlockEntityTag").m_128437_("Patterns", 10));
        // Reopening passport 2 keeps the saved tag, and the flag's layers are the last entry the
        // graphics recorded in drawn.
        List<?> drawn = open(player, 2).m_280091_().drawn;
        List<Pair<Holder<BannerPattern>, DyeColor>> last = (List<Pair<Holder<BannerPattern>, DyeColor>>) drawn.get(drawn.size() - 1);
        List<String> layers = last.stream().map(p -> p.getFirst().m_203334_().m_58579_() + ":" + p.getSecond()).toList();
        // The expected list puts a layer b in the banner's RED ahead of the two stored layers in
        // their saved order.
        assertEquals(List.of("b:RED", "bs:WHITE", "cr:BLUE"), layers);
        Minecraft.m_91087_().f_91080_.init(Minecraft.m_91087_(), 800, 600); // a resized window runs init again
        GuiGraphics resized = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(resized, 0, 0, 0);
        // The redraw after init must end with an equal layer list, so the flag survives the screen
        // being set up again.
        assertEquals(last, resized.m_280091_().drawn.get(resized.m_280091_().drawn.size() - 1));
    }

    @Test
    void anEmptySlotSavesNoFlagAndCloseClosesTheFlagScreen() {
        ServerPlayer player = TestGame.player(null);
        open(player, 1);
        ((Button) PassportCountry1Menu.guistate.get("button:change_flag")).m_5691_();
        ((Button) FlagChoosingMenu.guistate.get("button:change_flag")).m_5691_();
        // Saving with the slot empty must not add a BlockEntityTag to the passport.
        assertFalse(player.m_21205_().m_41783_().m_128441_("BlockEntityTag"));
        player.f_36096_.m_38853_(0).m_5852_(new ItemStack(new BannerItem(DyeColor.RED, new Item.Properties())));
        player.f_36096_.m_38853_(0).m_7993_().m_41764_(0); // taken back out: the host leaves the stack with no items in the slot
        ((Button) FlagChoosingMenu.guistate.get("button:change_flag")).m_5691_();
        // A zero-count stack counts as no banner, so the passport still has no BlockEntityTag.
        assertFalse(player.m_21205_().m_41783_().m_128441_("BlockEntityTag"));
        ((Button) FlagChoosingMenu.guistate.get("button:close")).m_5691_();
        // The close button must leave no screen open.
        assertNull(Minecraft.m_91087_().f_91080_);
    }
}
