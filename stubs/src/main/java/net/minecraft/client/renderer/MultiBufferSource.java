/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    /** Draws nothing; keeps what was asked of it, so a run can read what a screen shows. */
    class BufferSource implements MultiBufferSource {
        public final List<Object> drawn = new ArrayList<>();
    }
}
