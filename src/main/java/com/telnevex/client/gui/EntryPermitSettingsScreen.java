/*
 * Shows a 256-by-166 container screen with seven text boxes and one save button for the block at
 * the menu's x, y, z. m_7856_ builds the boxes in two columns, puts each one and the button into
 * the static guistate map shared with EntryPermitSettingsMenu, and registers them. m_88315_,
 * m_181908_ and m_7933_ then pass their calls on to the boxes. m_7856_ must run before those three
 * methods, because they dereference the box fields.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.telnevex.network.EntryPermitButtonMessage;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;

import java.util.HashMap;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntryPermitSettingsScreen extends AbstractContainerScreen<EntryPermitSettingsMenu> {
	/**
	 * This holds the same map object as EntryPermitSettingsMenu.guistate and is static, so every
	 * instance of this screen and the menu class share one set of entries. Each m_7856_ call
	 * overwrites the keys it writes.
	 */
	private final static HashMap<String, Object> guistate = EntryPermitSettingsMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu in the constructor, and in this class they are used only in
	 * the save message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The box fields are null until m_7856_ assigns them, and every method that forwards to the
	 * boxes dereferences them directly.
	 */
	EditBox player_name;
	EditBox nationality_text;
	EditBox valid_until;
	EditBox entries;
	EditBox type;
	EditBox zones;
	EditBox code;
	Button button_save;

    public EntryPermitSettingsScreen(EntryPermitSettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The pair 256 and 166 is later passed to m_280163_ both as the region size and as the
		// texture size. Every box and button offset in m_7856_ falls inside this width.
		this.f_97726_ = 256;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("telnevex:textures/screens/entry_permit_settings_screen.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each box gets the same arguments, after the superclass and m_280072_ calls, so its
		// output comes after theirs.
		player_name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		nationality_text.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		valid_until.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		entries.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		type.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		zones.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		code.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Shader color is reset to 1,1,1,1 and blending is turned on only around the m_280163_
		// call. It is turned off again afterwards so later calls don't inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// escape key
		if (key == 256) {
			// Escape is checked before any box, so pressing it while a box is focused still runs
			// m_6915_ on f_96541_.f_91074_ and never reaches the box.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The first box in this order whose m_93696_ is true gets the key, and its result is
		// returned even when false, so the superclass never sees that key. Only when no box
		// reports true does the key fall through to the superclass.
		if (player_name.m_93696_())
			return player_name.m_7933_(key, scanCode, modifiers);
		if (nationality_text.m_93696_())
			return nationality_text.m_7933_(key, scanCode, modifiers);
		if (valid_until.m_93696_())
			return valid_until.m_7933_(key, scanCode, modifiers);
		if (entries.m_93696_())
			return entries.m_7933_(key, scanCode, modifiers);
		if (type.m_93696_())
			return type.m_7933_(key, scanCode, modifiers);
		if (zones.m_93696_())
			return zones.m_7933_(key, scanCode, modifiers);
		if (code.m_93696_())
			return code.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box's m_94120_ runs once per call, after the superclass version.
		player_name.m_94120_();
		nationality_text.m_94120_();
		valid_until.m_94120_();
		entries.m_94120_();
		type.m_94120_();
		zones.m_94120_();
		code.m_94120_();
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit_settings.label_name"), 82, 4, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Positions are offsets from f_97735_ and f_97736_. The left column uses x offsets 7, 6, 6
		// and 5 and y offsets 17, 47, 77 and 107, so rows are 30 apart and 120 wide and end near
		// 127 of the 256 width.
		player_name = new EditBox(this.f_96547_, this.f_97735_ + 7, this.f_97736_ + 17, 120, 20, Component.m_237115_("gui.telnevex.entry_permit_settings.player_name")) {
			{
				// The initializer sets the m_94167_ text once at creation, because the overrides
				// below only run on later changes.
				m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.player_name").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// After the superclass updates the value, an empty m_94155_ restores the
				// translated label as the m_94167_ text, and any other value clears it with null.
				// For example, a value of "a" clears it and "" brings the label back.
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.player_name").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// The same check runs after m_94192_, so the label state also follows changes made
				// through this call.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.player_name").getString());
				else
					m_94167_(null);
			}
		};
		player_name.m_94199_(32767);
		// The box object itself, not its text, is stored under text:player_name. Readers of
		// guistate therefore see its current value until the next m_7856_ replaces the entry.
		guistate.put("text:player_name", player_name);
		// Boxes are registered with m_7787_, while the button uses m_142416_; the boxes are also
		// forwarded to directly in m_88315_, m_181908_ and m_7933_.
		this.m_7787_(this.player_name);
		nationality_text = new EditBox(this.f_96547_, this.f_97735_ + 6, this.f_97736_ + 47, 120, 20, Component.m_237115_("gui.telnevex.entry_permit_settings.nationality_text")) {
			{
				m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.nationality_text").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.nationality_text").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.nationality_text").getString());
				else
					m_94167_(null);
			}
		};
		nationality_text.m_94199_(32767);
		guistate.put("text:nationality_text", nationality_text);
		this.m_7787_(this.nationality_text);
		valid_until = new EditBox(this.f_96547_, this.f_97735_ + 6, this.f_97736_ + 77, 120, 20, Component.m_237115_("gui.telnevex.entry_permit_settings.valid_until")) {
			{
				m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.valid_until").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.valid_until").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.valid_until").getString());
				else
					m_94167_(null);
			}
		};
		valid_until.m_94199_(32767);
		guistate.put("text:valid_until", valid_until);
		this.m_7787_(this.valid_until);
		entries = new EditBox(this.f_96547_, this.f_97735_ + 5, this.f_97736_ + 107, 120, 20, Component.m_237115_("gui.telnevex.entry_permit_settings.entries")) {
			{
				m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.entries").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.entries").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.entries").getString());
				else
					m_94167_(null);
			}
		};
		entries.m_94199_(32767);
		guistate.put("text:entries", entries);
		this.m_7787_(this.entries);
		// The right column starts at x offset 136 with width 100, so it ends at 236, inside the
		// 256 width. It uses the same y offsets 17, 47 and 77 as the left column's first three
		// rows.
		type = new EditBox(this.f_96547_, this.f_97735_ + 136, this.f_97736_ + 17, 100, 20, Component.m_237115_("gui.telnevex.entry_permit_settings.type")) {
			{
				m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.type").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.type").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.type").getString());
				else
					m_94167_(null);
			}
		};
		type.m_94199_(32767);
		guistate.put("text:type", type);
		this.m_7787_(this.type);
		zones = new EditBox(this.f_96547_, this.f_97735_ + 136, this.f_97736_ + 47, 100, 20, Component.m_237115_("gui.telnevex.entry_permit_settings.zones")) {
			{
				m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.zones").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.zones").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.zones").getString());
				else
					m_94167_(null);
			}
		};
		zones.m_94199_(32767);
		guistate.put("text:zones", zones);
		this.m_7787_(this.zones);
		code = new EditBox(this.f_96547_, this.f_97735_ + 136, this.f_97736_ + 77, 100, 20, Component.m_237115_("gui.telnevex.entry_permit_settings.code")) {
			{
				m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.code").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.code").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.code").getString());
				else
					m_94167_(null);
			}
		};
		// Only code gets 5 here; the other six boxes get 32767.
		code.m_94199_(5);
		guistate.put("text:code", code);
		this.m_7787_(this.code);
		// The lambda sends first and only then calls m_91152_(null) and m_5740_. The message holds
		// button id 0 and the block coordinates but no box text.
		button_save = Button.m_253074_(Component.m_237115_("gui.telnevex.entry_permit_settings.button_save"), e -> {
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "save_entry_data"), new EntryPermitButtonMessage(0, x, y, z));
			Minecraft.m_91087_().m_91152_(null);
			Minecraft.m_91087_().m_5740_();
		}).m_252987_(this.f_97735_ + 136, this.f_97736_ + 107, 100, 20).m_253136_();
		guistate.put("button:button_save", button_save);
		this.m_142416_(button_save);
	}
}
