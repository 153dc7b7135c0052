/* Stand-in for Fabric API, which no registry serves: only what telnevex calls. */
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.screens.Screen;

public class ScreenMouseEvents {
    public static Event<AfterMouseScroll> afterMouseScroll(Screen screen) {
        return screen.afterMouseScroll;
    }

    @FunctionalInterface
    public interface AfterMouseScroll {
        void afterMouseScroll(Screen screen, double mouseX, double mouseY, double horizontalAmount, double verticalAmount);
    }
}
