package com.telnevex;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.extension.Extension;

/**
 * The host's part for the tests. Registered for every test (src/test/resources), so the mod is
 * loaded through its entry points once, before any test reads its fields; each test gets a new player.
 */
public final class TestGame implements Extension {
    static {
        try {
            StandInLoader.launchClient();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A new player on the server's level, which is also the client's player, holding the item in the main hand. */
    public static ServerPlayer player(Item held) {
        Minecraft.m_91087_().m_91152_(null);
        ServerPlayer player = new ServerPlayer(new MinecraftServer(), new Level(false));
        Minecraft.m_91087_().f_91074_ = player;
        if (held != null)
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        return player;
    }
}
