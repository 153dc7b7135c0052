/*
 * Packs a button index and x, y, z as four ints. apply reads them back in that order and queues
 * ChangeFlagGuiOpenning.execute on the server thread with the sender's m_9236_ level, the three
 * coordinates and the sender.
 */
package com.telnevex.network;

import com.telnevex.procedures.ChangeFlagGuiOpenning;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class OpenChangingFlagMessage extends FriendlyByteBuf {

    public OpenChangingFlagMessage(int button, int x, int y, int z) {
        super(Unpooled.buffer());
        this.writeInt(button);
        this.writeInt(x);
        this.writeInt(y);
        this.writeInt(z);
    }

    public static void apply(MinecraftServer server, ServerPlayer entity, ServerGamePacketListenerImpl handler, FriendlyByteBuf buf, PacketSender responseSender) {
        // button is read so that the read position matches the constructor's layout, but its value
        // does not change what runs.
        int button = buf.readInt();
        int x = buf.readInt();
        int y = buf.readInt();
        int z = buf.readInt();
        server.execute(() -> ChangeFlagGuiOpenning.execute(entity.m_9236_(), x, y, z, entity));
    }
}
