/*
 * Carries a wallet update from client to server: the constructor writes an index, the money array,
 * the empty flag and an item stack into its own buffer in that order. On the server, apply reads
 * them back in the same order, finds the slot holding a matching stack, and stores only the index
 * on that slot's stack.
 */
package com.telnevex.network;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.item.ItemStack;

public class HMoneyWalletSaveMessage extends FriendlyByteBuf{

    public HMoneyWalletSaveMessage(int pos, int[] money, boolean isEmpty, ItemStack itemStack){
        super(Unpooled.buffer());
        this.writeInt(pos);
        this.m_130089_(money);
        this.writeBoolean(isEmpty);
        this.m_130055_(itemStack);
    }

    public static void apply(MinecraftServer server, ServerPlayer entity, ServerGamePacketListenerImpl handler, FriendlyByteBuf buf, PacketSender responseSender){
        int pos = buf.readInt();
        // Both of these reads are needed even though their values are not written back, because
        // the constructor put them between pos and the stack, and the stack read would start at
        // the wrong place without them.
        int[] money = buf.m_130100_();
        boolean isEmpty = buf.readBoolean();
        ItemStack itemStack = buf.m_130267_();
        int slot = entity.m_150109_().m_36030_(itemStack);
        if(slot != -1){
            System.out.println(slot);
        }
        // Returns without change when no slot matches (-1) or pos falls outside 0 to 8; for
        // example pos 9 is dropped.
        if(slot == -1 || pos < 0 || pos > 8){
            return;
        }
    
        // Only the current index comes from the client; the counts and isEmpty stay the wallet's own.
        ItemStack stored = entity.m_150109_().m_8020_(slot);
        // The stored stack is updated under the "pos" key and then set back into the same slot.
        stored.m_41784_().m_128405_("pos", pos);
        entity.m_150109_().m_6836_(slot, stored);
    }
}
