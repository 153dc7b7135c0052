/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    /**
     * Registration is accepted at any time, as nothing freezes this registry; the game's rejects
     * writes once frozen.
     */
    @Override
    public void register(ResourceKey<T> valueKey, T value) {
        ResourceLocation id = valueKey.m_135782_();
        if (byId.containsKey(id) || ids.containsKey(value))
            throw new IllegalStateException("Duplicate registration for " + id + " in " + key.m_135782_());
        byId.put(id, new Holder.Reference<>(value));
        ids.put(value, id);
    }

    @Override
    public Holder.Reference<T> m_246971_(ResourceKey<T> valueKey) {
        Holder.Reference<T> holder = byId.get(valueKey.m_135782_());
        if (holder == null)
            throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + valueKey.m_135782_());
        return holder;
    }

    @Override
    public T m_7745_(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.m_203334_();
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }

    @Override
    public Collection<Holder.Reference<T>> holders() {
        return byId.values();
    }
}
