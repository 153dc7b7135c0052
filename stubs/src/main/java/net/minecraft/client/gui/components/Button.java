/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    protected Button(OnPress onPress) {
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    public void m_5691_() {
        onPress.onPress(this);
    }

    @FunctionalInterface
    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final OnPress onPress;

        public Builder(Component message, OnPress onPress) {
            this.onPress = onPress;
        }

        /**
         * Position and size are dropped, and the builder also drops the message; the game's
         * builder keeps them.
         */
        public Builder m_252987_(int x, int y, int width, int height) {
            return this;
        }

        public Button m_253136_() {
            return new Button(onPress);
        }
    }
}
