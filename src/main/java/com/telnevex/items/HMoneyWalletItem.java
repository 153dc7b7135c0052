/*
 * Keeps banknotes inside a wallet stack's tag: a nine-entry "money" count array indexed by
 * denomination, a "pos" slot index and an "isEmpty" flag. A main-hand use on the server withdraws
 * one note of the current slot into the off-hand or the inventory. The tooltip lists the counts
 * and, while a screen is open, turns mouse scrolls into a new slot choice that is sent to the
 * server as an HMoneyWalletSaveMessage. CreateTagForWallet runs before the tag is read.
 */
package com.telnevex.items;

import com.telnevex.init.PoliticalCraftItems;
import com.telnevex.init.PoliticalCraftTabs;
import com.telnevex.network.HMoneyWalletSaveMessage;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class HMoneyWalletItem extends Item {
    /**
     * Bumped on each tooltip draw; a scroll callback acts only while the value it captured is
     * still the latest one.
     */
    private static int scrollListener;

    public HMoneyWalletItem() {
        super(new Item.Properties().m_41487_(1));
        // Registered once per construction: the server handler for the "telnevex:hmoney_wallet"
        // channel that the scroll callback below sends on.
        ServerPlayNetworking.registerGlobalReceiver(new ResourceLocation("telnevex", "hmoney_wallet"),HMoneyWalletSaveMessage::apply);
        ItemGroupEvents.modifyEntriesEvent(PoliticalCraftTabs.TelneVex_Items_Tab).register(content -> content.m_246326_(this));
    }

        /**
         * Adds defaults only when no "money" key exists: empty, slot 0, and nine zero counts in
         * GetMoneyItem's order. Wallets that already hold data come back untouched.
         */
        public static ItemStack CreateTagForWallet(ItemStack item){
            if(!item.m_41784_().m_128441_("money")){
                CompoundTag tag = item.m_41784_();
                tag.m_128379_("isEmpty" , true);
                tag.m_128405_("pos" , 0);
                tag.m_128385_("money" , new int[]{0, 0, 0, 0,0, 0, 0, 0, 0});
                item.m_41751_(tag);
            }
            return item;
        }


        /**
         * Indexes 0 to 8 give HMoney1, 2, 5, 10, 20, 50, 100, 200 and 500, the same order the
         * tooltip labels use; any other index returns ItemStack.f_41583_.
         */
        public static ItemStack GetMoneyItem(int pos , int cnt){
            ItemStack item = ItemStack.f_41583_;
            switch (pos){
                case (0) :
                    item = new ItemStack(PoliticalCraftItems.HMoney1 , cnt);
                    break;
                case (1) :
                    item = new ItemStack(PoliticalCraftItems.HMoney2 , cnt);
                    break;
                case (2) :
                    item = new ItemStack(PoliticalCraftItems.HMoney5 , cnt);
                    break;
                case (3) :
                    item = new ItemStack(PoliticalCraftItems.HMoney10 , cnt);
                    break;
                case (4) :
                    item = new ItemStack(PoliticalCraftItems.HMoney20 , cnt);
                    break;
                case (5) :
                    item = new ItemStack(PoliticalCraftItems.HMoney50 , cnt);
                    break;
                case (6) :
                    item = new ItemStack(PoliticalCraftItems.HMoney100 , cnt);
                    break;
                case (7) :
                    item = new ItemStack(PoliticalCraftItems.HMoney200 , cnt);
                    break;
                case (8) :
                    item = new ItemStack(PoliticalCraftItems.HMoney500 , cnt);
                    break;
            }
            return item;
        }

        /**
         * A zero-length array also counts as empty.
         */
        public static boolean isEmpty(int[] arr){
            for (int i = 0; i < arr.length; i++) {
                if (arr[i] != 0) return false;
            }
            return true;
        }

        @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player , InteractionHand interactionHand) {

            if(level.f_46443_)  return super.m_7203_(level , player , interactionHand);
            //SERVER SIDE

            ItemStack item = player.m_21120_(interactionHand);
            item = CreateTagForWallet(item);

            // Off-hand use is declined because withdrawn notes go to the off-hand.
            if(item.m_41783_().m_128471_("isEmpty") || interactionHand == InteractionHand.OFF_HAND) return super.m_7203_(level , player , interactionHand);

            int pos = item.m_41783_().m_128451_("pos"); //current money
            int[] money = item.m_41783_().m_128465_("money");
            // Walks down from the stored slot to one with notes, wrapping 0 to 8: with notes only
            // in slot 1 and pos 5, it checks 5, 4, 3 and 2 and stops at 1. It ends because
            // isEmpty, refreshed after every withdrawal, was false above.
            while (money[pos] == 0){
                if(pos == 0) pos = 8;
                else pos--;
            }
            // The off-hand is passed over when m_41619_ is false for it and it either holds a
            // different item from the chosen note or has an m_41613_ of 64 or more. Then the note
            // goes to the inventory through m_36054_, and a false result ends the use without
            // touching the wallet. Otherwise the off-hand grows by one, so three HMoney10 become
            // four when pos is 3.
            if ((!player.m_21120_(InteractionHand.OFF_HAND).m_41619_()) && (!player.m_21120_(InteractionHand.OFF_HAND).m_150930_(GetMoneyItem(pos , 1).m_41720_())|| (player.m_21120_(InteractionHand.OFF_HAND).m_41613_() >= 64))){
                //Offhand doesn't have empty slot
                if(!player.m_150109_().m_36054_(GetMoneyItem(pos,1))) return super.m_7203_(level , player , interactionHand);
            }else
            {
                // Offhand has empty slot
                player.m_21008_(InteractionHand.OFF_HAND , GetMoneyItem(pos , player.m_21120_(InteractionHand.OFF_HAND).m_41613_()+1));
            }
            // The count drops only after the note was placed; storing pos lets the next use start
            // its search here.
            money[pos]--;
            item.m_41783_().m_128379_("isEmpty" , isEmpty(money));
            item.m_41783_().m_128385_("money" , money);
            item.m_41783_().m_128405_("pos" , pos);
            player.m_21008_(interactionHand , item); //update your item
            return super.m_7203_(level , player , interactionHand);
    }
    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        list.add(Component.m_237115_("item.telnevex.money_wallet_item.desc"));
        list.add(Component.m_237113_(""));
        itemStack = CreateTagForWallet(itemStack);
        int[] money = itemStack.m_41783_().m_128465_("money");
        int pos = itemStack.m_41783_().m_128451_("pos");
        String str;
        // Only nonzero slots get a line: ">" if the slot is selected, then the label, then the
        // count, so pos 3 holding two notes gives ">10(2)".
        for (int i = 0; i < money.length; i++) {
            str = "";
            if(money[i] != 0) {
                if(i == pos) str += (">");
                switch (i){
                    case (0) :
                        str+= "1";
                        break;
                    case (1) :
                        str+= "2";
                        break;
                    case (2) :
                        str+= "5";
                        break;
                    case (3) :
                        str+= "10";
                        break;
                    case (4) :
                        str+= "20";
                        break;
                    case (5) :
                        str+= "50";
                        break;
                    case (6) :
                        str+= "100";
                        break;
                    case (7) :
                        str+= "200";
                        break;
                    case (8) :
                        str+= "500";
                        break;
                }
                str = str + "(" + money[i] + ")";
                list.add(Component.m_237113_(str));
            }
        }
        final ItemStack newItem = itemStack;
        if(itemStack.m_41783_().m_128471_("isEmpty")) list.add(Component.m_237115_("item.telnevex.money_wallet_item.empty"));
        else if(Minecraft.m_91087_().f_91080_ != null) {
            // The tooltip is drawn every frame and each draw adds a listener; only the latest one acts.
            final int listener = ++scrollListener;
            ScreenMouseEvents.afterMouseScroll(Minecraft.m_91087_().f_91080_).register((screen, mouseX, mouseY, horizontalAmount, verticalAmount) -> {
            if(listener != scrollListener) return;
            int npos = pos;
            // A scroll of 1 steps down to the next slot with notes, wrapping 0 to 8: with notes in
            // 1, 3 and 6 and pos 3, it skips 2 and lands on 1.
            if((int)verticalAmount == 1){
                if(npos == 0) npos = 8;
                else npos--;
                while (money[npos] == 0){
                    if(npos == 0) npos = 8;
                    else npos--;
                }
            }
            // -1 steps up, wrapping 8 to 0, so from 3 it skips 4 and 5 and lands on 6; other
            // amounts keep pos.
            if((int)verticalAmount == -1){
                if(npos == 8) npos = 0;
                else npos++;
                while (money[npos] == 0){
                    if(npos == 8) npos = 0;
                    else npos++;
                }
            }
                // Sent on every scroll this callback acts on, whether or not the slot changed,
                // using the counts captured at this draw.
                ClientPlayNetworking.send(new ResourceLocation("telnevex" , "hmoney_wallet"), new HMoneyWalletSaveMessage(npos , money , newItem.m_41783_().m_128471_("isEmpty") , newItem));
            });
        }
    }
}
