/*
 * Saves the entry permit form into the held stack: each text field is read from guistate by its
 * "text:" key (empty text when absent) and written as a tag value, the date and entry count are
 * checked first, and the stack is then put back in the main hand.
 */
package com.telnevex.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EntryPermitSettingsDataSave {
    public static void execute(Entity entity, HashMap guistate) {
        if (entity == null || guistate == null)
            return;
        boolean save = true;
        var item = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
        item.m_41784_().m_128359_("name", guistate.containsKey("text:player_name") ? ((EditBox) guistate.get("text:player_name")).m_94155_() : "");
        item.m_41784_().m_128359_("nationality", guistate.containsKey("text:nationality_text") ? ((EditBox) guistate.get("text:nationality_text")).m_94155_() : "");
        String date = guistate.containsKey("text:valid_until") ? ((EditBox) guistate.get("text:valid_until")).m_94155_() : "";
        // Accepts a value of at least eight characters with '-' at indices 4 and 7; otherwise
        // valid_until keeps its old value and saved becomes false.
        if (date.length() > 7 && date.toCharArray()[4] == '-' && date.toCharArray()[7] == '-') {
            item.m_41784_().m_128359_("valid_until", date);
        } else
            save = false;
        int entries;
        try {
            // Non-numeric input becomes 0 and then clamps to 1; for example "9" becomes 6 and "-2"
            // becomes 1.
            entries = Integer.parseInt(guistate.containsKey("text:entries") ? ((EditBox) guistate.get("text:entries")).m_94155_() : "0");
        } catch (NumberFormatException e) {
            entries = 0;
        }
        if (entries > 6)
            entries = 6;
        if (entries < 1)
            entries = 1;
        item.m_41784_().m_128405_("entries", entries);
        item.m_41784_().m_128359_("type", guistate.containsKey("text:type") ? ((EditBox) guistate.get("text:type")).m_94155_() : "");
        item.m_41784_().m_128359_("zones", guistate.containsKey("text:zones") ? ((EditBox) guistate.get("text:zones")).m_94155_() : "");
        item.m_41784_().m_128359_("code", guistate.containsKey("text:code") ? ((EditBox) guistate.get("text:code")).m_94155_() : "");
        item.m_41784_().m_128379_("saved", save);
        // Stamps start as an all-zero byte array with one byte per entry, and status resets to 0
        // on every save.
        item.m_41784_().m_128382_("stamps", new byte[entries]);
        item.m_41784_().m_128405_("status", 0);
        ((LivingEntity) entity).m_21008_(InteractionHand.MAIN_HAND, item);
    }
}
