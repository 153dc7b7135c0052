/*
 * Sends a button index, x, y, z and a passport number as five ints, and apply reads them back in
 * that same order. On the server thread, the passport number chooses which menu's static guistate
 * map is passed to PassportSaveButtonProcedure.execute together with the player. The button index
 * and the coordinates are read, but they do not affect which code runs.
 */
package com.telnevex.network;

import com.telnevex.procedures.PassportSaveButtonProcedure;
import com.telnevex.world.inventory.FlagChoosingMenu;
import com.telnevex.world.inventory.PassportCountry1Menu;
import com.telnevex.world.inventory.PassportCountry2Menu;
import com.telnevex.world.inventory.PassportCountry3Menu;
import com.telnevex.world.inventory.PassportCountry4Menu;
import com.telnevex.world.inventory.PassportCountry5Menu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class PassportButtonMessage extends FriendlyByteBuf {

    public PassportButtonMessage(int button, int x, int y, int z, int passport) {
        super(Unpooled.buffer());
        this.writeInt(button);
        this.writeInt(x);
        this.writeInt(y);
        this.writeInt(z);
        this.writeInt(passport);
    }

    public static void apply(MinecraftServer server, ServerPlayer entity, ServerGamePacketListenerImpl handler, FriendlyByteBuf buf, PacketSender responseSender) {
        int button = buf.readInt();
        int x = buf.readInt();
        int y = buf.readInt();
        int z = buf.readInt();
        // passport is the last int the constructor writes, so it has to be read after z.
        int passport = buf.readInt();
        server.execute(() -> {
            // For example, passport 3 selects PassportCountry3Menu.guistate. Any value outside 1
            // to 5, such as 0 or 6, falls through to FlagChoosingMenu.guistate. FlagChoosingMenu
            // registers its "save_button" receiver on this same apply.
            HashMap<String, Object> guistate = switch (passport) {
                case 1 -> PassportCountry1Menu.guistate;
                case 2 -> PassportCountry2Menu.guistate;
                case 3 -> PassportCountry3Menu.guistate;
                case 4 -> PassportCountry4Menu.guistate;
                case 5 -> PassportCountry5Menu.guistate;
                default -> FlagChoosingMenu.guistate;
            };
            PassportSaveButtonProcedure.execute(entity, guistate);
        });
    }
}
