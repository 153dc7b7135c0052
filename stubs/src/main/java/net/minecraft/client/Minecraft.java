/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The GUI-scaled window size that screens are laid out in. */
    public static final int WIDTH = 427, HEIGHT = 240;
    public final Font f_91062_ = new Font();
    private final EntityModelSet entityModels = new EntityModelSet();
    public ServerPlayer f_91074_;
    public Screen f_91080_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** The old screen's removed runs, then the new one's init. */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null && f_91080_ != screen)
            f_91080_.m_7379_();
        f_91080_ = screen;
        if (screen != null)
            screen.init(this, WIDTH, HEIGHT);
    }

    /** A window callback: nothing to do without a window. */
    public void m_5740_() {
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }
}
