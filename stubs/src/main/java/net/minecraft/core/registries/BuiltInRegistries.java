/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatterns;

public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new MappedRegistry<>(Registries.ITEM);
    public static final Registry<MenuType<?>> f_256818_ = new MappedRegistry<>(Registries.MENU);
    public static final Registry<SoundEvent> f_256894_ = new MappedRegistry<>(Registries.SOUND_EVENT);
    public static final Registry<CreativeModeTab> f_279662_ = new MappedRegistry<>(Registries.f_279569_);
    public static final Registry<BannerPattern> f_256878_ = new MappedRegistry<>(Registries.BANNER_PATTERN);

    static {
        // Only banner patterns start filled; the game's registries also hold the vanilla items,
        // menus, sounds and tabs.
        BannerPatterns.bootstrap(f_256878_);
    }
}
