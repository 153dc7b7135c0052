/*
 * Tests the money notes and the wallet through TestGame's player: each test sets up stacks in the
 * two hands, calls useItem, then checks the hands, the inventory and the wallet's tag. The wallet
 * tag holds an isEmpty flag, a pos index and a money array with one count per note value, and
 * these tests pair index 2 with the 5 note and index 6 with the 100 note. withWallet writes that
 * tag directly so a test can start from any counts. The tooltip test also drives the open screen's
 * scroll handler and counts the messages each scroll sends.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telnevex.init.PoliticalCraftItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

class MoneyTest {
    private static final InteractionHand MAIN = InteractionHand.MAIN_HAND, OFF = InteractionHand.OFF_HAND;

    /** A player holding (after opening the nuclear button's screen when asked) a wallet with these counts and current index. */
    private static ServerPlayer withWallet(boolean screen, int pos, int... money) {
        // The player starts out holding the nuclear button, so using it when screen is set opens
        // that item's screen before the wallet takes its place; the tooltip test needs an open
        // screen to receive the scroll.
        ServerPlayer player = TestGame.player(PoliticalCraftItems.NuclearButton);
        if (screen)
            player.useItem(MAIN);
        ItemStack wallet = new ItemStack(PoliticalCraftItems.HMoneyWallet);
        // The tag is written key by key so the caller controls isEmpty, pos and the counts
        // exactly; money is stored as given, so its length is whatever the caller passes, nine in
        // every call here.
        CompoundTag tag = wallet.m_41784_();
        tag.m_128379_("isEmpty", false);
        tag.m_128405_("pos", pos);
        tag.m_128385_("money", money);
        // The wallet goes into the main hand last, replacing the nuclear button after its screen
        // is already open.
        player.m_21008_(MAIN, wallet);
        return player;
    }

    @Test
    void noteUsedWithTheWalletInTheOffHandGoesIntoIt() {
        // Two rounds, each with the wallet in the off hand: a 5 note checked at index 2, then a
        // 100 note checked at index 6.
        Item[] notes = {PoliticalCraftItems.HMoney5, PoliticalCraftItems.HMoney100};
        int[] index = {2, 6};
        for (int i = 0; i < 2; i++) {
            ServerPlayer player = TestGame.player(notes[i]);
            // Three notes in hand, so the check below can see that exactly one was taken: 3
            // becomes 2.
            player.m_21205_().m_41764_(3);
            player.m_21008_(OFF, new ItemStack(PoliticalCraftItems.HMoneyWallet));
            // Only the second round gives the wallet a tag, and that tag has no counts, so both a
            // tagless wallet and one with a partial tag must accept the note.
            if (i == 1)
                player.m_21120_(OFF).m_41784_().m_128359_("name", "Renamed"); // a tag without the money counts
            player.useItem(MAIN);
            assertEquals(2, player.m_21205_().m_41613_());
            CompoundTag tag = player.m_21120_(OFF).m_41783_();
            // One note of the used value lands at its index, e.g. the 100 note raises money[6]
            // from 0 to 1, and the wallet is no longer marked empty.
            assertEquals(1, tag.m_128465_("money")[index[i]]);
            assertFalse(tag.m_128471_("isEmpty"));
        }
    }

    @Test
    void noteUsedWithoutTheWalletChangesNothing() {
        // With nothing in the off hand, the single note stays in the main hand and the off hand
        // stays empty.
        ServerPlayer player = TestGame.player(PoliticalCraftItems.HMoney5);
        player.useItem(MAIN);
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(player.m_21120_(OFF).m_41619_());
    }

    @Test
    void walletGivesOneNoteOfItsCurrentValueToTheEmptyOrUsedUpOffHandUntilEmpty() {
        Item[] notes = {PoliticalCraftItems.HMoney5, PoliticalCraftItems.HMoney100};
        int[] index = {2, 6};
        for (int i = 0; i < 2; i++) {
            // Two notes of the chosen value with pos on them, so three uses trace 2, 1 and 0 notes
            // left in the wallet.
            int[] money = new int[9];
            money[index[i]] = 2;
            ServerPlayer player = withWallet(false, index[i], money);
            // The first round starts from an empty off hand, the second from a 1-note stack of
            // count 0, which the wallet must replace with its own note like an empty hand.
            player.m_21008_(OFF, i == 0 ? ItemStack.f_41583_ : new ItemStack(PoliticalCraftItems.HMoney1, 0));
            for (int n = 1; n <= 3; n++) {
                player.useItem(MAIN);
                ItemStack off = player.m_21120_(OFF);
                assertSame(notes[i], off.m_41720_());
                // Worked: n=1 gives one note and leaves 1; n=2 gives a second note, leaves 0 and
                // sets isEmpty; n=3 leaves the off hand at 2 and the count at 0.
                assertEquals(Math.min(n, 2), off.m_41613_(), "a third use of the emptied wallet gives nothing");
                assertEquals(Math.max(2 - n, 0), player.m_21205_().m_41783_().m_128465_("money")[index[i]]);
                assertEquals(n >= 2, player.m_21205_().m_41783_().m_128471_("isEmpty"));
            }
        }
    }

    @Test
    void walletGivesTheNoteToTheInventoryWhenTheOffHandHoldsAnotherItemOrAFullStack() {
        // Two off hands that cannot take a 5 note: a 1 note, which is another item, and a stack of
        // 64 5 notes.
        for (ItemStack off : new ItemStack[] {new ItemStack(PoliticalCraftItems.HMoney1), new ItemStack(PoliticalCraftItems.HMoney5, 64)}) {
            // The wallet holds a single 5 note at index 2 with pos on it, so one use empties it.
            ServerPlayer player = withWallet(false, 2, 0, 0, 1, 0, 0, 0, 0, 0, 0);
            player.m_21008_(OFF, off);
            player.useItem(MAIN);
            assertSame(PoliticalCraftItems.HMoney5, player.m_150109_().m_8020_(1).m_41720_());
            assertEquals(off.m_41613_(), player.m_21120_(OFF).m_41613_());
            assertTrue(player.m_21205_().m_41783_().m_128471_("isEmpty"));
        }
        ServerPlayer player = withWallet(false, 2, 0, 0, 1, 0, 0, 0, 0, 0, 0);
        player.m_21008_(OFF, new ItemStack(PoliticalCraftItems.HMoney1));
        // Slots 1 to 35 each get 64 1 notes, so the 5 note has no free place and must stay counted
        // in the wallet.
        for (int i = 1; i < 36; i++)
            player.m_150109_().m_6836_(i, new ItemStack(PoliticalCraftItems.HMoney1, 64));
        player.useItem(MAIN);
        assertEquals(1, player.m_21205_().m_41783_().m_128465_("money")[2], "a full inventory keeps the note in the wallet");
    }

    @Test
    void tooltipListsTheNotesHeldAndAScrollMovesTheCurrentValue() {
        // From pos 2 a scroll of +1 must land on 0 and one of -1 on 6, the only other indexes with
        // notes, skipping the empty indexes between.
        int[] delta = {1, -1}, expected = {0, 6};
        for (int i = 0; i < 2; i++) {
            // One 1 note at index 0, one 5 note at index 2 and three 100 notes at index 6, with
            // pos on index 2 and the screen opened for the scroll.
            ServerPlayer player = withWallet(true, 2, 1, 0, 1, 0, 0, 0, 3, 0, 0);
            List<Component> lines = new ArrayList<>();
            // The tooltip is built three times into one list but only its first five lines are
            // compared; the > mark sits on the value at pos.
            for (int frame = 0; frame < 3; frame++)
                PoliticalCraftItems.HMoneyWallet.m_7373_(player.m_21205_(), player.m_9236_(), lines, TooltipFlag.NORMAL);
            assertEquals(List.of("Money wallet", "", "1(1)", ">5(1)", "100(3)"), lines.stream().map(Component::getString).toList().subList(0, 5));
            PrintStream out = System.out;
            ByteArrayOutputStream received = new ByteArrayOutputStream(); // the server prints the slot of each wallet message
            // Standard output is captured around the scroll so its printed lines count the
            // messages, and it is restored in finally even if the scroll throws.
            System.setOut(new PrintStream(received));
            try {
                Minecraft.m_91087_().f_91080_.m_6050_(0, 0, delta[i]);
            } finally {
                System.setOut(out);
            }
            // One line per scroll, and the counts below must come back unchanged: a scroll moves
            // only pos.
            assertEquals(1, received.toString().lines().count(), "one message a scroll");
            assertEquals(expected[i], player.m_21205_().m_41783_().m_128451_("pos"));
            assertArrayEquals(new int[] {1, 0, 1, 0, 0, 0, 3, 0, 0}, player.m_21205_().m_41783_().m_128465_("money"));
        }
        List<Component> lines = new ArrayList<>();
        // A wallet with no tag and a null level gives just the name, a blank line and Empty.
        PoliticalCraftItems.HMoneyWallet.m_7373_(new ItemStack(PoliticalCraftItems.HMoneyWallet), null, lines, TooltipFlag.NORMAL);
        assertEquals(List.of("Money wallet", "", "Empty"), lines.stream().map(Component::getString).toList());
    }
}
