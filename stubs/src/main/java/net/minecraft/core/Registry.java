/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.core;

import java.util.Collection;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    ResourceKey<? extends Registry<T>> m_123023_();

    /** Stores value under key; a second value under one id is rejected. */
    void register(ResourceKey<T> key, T value);

    Holder.Reference<T> m_246971_(ResourceKey<T> key);

    T m_7745_(ResourceLocation id);

    ResourceLocation m_7981_(T value);

    Collection<Holder.Reference<T>> holders();

    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        return m_194579_(registry, ResourceKey.m_135785_(registry.m_123023_(), id), value);
    }

    static <V, T extends V> T m_194579_(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.register(key, value);
        return value;
    }
}
