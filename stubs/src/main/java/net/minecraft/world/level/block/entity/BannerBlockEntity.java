/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class BannerBlockEntity extends BlockEntity {
    /** The base layer first, then each entry's (Pattern, Color); unknown patterns are skipped. */
    public static List<Pair<Holder<BannerPattern>, DyeColor>> m_58484_(DyeColor base, @Nullable ListTag patterns) {
        List<Pair<Holder<BannerPattern>, DyeColor>> list = new ArrayList<>();
        list.add(Pair.of(BuiltInRegistries.f_256878_.m_246971_(BannerPatterns.f_222726_), base));
        if (patterns != null) {
            for (int i = 0; i < patterns.size(); i++) {
                CompoundTag entry = patterns.m_128728_(i);
                Holder<BannerPattern> holder = BannerPattern.m_222700_(entry.m_128461_("Pattern"));
                if (holder != null)
                    list.add(Pair.of(holder, DyeColor.m_41053_(entry.m_128451_("Color"))));
            }
        }
        return list;
    }

    @Nullable
    public static ListTag m_58487_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_() == null ? null : stack.m_41783_().m_128469_("BlockEntityTag");
        // The game's method returns a copy of the Patterns list, while this stub returns what
        // m_128437_ gives without copying it.
        return tag != null && tag.m_128425_("Patterns", 9) ? tag.m_128437_("Patterns", 10) : null;
    }
}
