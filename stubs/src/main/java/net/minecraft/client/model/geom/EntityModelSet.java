/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.client.model.geom;

import java.util.Map;

public class EntityModelSet {
    /** Bakes a layer; the banner's has its flag, pole and bar. */
    public ModelPart m_171103_(ModelLayerLocation layer) {
        if (!layer.equals(ModelLayers.f_171264_))
            throw new IllegalArgumentException("No model for layer " + layer);
        return new ModelPart(Map.of("flag", new ModelPart(Map.of()), "pole", new ModelPart(Map.of()), "bar", new ModelPart(Map.of())));
    }
}
