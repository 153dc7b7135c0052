/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Plays both the server's player and the client's (Minecraft.f_91074_). */
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, Level level) {
        super(level);
        this.f_8924_ = server;
    }

    /**
     * Creates the server's menu, writes the screen-opening data, builds the client's menu from it
     * through the type's factory and shows the screen bound to that type.
     */
    @Override
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null)
            return OptionalInt.empty();
        if (f_36096_ != f_36095_)
            m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null)
            return OptionalInt.empty();
        f_36096_ = menu;
        if (provider instanceof ExtendedScreenHandlerFactory factory && menu.m_6772_() instanceof ExtendedScreenHandlerType<?> type) {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            factory.writeScreenOpeningData(this, buf);
            AbstractContainerMenu clientMenu = type.create(containerCounter, m_150109_(), buf);
            f_36096_ = clientMenu;
            Minecraft.m_91087_().m_91152_(MenuScreens.create(type, clientMenu, m_150109_(), provider.m_5446_()));
        }
        return OptionalInt.of(containerCounter);
    }

    /** Closes the menu and, on the client, its screen. */
    @Override
    public void m_6915_() {
        super.m_6915_();
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == this && minecraft.f_91080_ != null)
            minecraft.m_91152_(null);
    }

    /** The game's use of the held item on the server: the result's stack goes back to the hand. */
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        ItemStack held = m_21120_(hand);
        InteractionResultHolder<ItemStack> result = held.m_41720_().m_7203_(m_9236_(), this, hand);
        ItemStack after = result.m_19095_();
        if (after != held || after.m_41619_())
            m_21008_(hand, after.m_41619_() ? ItemStack.f_41583_ : after);
        return result;
    }
}
