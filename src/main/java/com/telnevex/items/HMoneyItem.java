/*
 * A coin item with a fixed denomination. When it is used while an HMoneyWallet sits in the off
 * hand, it lowers the used stack's count by one and adds one to a slot of the "money" int array on
 * the stack that HMoneyWalletItem.CreateTagForWallet returns for that wallet. getPos chooses the
 * slot from the denomination.
 */
package com.telnevex.items;

import com.telnevex.init.PoliticalCraftItems;
import com.telnevex.init.PoliticalCraftTabs;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HMoneyItem extends Item {
    private final int value;

    public HMoneyItem(int value) {
        super(new Item.Properties().m_41487_(64));

        this.value = value;

        ItemGroupEvents.modifyEntriesEvent(PoliticalCraftTabs.TelneVex_Items_Tab).register(content -> content.m_246326_(this));
    }

    /**
     * Maps 1, 2, 5, 10, 20, 50, 100, 200 and 500 to slots 0 through 8; any other value also lands
     * in slot 0, so 20 gives 4 and 3 gives 0.
     */
    private int getPos(int value) {
        switch (value) {
            case 2:
                return 1;
            case 5:
                return 2;
            case 10:
                return 3;
            case 20:
                return 4;
            case 50:
                return 5;
            case 100:
                return 6;
            case 200:
                return 7;
            case 500:
                return 8;
            case 1:
            default:
                return 0;
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        // All three must hold: the off hand holds the wallet, the used hand is not the off hand,
        // and the level field f_46443_ is false.
        if (player.m_21120_(InteractionHand.OFF_HAND).m_41720_() == PoliticalCraftItems.HMoneyWallet && interactionHand != InteractionHand.OFF_HAND && !level.f_46443_) {
            ItemStack stack = HMoneyWalletItem.CreateTagForWallet(player.m_21120_(InteractionHand.OFF_HAND));
            player.m_21120_(interactionHand).m_41764_(player.m_21120_(interactionHand).m_41613_() - 1);
            // The array needs at least pos+1 entries; a 500 coin writes index 8, so an array
            // shorter than 9 would throw.
            int[] money = stack.m_41783_().m_128465_("money");


            int pos = getPos(value);

            money[pos] += 1;

            // The wallet's "isEmpty" flag is cleared once a coin has been added.
            if ((stack.m_41783_().m_128471_("isEmpty"))) {
                stack.m_41783_().m_128379_("isEmpty", false);
            }

            stack.m_41783_().m_128385_("money", money);

            return super.m_7203_(level, player, interactionHand);
        }

        return super.m_7203_(level, player, interactionHand);
    }
}
