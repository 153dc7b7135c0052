/*
 * Shows a fixed 256 by 166 panel for the stack returned by the player's m_21205_ call: its tag
 * supplies the stored name and country labels and the banner layers drawn as a flag at the panel's
 * right. Setup (m_7856_) creates the flag part, the layer list and both text boxes, and drawing,
 * key handling and the container tick all use them afterwards, so it has to run first. Widgets are
 * also put into the menu's static guistate map. Save sends a PassportButtonMessage tagged 2, and
 * change-flag closes the screen through the player before sending an OpenChangingFlagMessage
 * tagged 1.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;
import com.telnevex.network.OpenChangingFlagMessage;
import com.telnevex.network.PassportButtonMessage;
import com.telnevex.world.inventory.PassportCountry2Menu;

import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatterns;

import org.apache.commons.compress.utils.Lists;

public class PassportCountry2Screen extends AbstractContainerScreen<PassportCountry2Menu> {
	/**
	 * The same map object as PassportCountry2Menu.guistate; entries written here in setup are
	 * visible through the menu by their string keys.
	 */
	private final static HashMap<String, Object> guistate = PassportCountry2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent as-is in both button messages.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox name_text;
	EditBox country_text;
	Button button_save;
	Button change_flag;
	ModelPart flag;
	/**
	 * Only the setup method below replaces and fills this list, never with null.
	 * Its entries are drawn in list order.
	 */
	private List<Pair<Holder<BannerPattern>, DyeColor>> resultBannerPatterns = Lists.newArrayList();

	public PassportCountry2Screen(PassportCountry2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height of the panel; the background blit and every widget offset below assume
		// 256 by 166.
		this.f_97726_ = 256;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("telnevex:textures/screens/passport_country_1_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Layering follows call order: the m_280273_ helper, super's drawing, m_280072_, then the
		// two text boxes on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		name_text.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		country_text.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source and destination sizes match, so the texture is drawn 1:1 at the panel's top-left
		// corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        if (this.resultBannerPatterns!=null) {
			Lighting.m_84930_();
			guiGraphics.m_280168_().m_85836_();
			// Puts the flag origin 200 pixels right and 100 down from the panel corner; everything
			// up to the pop below stays local to the flag.
			guiGraphics.m_280168_().m_252880_(this.f_97735_+200, this.f_97736_+100, 0);
			// With the 1.5/-1.5 scale below, x and y both end at 36 units per model unit (24*1.5,
			// and -24*-1.5 as the flips cancel) and z at -1.5; the 0.5 shift in between moves 12
			// pixels right and 12 up.
			guiGraphics.m_280168_().m_85841_(24, -24, 1);
			guiGraphics.m_280168_().m_252880_(0.5F, 0.5F, 0.5F);
			guiGraphics.m_280168_().m_85841_(1.5F, -1.5F, -1.5F);
			// Reset on every frame to 0 and -32 before drawing, since the part is shared across
			// frames.
			flag.f_104203_ = 0;
			flag.f_104201_ = -32;
			// Draws the part and list created in setup; neither is rebuilt here, so tag changes
			// show only after setup runs again.
			BannerRenderer.m_112065_(guiGraphics.m_280168_(), guiGraphics.m_280091_(), 15728880, OverlayTexture.f_118083_, this.flag, ModelBakery.f_119224_, true, resultBannerPatterns);
			guiGraphics.m_280168_().m_85849_();
			guiGraphics.m_280262_();
        }
    }

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 closes through the player's m_6915_ and returns true before the boxes are
		// consulted.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The focused box's result is returned as-is, so super never sees keys typed into a box;
		// name is checked before country.
		if (name_text.m_93696_())
			return name_text.m_7933_(key, scanCode, modifiers);
		if (country_text.m_93696_())
			return country_text.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Both boxes are ticked after super on every container tick.
		name_text.m_94120_();
		country_text.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.passport_gui.label_head"), 109, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.passport_gui.label_name"), 10, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.passport_gui.label_country"), 10, 52, -12829636, false);
		// Read from the stack's tag on every draw and passed as translation keys, so stored text
		// that matches no key is shown unchanged.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_(this.entity.m_21205_().m_41784_().m_128461_("name")), 10, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_(this.entity.m_21205_().m_41784_().m_128461_("country")), 10, 61, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A new part named flag is taken from the baked model layer on every setup.
		this.flag = f_96541_.m_167973_().m_171103_(ModelLayers.f_171264_).m_171324_("flag");
		CompoundTag blockEntityTag = this.entity.m_21205_().m_41784_().m_128469_("BlockEntityTag");
        ListTag patternList = blockEntityTag.m_128437_("Patterns", 10);
        this.resultBannerPatterns = Lists.newArrayList();
        // Only a Patterns list (tag type 9) produces layers; its elements are read as compounds
        // (type 10), so a missing tag or other element types leave the list without pattern
        // entries.
        if (blockEntityTag.m_128425_("Patterns", 9)) {
            // The base pattern comes first, coloured by the tag's bannerColor int, ahead of every
            // layer from Patterns.
            this.resultBannerPatterns.add(Pair.of(BuiltInRegistries.f_256878_.m_246971_(BannerPatterns.f_222726_), DyeColor.m_41053_(this.entity.m_21205_().m_41784_().m_128451_("bannerColor"))));
            for (int i = 0; i < patternList.size(); i++) {
               CompoundTag patternTag = patternList.m_128728_(i);
               // Unresolved ids give null and are dropped; two tags with one valid id give two
               // entries, the base and that one.
               Holder<BannerPattern> holder = BannerPattern.m_222700_(patternTag.m_128461_("Pattern"));
               if (holder != null) {
            	   this.resultBannerPatterns.add(Pair.of(holder, DyeColor.m_41053_(patternTag.m_128451_("Color"))));
               }
            }
        }
        
		
		// The boxes sit at 10 in from the left, 97 and 133 down, level with the buttons at 135.
		name_text = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 97, 120, 20, Component.m_237115_("gui.telnevex.passport_name_text")) {
			{
				this.m_94167_(Component.m_237115_("gui.telnevex.passport_name_text").getString());
			}

			// After a value change the placeholder shows only while the value is empty and is
			// cleared with null otherwise; the cursor override applies the same rule.
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.passport_name_text").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.passport_name_text").getString());
				else
					this.m_94167_(null);
			}
		};
		// Length limit raised to 32767 characters.
		name_text.m_94199_(32767);
		guistate.put("text:passport_name_text", name_text);
		// Added as an input child only; the main draw method draws it explicitly.
		this.m_7787_(name_text);
		country_text = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 133, 120, 20, Component.m_237115_("gui.telnevex.passport_country_text")) {
			{
				this.m_94167_(Component.m_237115_("gui.telnevex.passport_country_text").getString());
			}

			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.passport_country_text").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.passport_country_text").getString());
				else
					this.m_94167_(null);
			}
		};
		country_text.m_94199_(32767);
		guistate.put("text:passport_country_text", country_text);
		this.m_7787_(country_text);
		button_save = Button.m_253074_(Component.m_237115_("gui.telnevex.passport_save_button_text"), e -> {
			// Sends id 0, the menu position and the tag 2 on channel passport_country_2_button_1,
			// leaving the screen open.
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "passport_country_2_button_1"), new PassportButtonMessage(0, x, y, z, 2));
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 97, 46, 20).m_253136_();
		guistate.put("button:passport_country_2_button_save", button_save);
		// Added with m_142416_, so super draws the button, unlike the boxes.
		this.m_142416_(button_save);
		change_flag = Button.m_253074_(Component.m_237115_("gui.telnevex.passport_change_flag"), e -> {
			// Closes the screen through the player before the message is sent, so the flag message
			// goes out after this screen is gone.
			f_96541_.f_91074_.m_6915_();
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "passport_country_2_button_0"), new OpenChangingFlagMessage(1, x, y, z));
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 133, 82, 20).m_253136_();
		guistate.put("button:change_flag", change_flag);
		this.m_142416_(change_flag);
	}
}
