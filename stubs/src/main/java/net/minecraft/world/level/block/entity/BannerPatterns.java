/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.world.level.block.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A few of the game's patterns, under their hash names. */
public class BannerPatterns {
    public static final ResourceKey<BannerPattern> f_222726_ = key("base");
    public static final ResourceKey<BannerPattern> STRIPE_BOTTOM = key("stripe_bottom");
    public static final ResourceKey<BannerPattern> STRIPE_TOP = key("stripe_top");
    public static final ResourceKey<BannerPattern> CROSS = key("cross");

    private static ResourceKey<BannerPattern> key(String name) {
        return ResourceKey.m_135785_(Registries.BANNER_PATTERN, new ResourceLocation(name));
    }

    /**
     * Any other hash the game knows finds no holder here, so m_58484_ drops its entry.
     */
    public static void bootstrap(Registry<BannerPattern> registry) {
        Registry.m_194579_(registry, f_222726_, new BannerPattern("b"));
        Registry.m_194579_(registry, STRIPE_BOTTOM, new BannerPattern("bs"));
        Registry.m_194579_(registry, STRIPE_TOP, new BannerPattern("ts"));
        Registry.m_194579_(registry, CROSS, new BannerPattern("cr"));
    }
}
