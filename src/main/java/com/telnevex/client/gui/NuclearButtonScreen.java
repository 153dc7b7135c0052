/*
 * Shows a 300-by-166 screen for the block at the menu's x, y, z, with a background texture, two
 * translated labels and no widgets of its own; m_7856_ adds nothing beyond the superclass. The
 * static guistate map is the one from NuclearButtonMenu, and this screen writes nothing to it.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.telnevex.world.inventory.NuclearButtonMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NuclearButtonScreen extends AbstractContainerScreen<NuclearButtonMenu> {
	private final static HashMap<String, Object> guistate = NuclearButtonMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

    public NuclearButtonScreen(NuclearButtonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same 300 and 166 are passed twice to m_280163_ in m_7286_, as region size and
		// texture size.
		this.f_97726_ = 300;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("telnevex:textures/screens/nuclear_button_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// As in the other screens, blending is turned on only for the texture call and turned off
		// right after.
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
			// Escape runs m_6915_ on f_96541_.f_91074_ and returns true, so the superclass never
			// receives that key; every other key goes to the superclass.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The two labels share one color value and differ only in key and offset, at 140,7 and
		// 77,79.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.nuclear_button_gui.label_head"), 140, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.nuclear_button_gui.label_launch"), 77, 79, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
