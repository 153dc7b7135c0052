/*
 * Checks the smaller features. Data generation must give one pack with no providers. The creative
 * tab must have its title, icon and contents. DevHat must move onto the head slot. The rules book
 * must store a tag value and show it. The music disc must have its sound event, its sounds.json
 * entry, its ogg file and its tooltip. The helper tooltip collects a stack's tooltip lines as
 * plain strings.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.telnevex.init.PoliticalCraftItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

class ExtrasTest {
    private static List<String> tooltip(ServerPlayer player, Item item, ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The list starts empty, so the result holds only the lines that m_7373_ adds for
        // TooltipFlag.NORMAL.
        item.m_7373_(stack, player.m_9236_(), lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void dataGenerationCreatesOneEmptyPack() throws Exception {
        FabricDataGenerator generator = StandInLoader.runDataGeneration();
        assertEquals(1, generator.packs.size());
        assertTrue(generator.packs.get(0).providers.isEmpty());
    }

    @Test
    void creativeTabHasItsTitleIconAndSelfAddingItems() {
        CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(new ResourceLocation("telnevex", "telnevex_items_tab"));
        assertEquals("Telnevex Items", tab.getDisplayName().getString());
        assertSame(PoliticalCraftItems.PassportCountry1, tab.getIconItem().m_41720_());
        // The expected set is every item in the item registry except DevHat and RulesBook. Any
        // other item registered there would therefore also be expected in the tab.
        Set<Item> expected = BuiltInRegistries.f_257033_.holders().stream().map(h -> h.m_203334_())
                .filter(i -> i != PoliticalCraftItems.DevHat && i != PoliticalCraftItems.RulesBook).collect(Collectors.toSet());
        List<Item> contents = tab.buildContents().stream().map(ItemStack::m_41720_).toList();
        // LoadTest lists 24 items; minus DevHat and RulesBook that gives 22. The size check also
        // catches duplicate entries, which Set.copyOf on the next line would collapse.
        assertEquals(22, contents.size());
        assertEquals(expected, Set.copyOf(contents));
    }

    @Test
    void devHatGoesOnTheHeadAndGivesBackWhatItHeld() {
        // Runs once with a RulesBook already in the head slot and once with the head slot empty.
        for (boolean headFull : new boolean[] {true, false}) {
            ServerPlayer player = TestGame.player(PoliticalCraftItems.DevHat);
            ItemStack old = new ItemStack(PoliticalCraftItems.RulesBook);
            if (headFull)
                player.m_8061_(EquipmentSlot.HEAD, old);
            player.useItem(InteractionHand.MAIN_HAND);
            assertSame(PoliticalCraftItems.DevHat, player.m_6844_(EquipmentSlot.HEAD).m_41720_());
            ItemStack hand = player.m_21205_();
            // With a full head, the old RulesBook must end up in the hand as a count of 1. With an
            // empty head, m_41619_ must be true for the hand stack.
            assertTrue(headFull ? hand.m_41720_() == PoliticalCraftItems.RulesBook && hand.m_41613_() == 1 : hand.m_41619_());
        }
    }

    @Test
    void rulesBookStoresTestAndShowsIt() {
        ServerPlayer player = TestGame.player(PoliticalCraftItems.RulesBook);
        player.useItem(InteractionHand.MAIN_HAND);
        ItemStack book = player.m_21205_();
        // Using the book must store "test" under the key "telnevex.test", and the tooltip must
        // show that value.
        assertEquals("test", book.m_41783_().m_128461_("telnevex.test"));
        assertTrue(tooltip(player, PoliticalCraftItems.RulesBook, book).contains("test"));
    }

    @Test
    void musicDiscPlaysSeason1MusicAndShowsItsDescription() throws Exception {
        ServerPlayer player = TestGame.player(PoliticalCraftItems.Season1MusicDisc);
        ResourceLocation id = new ResourceLocation("telnevex", "season_1_music");
        RecordItem disc = (RecordItem) PoliticalCraftItems.Season1MusicDisc;
        // The registry entry for season_1_music must be the same object as the disc's sound, and
        // that sound's m_11660_ must equal the same id.
        assertSame(BuiltInRegistries.f_256894_.m_7745_(id), disc.getSound());
        assertEquals(id, disc.getSound().m_11660_());
        JsonObject sounds = Language.read(getClass().getResourceAsStream("/assets/telnevex/sounds.json"));
        // Walks sounds.json: the entry named by the id's path, then the first element of its
        // "sounds" array, then its "name" parsed as a ResourceLocation. That path names the .ogg
        // file. A missing key gives null and throws NullPointerException instead of failing an
        // assertion.
        String file = new ResourceLocation(sounds.getAsJsonObject(id.m_135815_()).getAsJsonArray("sounds").get(0).getAsJsonObject().get("name").getAsString()).m_135815_();
        assertNotNull(getClass().getResource("/assets/telnevex/sounds/" + file + ".ogg"));
        assertTrue(tooltip(player, disc, player.m_21205_()).contains("Telnevex - Season 1"));
    }
}
