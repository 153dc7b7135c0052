/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.nbt;

/** Type ids: 1 byte/boolean, 3 int, 7 byte array, 8 string, 9 list, 10 compound, 11 int array. */
public interface Tag {
    byte m_7060_();

    Tag m_6426_();

    static byte idOf(Object value) {
        if (value instanceof Tag tag)
            return tag.m_7060_();
        if (value instanceof Byte)
            return 1;
        if (value instanceof Integer)
            return 3;
        if (value instanceof byte[])
            return 7;
        if (value instanceof String)
            return 8;
        return 11;
    }

    static Object copyOf(Object value) {
        if (value instanceof Tag tag)
            return tag.m_6426_();
        if (value instanceof byte[] bytes)
            return bytes.clone();
        if (value instanceof int[] ints)
            return ints.clone();
        return value;
    }
}
