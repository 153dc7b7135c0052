/*
 * Client screen for an entry permit item: it reads tag data from the item returned by
 * entity.m_21205_(), shows the permit's fields and stored stamps, and offers a stamping panel.
 * Opening the panel with visa_button swaps which widgets are visible through
 * UpdateButtonVisibility. The stamp buttons call PlaceNewStamp, which checks the typed code
 * against the tag's "code" and, on a match, writes a stamp type into the first empty slot and
 * sends a stamps_save message. Widgets and the edited stamp array are put in the static guistate
 * map shared with EntryPermitMenu, and network messages carry the menu's x, y, z.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.telnevex.network.EntryPermitButtonMessage;
import com.telnevex.world.inventory.EntryPermitMenu;

import java.util.HashMap;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntryPermitScreen extends AbstractContainerScreen<EntryPermitMenu> {
	/**
	 * Static map shared with EntryPermitMenu; widgets and the stamp array are put here under
	 * string keys so code holding the menu can read them.
	 */
	private final static HashMap<String, Object> guistate = EntryPermitMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private ItemStack item;
	/**
	 * True while the stamping panel is open; it drives widget visibility and the overlay drawn in
	 * m_7286_.
	 */
	boolean showNewStamps = false;

	Button visa_button;
	Button visaAcceptButton;
	Button visaDisacceptButton;
	Button visaDeportationButton;
	Button visaCancelButton;
	Button visaCloseMenuButton;

	EditBox visaCode;

	/**
	 * Stamp slots read from the item's "stamps" byte array at construction; 0 marks an empty slot,
	 * and 1, 2 and 3 pick the textures drawn by RenderStamps.
	 */
	byte[] stamps;

	public EntryPermitScreen(EntryPermitMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 356;
		this.f_97727_ = 166;

		item = entity.m_21205_();
		stamps = item.m_41784_().m_128463_("stamps");
	}

	private static final ResourceLocation texture = new ResourceLocation("telnevex:textures/screens/entry_permit.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// visaCode is added with m_7787_ rather than m_142416_ like the buttons, so it is drawn
		// here explicitly, last, on top of everything else.
		this.visaCode.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Stamps fill from the front, so drawing stops at the first 0; slot i is drawn as stamp
		// number i + 1. For example, {1, 3, 0, 2} draws two stamps and never the 2 after the gap.
		for(int i = 0; i < stamps.length; i++) {
			if (stamps[i] != 0)
				RenderStamps(guiGraphics, stamps[i], i + 1);
			else
				break;
		}

		// While the panel is open, a 145x138 overlay covers the right-hand stamp area, starting at
		// offset 185, 14.
		if (showNewStamps)
			guiGraphics.m_280163_(new ResourceLocation("telnevex:textures/images/visa_menu.png"), this.f_97735_ + 185, this.f_97736_ + 14,
					0, 0, 145, 138, 145, 138);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is GLFW's Escape; it is checked before the focused box so visaCode can
		// never swallow it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Other keys go to visaCode only while it has focus, otherwise to the default handling.
		if (visaCode.m_93696_())
			return visaCode.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Forwards each screen tick to visaCode.
		this.visaCode.m_94120_();
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels sit in a column at x 6, 23 pixels apart; each value line below is drawn 10 pixels
		// under its label, e.g. the name at 32 under the label at 22.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit.label_entry_permit"), 143, 4, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit.label_issued_to"), 6, 22, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit.label_from"), 6, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit.valid_until"), 6, 68, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit.type"), 6, 91, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit.zones"), 6, 114, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit.status"), 6, 137, -12829636, false);

		if (this.item.m_41782_()) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(this.item.m_41783_().m_128461_("name")), 6, 32, -12829636, false);
			guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(this.item.m_41783_().m_128461_("nationality")), 6, 55, -12829636, false);
			guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(this.item.m_41783_().m_128461_("valid_until")), 6, 78, -12829636, false);
			guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(this.item.m_41783_().m_128461_("type")), 6, 101, -12829636, false);
			guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(this.item.m_41783_().m_128461_("zones")), 6, 124, -12829636, false);

			// Status 0 shows available and 1 shows canceled; any other value leaves the status
			// line empty.
			switch (this.item.m_41783_().m_128451_("status")) {
				case 0:
					guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit.available"), 6, 147, -12829636, false);
					break;
				case 1:
					guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.entry_permit.canceled"), 6, 147, -12829636, false);
					break;
			}
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// The default, stamps.length + 1, means no free slot. The loop looks for the first 0 among
		// the first "entries" slots and stores its 1-based position. For example, stamps {1, 2, 0,
		// 0} with entries 4 gives 3, while {1, 2, 3, 1} keeps 5.
		int stampsCount = stamps.length + 1;

		for(int i = 0; i < this.item.m_41783_().m_128451_("entries"); i++) {
			if (stamps[i] == 0) {
				stampsCount = i + 1;
				break;
			}
		}

		// Effectively final copy for the lambdas. It is fixed when the screen initialises, and the
		// stamp buttons compare it with stamps.length so they stamp only if a free slot was found
		// then.
		int cnt = stampsCount;

		// Opens the panel only when the permit status is 0; otherwise the visibility refresh still
		// runs and leaves the layout unchanged.
		visa_button = Button.m_253074_(Component.m_237115_("gui.telnevex.entry_permit.visa_button"), button -> {
			if (this.item.m_41783_().m_128451_("status") == 0)
				showNewStamps = true;
			UpdateButtonVisibility();
		}).m_252987_(this.f_97735_ + 188, this.f_97736_ + 134, 140, 16).m_253136_();
		guistate.put("button:visa_button", visa_button);
		this.m_142416_(visa_button);

		// Sits at the same position as visa_button; UpdateButtonVisibility shows exactly one of
		// the two at a time.
		visaCloseMenuButton = Button.m_253074_(Component.m_237115_("gui.telnevex.close_button"), button -> {
			if (showNewStamps)
				showNewStamps = false;
			UpdateButtonVisibility();
		}).m_252987_(this.f_97735_ + 188, this.f_97736_ + 134, 140, 16).m_253136_();

		guistate.put("button:visa_close_menu_button", visaCloseMenuButton);
		this.m_142416_(visaCloseMenuButton);

		visaCancelButton = Button.m_253074_(Component.m_237115_("gui.telnevex.entry_permit.cancel_visa_button"), button -> {
			// Sends action id 2 on the cancel channel with the menu's coordinates, then closes the
			// panel; the status text on this screen is not changed here.
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "cancel"), new EntryPermitButtonMessage(2, x, y, z));

			showNewStamps = false;
			UpdateButtonVisibility();
		}).m_252987_(this.f_97735_ + 188, this.f_97736_ + 117, 140, 16).m_253136_();

		guistate.put("button:visa_cancel_button", visaCancelButton);
		this.m_142416_(visaCancelButton);

		// The three stamp buttons pass types 3, 2 and 1, matching the textures chosen in
		// RenderStamps. With no free slot they do nothing and the panel stays open.
		visaDeportationButton = Button.m_253074_(Component.m_237115_("gui.telnevex.entry_permit.visa_deportation_button"), button -> {
			if (cnt <= stamps.length)
				PlaceNewStamp((byte) 3);
		}).m_252987_(this.f_97735_ + 188, this.f_97736_ + 100, 140, 16).m_253136_();

		guistate.put("button:visa_deportation_button", visaDeportationButton);
		this.m_142416_(visaDeportationButton);

		visaDisacceptButton = Button.m_253074_(Component.m_237115_("gui.telnevex.entry_permit.visa_disaccept_button"), button -> {
			if (cnt <= stamps.length)
				PlaceNewStamp((byte) 2);
		}).m_252987_(this.f_97735_ + 188, this.f_97736_ + 83, 140, 16).m_253136_();

		guistate.put("button:visa_disaccept_button", visaDisacceptButton);
		this.m_142416_(visaDisacceptButton);

		visaAcceptButton = Button.m_253074_(Component.m_237115_("gui.telnevex.entry_permit.visa_accept_button"), button -> {
			if (cnt <= stamps.length)
				PlaceNewStamp((byte) 1);
		}).m_252987_(this.f_97735_ + 188, this.f_97736_ + 66, 140, 16).m_253136_();

		guistate.put("button:visa_accept_button", visaAcceptButton);
		this.m_142416_(visaAcceptButton);

		// Code entry for the panel; it shows the translated code label as a hint whenever the box
		// is empty.
		this.visaCode = new EditBox(this.f_96547_, this.f_97735_ + 189, this.f_97736_ + 43, 137, 20, Component.m_237115_("gui.telnevex.entry_permit_settings.code")) {
			{
				this.m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.code").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// After inserting text, the hint is shown only if the box is still empty and
				// cleared otherwise.
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.code").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				// The same hint rule is applied after this override's call to super.
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.entry_permit_settings.code").getString());
				else
					this.m_94167_(null);
			}
		};

		// Caps input at 5 characters.
		visaCode.m_94199_(5);
		guistate.put("text:code", visaCode);
		this.m_7787_(this.visaCode);

		// Runs last because it touches every widget; running it earlier would reach fields not yet
		// assigned.
		UpdateButtonVisibility();
	}

	private void UpdateButtonVisibility(){
		// With the panel closed, only visa_button shows. With it open, the close, accept,
		// disaccept, deportation and cancel buttons and visaCode show instead.
		visa_button.f_93624_ = !showNewStamps;
		visaCloseMenuButton.f_93624_ = showNewStamps;
		visaAcceptButton.f_93624_ = showNewStamps;
		visaDisacceptButton.f_93624_ = showNewStamps;
		visaDeportationButton.f_93624_ = showNewStamps;
		visaCancelButton.f_93624_ = showNewStamps;
		visaCode.f_93624_ = showNewStamps;
	}

	private void PlaceNewStamp(byte type){
		// A wrong code places nothing and sends nothing, but the panel still closes below.
		if (visaCode.m_94155_().equals(this.item.m_41783_().m_128461_("code"))) {
			// Reads the array from the item tag again rather than using the field, then writes
			// type into its first 0 slot. If no slot is 0, the array is left as is but is still
			// put in guistate and the action id 1 message is still sent.
			byte[] stamps = this.item.m_41783_().m_128463_("stamps");

			for (int i = 0; i < stamps.length; i++) {
				if (stamps[i] == 0) {
					stamps[i] = type;
					break;
				}
			}

			guistate.put("stamps", stamps);
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "stamps_save"), new EntryPermitButtonMessage(1, x, y, z));
		}

		showNewStamps = false;
		UpdateButtonVisibility();
	}

	private void RenderStamps(GuiGraphics guiGraphics, int type, int number){
		int x, y;

		// Stamps fill a two-column grid: odd numbers at x 188 and even at 259; numbers 1-2 at y
		// 17, 3-4 at 56, and everything from 5 at 95. For example, stamp 4 is drawn at 259, 56 and
		// stamp 6 at 259, 95.
		if (number % 2 == 1)
			x = 188;
		else
			x = 259;

		if (number == 1 || number == 2)
			y = 17;
		else if (number == 3 || number == 4)
			y = 56;
		else
			y = 95;

		// Type 1 is approved, 2 not approved and 3 deportation, each drawn at 68x37; other values
		// draw nothing.
		switch (type) {
			case 1:
				guiGraphics.m_280163_(new ResourceLocation("telnevex:textures/images/entry_approved.png"), this.f_97735_ + x, this.f_97736_ + y,
						0, 0, 68, 37, 68, 37);
				break;
			case 2:
				guiGraphics.m_280163_(new ResourceLocation("telnevex:textures/images/entry_isnt_approved.png"), this.f_97735_ + x, this.f_97736_ + y,
						0, 0, 68, 37, 68, 37);
				break;
			case 3:
				guiGraphics.m_280163_(new ResourceLocation("telnevex:textures/images/deportation.png"), this.f_97735_ + x, this.f_97736_ + y,
						0, 0, 68, 37, 68, 37);
				break;
		}
	}
}
