/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** Holds each value under its key as a byte, int, String, byte[], int[], ListTag or CompoundTag. */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte m_7060_() {
        return 10;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, Tag.copyOf(v)));
        return copy;
    }

    public boolean m_128456_() {
        return values.isEmpty();
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    /**
     * The old value comes back only when it was stored as a Tag; a string, number or array it
     * replaces gives null here, while the game returns the old tag of any kind.
     */
    public Tag m_128365_(String key, Tag value) {
        return values.put(key, value) instanceof Tag old ? old : null;
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void m_128382_(String key, byte[] value) {
        values.put(key, value);
    }

    public void m_128385_(String key, int[] value) {
        values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128473_(String key) {
        values.remove(key);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** Type 99 stands for any number, as in the game. */
    public boolean m_128425_(String key, int type) {
        if (!values.containsKey(key))
            return false;
        byte id = Tag.idOf(values.get(key));
        return id == type || type == 99 && (id == 1 || id == 3);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public boolean m_128471_(String key) {
        return m_128451_(key) != 0;
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public byte[] m_128463_(String key) {
        return values.get(key) instanceof byte[] bytes ? bytes : new byte[0];
    }

    public int[] m_128465_(String key) {
        return values.get(key) instanceof int[] ints ? ints : new int[0];
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public ListTag m_128437_(String key, int elementType) {
        if (values.get(key) instanceof ListTag list && (list.isEmpty() || list.elementType() == elementType))
            return list;
        return new ListTag();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CompoundTag other) || !other.values.keySet().equals(values.keySet()))
            return false;
        for (Map.Entry<String, Object> e : values.entrySet())
            if (!Objects.deepEquals(e.getValue(), other.values.get(e.getKey())))
                return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<String, Object> e : values.entrySet())
            hash += e.getKey().hashCode() ^ Arrays.deepHashCode(new Object[] {e.getValue()});
        return hash;
    }

    @Override
    public String toString() {
        // Not the game's SNBT: keys and strings go unquoted, bytes lack their b suffix and arrays
        // print as plain Java lists like [1, 2].
        StringBuilder sb = new StringBuilder("{");
        values.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':')
                .append(v instanceof byte[] b ? Arrays.toString(b) : v instanceof int[] i ? Arrays.toString(i) : v));
        return sb.append('}').toString();
    }

    /** Writes the binary form that the game's buffers carry. */
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            out.writeByte(Tag.idOf(e.getValue()));
            out.writeUTF(e.getKey());
            writeValue(out, e.getValue());
        }
        out.writeByte(0);
    }

    static void writeValue(DataOutput out, Object value) throws IOException {
        if (value instanceof Byte b) {
            out.writeByte(b);
        } else if (value instanceof Integer i) {
            out.writeInt(i);
        } else if (value instanceof byte[] bytes) {
            out.writeInt(bytes.length);
            out.write(bytes);
        } else if (value instanceof String s) {
            out.writeUTF(s);
        } else if (value instanceof int[] ints) {
            out.writeInt(ints.length);
            for (int i : ints)
                out.writeInt(i);
        } else if (value instanceof ListTag list) {
            out.writeByte(list.elementType());
            out.writeInt(list.size());
            for (Tag tag : list)
                writeValue(out, tag);
        } else {
            ((CompoundTag) value).write(out);
        }
    }

    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            tag.values.put(key, readValue(in, type));
        }
        return tag;
    }

    static Object readValue(DataInput in, byte type) throws IOException {
        switch (type) {
            case 1:
                return in.readByte();
            case 3:
                return in.readInt();
            case 7: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            case 8:
                return in.readUTF();
            case 9: {
                byte elementType = in.readByte();
                ListTag list = new ListTag();
                for (int i = in.readInt(); i > 0; i--)
                    list.add((Tag) readValue(in, elementType));
                return list;
            }
            case 10:
                return read(in);
            case 11: {
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++)
                    ints[i] = in.readInt();
                return ints;
            }
            // Only ids 1, 3, 7, 8, 9, 10 and 11 are read; the game's short, long, float, double
            // and long-array ids end in this IOException, and no depth or size limit applies as in
            // the game's reader.
            default:
                throw new IOException("Unknown tag type " + type);
        }
    }
}
