/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean m_7933_(int key, int scanCode, int modifiers) {
        return false;
    }

    default boolean m_6050_(double mouseX, double mouseY, double delta) {
        return false;
    }
}
