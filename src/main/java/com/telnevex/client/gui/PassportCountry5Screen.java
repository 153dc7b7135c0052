/*
 * Client screen for the fifth passport menu. It draws a 256 by 166 panel, the holder's stored name
 * and country, a banner preview built from the held item's tag, two text boxes and two buttons
 * that send network messages. m_7856_ builds everything the other overrides use: the flag model
 * part, the pattern list, both boxes and both buttons. It must therefore run before the draw, key
 * and tick methods, which use name_text, country_text and flag without null checks. The boxes and
 * buttons are also stored in guistate under fixed string keys.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;
import com.telnevex.network.OpenChangingFlagMessage;
import com.telnevex.network.PassportButtonMessage;
import com.telnevex.world.inventory.PassportCountry5Menu;

import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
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

public class PassportCountry5Screen extends AbstractContainerScreen<PassportCountry5Menu> {
	/**
	 * This is the same map object as PassportCountry5Menu.guistate, not a copy. Each init's puts
	 * replace whatever an earlier init left under the same keys.
	 */
	private final static HashMap<String, Object> guistate = PassportCountry5Menu.guistate;
	private final Level world;
	/**
	 * The position comes from the menu and is only passed on inside the two button messages.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox name_text;
	EditBox country_text;
	Button button_save;
	Button change_flag;
	/**
	 * This field is null until m_7856_ fetches the part.
	 */
	ModelPart flag;

	/**
	 * Built anew on each init. It stays empty when the item's BlockEntityTag has no "Patterns" list.
	 */
	private List<Pair<Holder<BannerPattern>, DyeColor>> resultBannerPatterns = Lists.newArrayList();

	public PassportCountry5Screen(PassportCountry5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is also the size m_7286_ draws the texture at. Every widget and label is
		// placed as an offset from f_97735_ and f_97736_.
		this.f_97726_ = 256;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("telnevex:textures/screens/passport_country_1_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The two boxes are drawn last, after super and m_280072_, so they are painted over
		// anything those calls drew.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		name_text.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		country_text.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size is passed equal to the drawn size, so the whole image maps one to one
		// onto the 256 by 166 panel.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		if (resultBannerPatterns != null) {
			Lighting.m_84930_();
			// The push here and the pop after the banner call keep the scaling and the flipped
			// axes from reaching later drawing.
			guiGraphics.m_280168_().m_85836_();
			guiGraphics.m_280168_().m_252880_(this.f_97735_ + 200, this.f_97736_ + 100, 0);
			guiGraphics.m_280168_().m_85841_(24, -24, 1);
			guiGraphics.m_280168_().m_252880_(0.5F, 0.5F, 0.5F);
			// The combined scale is 36 on x and y (24 times 1.5, and -24 times -1.5) and -1.5 on
			// z. The 0.5 translate between the two scales moves the origin 12 right and 12 up, to
			// f_97735_+212 and f_97736_+88.
			guiGraphics.m_280168_().m_85841_(1.5F, -1.5F, -1.5F);
			// These values are set on every frame before drawing, so whatever the part held before
			// does not carry into the preview.
			flag.f_104203_ = 0.0F;
			flag.f_104201_ = -32.0F;
			// This call gets the whole list. Its first entry, added in m_7856_, is the base
			// pattern paired with the item's bannerColor.
			BannerRenderer.m_112065_(guiGraphics.m_280168_(), guiGraphics.m_280091_(), 15728880, OverlayTexture.f_118083_, flag, ModelBakery.f_119224_, true, resultBannerPatterns);
			guiGraphics.m_280168_().m_85849_();
			guiGraphics.m_280262_();
		}

	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here and calls m_6915_ on the client player. Any other key goes to a
		// box reporting m_93696_ true, with the name box checked first, and that box's result is
		// returned. Only keys that no box takes reach super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (name_text.m_93696_())
			return name_text.m_7933_(key, scanCode, modifiers);
		if (country_text.m_93696_())
			return country_text.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// After super, both boxes get their m_94120_ call on every tick.
		super.m_181908_();
		name_text.m_94120_();
		country_text.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.passport_gui.label_head"), 109, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.passport_gui.label_name"), 10, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.passport_gui.label_country"), 10, 52, -12829636, false);
		// "name" and "country" are read from the held stack's tag on every label pass, so a change
		// to that tag shows without reopening the screen. Like the fixed keys above, they go
		// through Component.m_237115_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_(entity.m_21205_().m_41784_().m_128461_("name")), 10, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_(entity.m_21205_().m_41784_().m_128461_("country")), 10, 61, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// This is the part named "flag" in the ModelLayers.f_171264_ layer, taken from the
		// client's model set.
		this.flag = this.f_96541_.m_167973_().m_171103_(ModelLayers.f_171264_).m_171324_("flag");

		CompoundTag blockEntityTag = entity.m_21205_().m_41784_().m_128469_("BlockEntityTag");
		// The list is read before the presence check. When "Patterns" is absent, the list is empty
		// and the loop would not run anyway.
		ListTag patternList = blockEntityTag.m_128437_("Patterns", 10);
        this.resultBannerPatterns = Lists.newArrayList();
        // Nothing is added, not even the base entry, unless this check passes. An item with
        // bannerColor but no "Patterns" entry therefore leaves the list empty.
        if (blockEntityTag.m_128425_("Patterns", 9)) {

            // The base layer comes first. It is BannerPatterns.f_222726_ with the colour id from
            // the item's own "bannerColor" int, not from BlockEntityTag.
            resultBannerPatterns.add(Pair.of(BuiltInRegistries.f_256878_.m_246971_(BannerPatterns.f_222726_), DyeColor.m_41053_(entity.m_21205_().m_41784_().m_128451_("bannerColor"))));

            for(int i = 0; i < patternList.size(); ++i) {
                CompoundTag patternTag = patternList.m_128728_(i);

                Holder<BannerPattern> holder = BannerPattern.m_222700_(patternTag.m_128461_("Pattern"));
                // Pattern names that m_222700_ cannot resolve give null and are skipped, so order
                // is kept but the count can drop. For example, two pattern tags with one unknown
                // give the base entry plus one.
                if (holder != null) {
                    resultBannerPatterns.add(Pair.of(holder, DyeColor.m_41053_(patternTag.m_128451_("Color"))));
                }
            }
        }

		name_text = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 97, 120, 20, Component.m_237115_("gui.telnevex.passport_name_text")) {
			{
				m_94167_(Component.m_237115_("gui.telnevex.passport_name_text").getString());
			}

			@Override
			public void m_94164_(String text) {
				// After every text or cursor change, the hint is restored when the box is empty
				// and set to null otherwise. The hint therefore only shows on an empty box.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.passport_name_text").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.passport_name_text").getString());
				else
					m_94167_(null);
			}
		};
		name_text.m_94199_(32767);
		// Each init puts the new box under this key, replacing the previous one.
		guistate.put("text:passport_name_text", name_text);
		this.m_7787_(name_text);

		// The country box sits 36 below the name box with the same width, and it mirrors the name
		// box's hint handling with its own key.
		country_text = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 133, 120, 20, Component.m_237115_("gui.telnevex.passport_country_text")) {
			{
				m_94167_(Component.m_237115_("gui.telnevex.passport_country_text").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.passport_country_text").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.telnevex.passport_country_text").getString());
				else
					m_94167_(null);
			}
		};
		country_text.m_94199_(32767);
		guistate.put("text:passport_country_text", country_text);
		this.m_7787_(country_text);
		button_save = Button.m_253074_(Component.m_237115_("gui.telnevex.passport_save_button_text"), e -> {
			// The payload is button id 0, the menu position and 5. The text typed in either box is
			// not part of the message.
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "passport_country_5_button_0"), new PassportButtonMessage(0, x, y, z, 5));
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 97, 46, 20).m_253136_();
		guistate.put("button:passport_country_5_button_save", button_save);
		this.m_142416_(button_save);

		change_flag = Button.m_253074_(Component.m_237115_("gui.telnevex.passport_change_flag"), e -> {
			// On the client, this calls m_91152_ with null, then m_5740_, then sends
			// OpenChangingFlagMessage with id 0 and the same position.
			Minecraft.m_91087_().m_91152_(null);
			Minecraft.m_91087_().m_5740_();
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "passport_country_5_button_1"), new OpenChangingFlagMessage(0, x, y, z));
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 133, 82, 20).m_253136_();
		guistate.put("button:change_flag", change_flag);
		this.m_142416_(change_flag);
	}
}
