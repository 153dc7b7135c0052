/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private int cursor;
    @Nullable
    private String suggestion;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
    }

    public String m_94155_() {
        return value;
    }

    /** Inserts at the cursor, keeping the value within the max length. */
    public void m_94164_(String text) {
        // Text goes in as given, with no character filtering and no replacing of a selection, both
        // of which the game's box does.
        String inserted = text.substring(0, Math.min(text.length(), Math.max(0, maxLength - value.length())));
        value = value.substring(0, cursor) + inserted + value.substring(cursor);
        m_94192_(cursor + inserted.length());
    }

    public void m_94192_(int position) {
        cursor = Math.max(0, Math.min(position, value.length()));
    }

    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) {
            value = value.substring(0, maxLength);
            m_94192_(cursor);
        }
    }

    public void m_94167_(@Nullable String suggestion) {
        this.suggestion = suggestion;
    }

    @Nullable
    public String getSuggestion() {
        return suggestion;
    }

    public void m_94120_() {
    }
}
