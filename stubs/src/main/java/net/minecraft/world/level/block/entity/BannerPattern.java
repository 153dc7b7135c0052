/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.world.level.block.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

import org.jetbrains.annotations.Nullable;

public class BannerPattern {
    private final String hashname;

    public BannerPattern(String hashname) {
        this.hashname = hashname;
    }

    public String m_58579_() {
        return hashname;
    }

    @Nullable
    public static Holder<BannerPattern> m_222700_(String hash) {
        for (Holder<BannerPattern> holder : BuiltInRegistries.f_256878_.holders())
            if (holder.m_203334_().hashname.equals(hash))
                return holder;
        return null;
    }
}
