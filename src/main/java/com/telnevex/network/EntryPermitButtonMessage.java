/*
 * Carries a button index and x, y, z as four ints. The constructor writes them and apply reads
 * them in the same order, and the two must stay in step. apply reads the buffer on the calling
 * thread and then queues work with server.execute. Button 0 runs EntryPermitSettingsDataSave with
 * EntryPermitSettingsMenu.guistate. Button 1 copies the "stamps" byte array from
 * EntryPermitMenu.guistate into the held stack's tag. Button 2 sets that tag's "status" to 1.
 */
package com.telnevex.network;

import com.telnevex.procedures.EntryPermitSettingsDataSave;
import com.telnevex.world.inventory.EntryPermitMenu;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class EntryPermitButtonMessage extends FriendlyByteBuf {

    public EntryPermitButtonMessage(int button, int x, int y, int z) {
        super(Unpooled.buffer());
        this.writeInt(button);
        this.writeInt(x);
        this.writeInt(y);
        this.writeInt(z);
    }

    public static void apply(MinecraftServer server, ServerPlayer entity, ServerGamePacketListenerImpl handler, FriendlyByteBuf buf, PacketSender responseSender) {
        // All reads happen before server.execute because the queued lambda runs later and captures
        // only the decoded ints.
        int button = buf.readInt();
        int x = buf.readInt();
        int y = buf.readInt();
        int z = buf.readInt();
        server.execute(() -> {
            // Any button value other than 0, 1 or 2 queues a task that does nothing.
            if (button == 0)
                EntryPermitSettingsDataSave.execute(entity, EntryPermitSettingsMenu.guistate);
            else if (button == 1)
                entity.m_21205_().m_41784_().m_128382_("stamps", (byte[]) EntryPermitMenu.guistate.get("stamps"));
            else if (button == 2)
                entity.m_21205_().m_41784_().m_128405_("status", 1);
        });
    }
}
