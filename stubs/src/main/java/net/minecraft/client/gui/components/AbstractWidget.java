/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;

/** Draws nothing: the renderer is not stood in for. */
public abstract class AbstractWidget implements Renderable, GuiEventListener {
    public boolean f_93624_ = true;
    private boolean focused;

    public boolean m_93696_() {
        return focused;
    }

    public void m_93692_(boolean focused) {
        this.focused = focused;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }
}
