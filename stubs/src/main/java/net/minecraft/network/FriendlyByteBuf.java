/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    /** The bytes written so far, readable on their own, as a packet carries them. */
    public FriendlyByteBuf copy() {
        return new FriendlyByteBuf(source.copy());
    }

    public ByteBuf writeInt(int value) {
        return source.writeInt(value);
    }

    public int readInt() {
        return source.readInt();
    }

    public ByteBuf writeBoolean(boolean value) {
        return source.writeBoolean(value);
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    /**
     * Writes three ints here, unlike the game, which packs the position into one long; only this
     * stub's reader below can read it back.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() {
        return new BlockPos(source.readInt(), source.readInt(), source.readInt());
    }

    /**
     * The length and each value are fixed four-byte ints here, where the game writes VarInts.
     */
    public FriendlyByteBuf m_130089_(int[] values) {
        source.writeInt(values.length);
        for (int value : values)
            source.writeInt(value);
        return this;
    }

    public int[] m_130100_() {
        int[] values = new int[source.readInt()];
        for (int i = 0; i < values.length; i++)
            values[i] = source.readInt();
        return values;
    }

    /**
     * The item goes out as its id string with an int length prefix, where the game writes the
     * registry's numeric id as a VarInt.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        source.writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            byte[] id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString().getBytes();
            source.writeInt(id.length).writeBytes(id).writeByte(stack.m_41613_());
            source.writeBoolean(stack.m_41783_() != null);
            if (stack.m_41783_() != null) {
                try {
                    stack.m_41783_().write(new ByteBufOutputStream(source));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!source.readBoolean())
            return ItemStack.f_41583_;
        byte[] id = new byte[source.readInt()];
        source.readBytes(id);
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(new String(id))), source.readByte());
        if (source.readBoolean()) {
            try {
                stack.m_41751_(CompoundTag.read(new ByteBufInputStream(source)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return stack;
    }
}
