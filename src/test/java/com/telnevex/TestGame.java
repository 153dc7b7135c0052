package com.telnevex;

import java.util.function.Supplier;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The host's part for the tests: the mod is loaded once through its entry points; each test gets a new player. */
public final class TestGame {
    static {
        try {
            StandInLoader.launchClient();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TestGame() {
    }

    /**
     * A new player on the server's level, which is also the client's player, holding the item in the
     * main hand. The item is asked for once the mod is loaded, so its field is set.
     */
    public static ServerPlayer player(Supplier<Item> held) {
        Minecraft.m_91087_().m_91152_(null);
        ServerPlayer player = new ServerPlayer(new MinecraftServer(), new Level(false));
        Minecraft.m_91087_().f_91074_ = player;
        if (held != null)
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held.get()));
        return player;
    }
}
