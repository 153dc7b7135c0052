/* Stand-in for Fabric API, which no registry serves: only what telnevex calls. */
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** In process: the packet's bytes go straight to the server's receiver of that channel. */
public class ClientPlayNetworking {
    private static final Logger LOGGER = LoggerFactory.getLogger("ClientPlayNetworking");

    public static void send(ResourceLocation channel, FriendlyByteBuf buf) {
        ServerPlayNetworking.PlayChannelHandler handler = ServerPlayNetworking.receiver(channel);
        if (handler == null) {
            LOGGER.warn("No server receiver for channel {}", channel);
            return;
        }
        ServerPlayer player = Minecraft.m_91087_().f_91074_;
        handler.receive(player.f_8924_, player, player.f_8906_, buf.copy(), new PacketSender() {
        });
    }
}
