/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    public final List<GuiEventListener> children = new ArrayList<>();
    public final List<Renderable> renderables = new ArrayList<>();
    public final Event<ScreenMouseEvents.AfterMouseScroll> afterMouseScroll = new Event<>(listeners -> (screen, x, y, h, v) -> listeners.forEach(l -> l.afterMouseScroll(screen, x, y, h, v)));

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public Component m_96636_() {
        return f_96539_;
    }

    /** Lays the screen out in a window of the given size: its widgets are made anew. */
    public final void init(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_7379_() {
    }

    protected <T extends GuiEventListener> T m_7787_(T widget) {
        children.add(widget);
        return widget;
    }

    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
        renderables.add(widget);
        return m_7787_(widget);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : renderables)
            renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Draws no background here; the game's screen draws one.
     */
    public void m_280273_(GuiGraphics graphics) {
    }

    /** Fires the listeners that Fabric's afterMouseScroll registered on this screen. */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // The scroll is not passed to the child under the cursor, as the game's screen does; only
        // the Fabric listeners run, with zero as the horizontal amount.
        afterMouseScroll.invoker().afterMouseScroll(this, mouseX, mouseY, 0, delta);
        return false;
    }
}
