/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.Holder;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;

public class BannerRenderer {
    /** Draws nothing; the buffer source keeps the layers it was asked to draw. */
    public static void m_112065_(PoseStack pose, MultiBufferSource buffers, int light, int overlay, ModelPart flag, Material material, boolean banner, List<Pair<Holder<BannerPattern>, DyeColor>> patterns) {
        if (buffers instanceof MultiBufferSource.BufferSource source)
            source.drawn.add(List.copyOf(patterns));
    }
}
