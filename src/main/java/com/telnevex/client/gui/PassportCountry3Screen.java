/*
 * Shows a passport screen for the item returned by entity.m_21205_(): it reads that item's tag for
 * a name, a country and banner data, draws the stored strings as white labels, and renders a
 * banner preview over a fixed background texture. The init override rebuilds the banner layer list
 * and creates two text boxes and two buttons, storing each in the guistate map shared with
 * PassportCountry3Menu under a string key. Each button sends a network message carrying the menu's
 * x, y, z, and the change-flag button calls m_6915_ on the client player first.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;
import com.telnevex.network.OpenChangingFlagMessage;
import com.telnevex.network.PassportButtonMessage;
import com.telnevex.world.inventory.PassportCountry3Menu;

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

public class PassportCountry3Screen extends AbstractContainerScreen<PassportCountry3Menu> {
	/**
	 * Static and taken from the menu class, so every instance of this screen writes into one map,
	 * and each init overwrites the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = PassportCountry3Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged in both button messages.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox name_text;
	EditBox country_text;
	Button button_save;
	Button change_flag;


	ModelPart flag;


	/**
	 * Replaced by a fresh list on every init, so running init again does not stack duplicate
	 * layers.
	 */
	private List<Pair<Holder<BannerPattern>, DyeColor>> resultBannerPatterns = Lists.newArrayList();

	public PassportCountry3Screen(PassportCountry3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 256 by 166; the background draw passes these two values as both the drawn size and the
		// texture size, so the texture is mapped one to one.
		this.f_97726_ = 256;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("telnevex:textures/screens/passport_country_3_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs first and m_280072_ after super, and the two text boxes are drawn
		// explicitly last, on top of everything else.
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
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The field is only ever assigned non-null lists, so the banner draw runs every frame,
		// also when the list is empty.
		if(resultBannerPatterns != null){
			Lighting.m_84930_();
			guiGraphics.m_280168_().m_85836_();
			// Traced: the 0.5 shift after the 24, -24 scale moves the origin 12 px right and 12 px
			// up, to f_97735_+128, f_97736_+97.2; the second scale makes one model unit 43.2 px
			// wide (24*1.8) and 39.6 px tall ((-24)*(-1.65)), the two negative factors cancelling.
			guiGraphics.m_280168_().m_252880_(this.f_97735_+116.0f,this.f_97736_+109.2f,0);
			guiGraphics.m_280168_().m_85841_(24, -24, 1);
			guiGraphics.m_280168_().m_252880_(0.5f, 0.5f, 0.5f);
			guiGraphics.m_280168_().m_85841_(1.8f, -1.65f, -1.65f);
			// Both model fields are set again before every draw.
			flag.f_104203_ = 0.0f;
			flag.f_104201_ = -32.0f;
			BannerRenderer.m_112065_(guiGraphics.m_280168_(), guiGraphics.m_280091_(), 15728880, OverlayTexture.f_118083_, flag, ModelBakery.f_119224_, true, this.resultBannerPatterns);
			guiGraphics.m_280168_().m_85849_();
			guiGraphics.m_280262_();
		}
	}


	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key; it is checked before the text boxes, so it never reaches
		// them.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While a box reports m_93696_ true, the key goes only to that box and its result is
		// returned, skipping the screen's own key handling.
		if (name_text.m_93696_())
			return name_text.m_7933_(key, scanCode, modifiers);
		if (country_text.m_93696_())
			return country_text.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}
	@Override
	public void m_181908_() {
		super.m_181908_();
	}
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// -12829636 is ARGB 0xFF3C3C3C, a dark grey; -1 is opaque white.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.telnevex.passport_country_3_gui.label_head"),
				109, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_(
				"\u00A7f" + entity.m_21205_().m_41784_().m_128461_("name")),10,20,-1,false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_(
				"\u00A7f" + entity.m_21205_().m_41784_().m_128461_("country")),194,20,-1,false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.flag = this.f_96541_.m_167973_().m_171103_(ModelLayers.f_171264_).m_171324_("flag");
		CompoundTag blockEntityTag = entity.m_21205_().m_41784_().m_128469_("BlockEntityTag");
		ListTag patternList = blockEntityTag.m_128437_("Patterns", 10);
		this.resultBannerPatterns = Lists.newArrayList();
		// Base layer in the stored banner colour, followed by the held item's patterns
		if (blockEntityTag.m_128425_("Patterns", 9)){
			// The base layer's colour comes from the item's own "bannerColor" int, not from
			// BlockEntityTag.
			resultBannerPatterns.add(Pair.of(BuiltInRegistries.f_256878_.m_246971_(BannerPatterns.f_222726_), DyeColor.m_41053_(entity.m_21205_().m_41784_().m_128451_("bannerColor"))));
			for (int i = 0; i < patternList.size(); ++i) {
				CompoundTag patternTag = patternList.m_128728_(i);
				// Pattern names with no match are skipped and the order kept: three entries with
				// an unknown middle one give the base plus two layers.
				Holder<BannerPattern> holder = BannerPattern.m_222700_(patternTag.m_128461_("Pattern"));
				if (holder != null) {
					resultBannerPatterns.add(Pair.of(holder, DyeColor.m_41053_(patternTag.m_128451_("Color"))));
				}
			}
		}
		// Name box at (30,133) is 60 wide; the country box below sits at (95,133) and is 120 wide.
		name_text = new EditBox(this.f_96547_, this.f_97735_ + 30, this.f_97736_ + 133, 60, 20,
				Component.m_237115_("gui.telnevex.passport_name_text")) {
			{this.m_94167_(Component.m_237115_("gui.telnevex.passport_name_text").getString());}
			// Both overrides check after the superclass update: the translated prompt goes to
			// m_94167_ while m_94155_() is empty and null otherwise, so the prompt shows only in
			// an empty box; the initializer sets it for the box's empty start.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.passport_name_text").getString());
				else
					m_94167_(null);
			}
			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.passport_name_text").getString());
				else
					m_94167_(null);
			}
		};
		name_text.m_94199_(32767);
		// Each widget is stored in guistate before being registered with the screen.
		guistate.put("text:passport_name_text", name_text);
		this.m_7787_(this.name_text);
		country_text = new EditBox(this.f_96547_, this.f_97735_ + 95, this.f_97736_ + 133, 120, 20,
				Component.m_237115_("gui.telnevex.passport_country_text")) {
			{this.m_94167_(Component.m_237115_("gui.telnevex.passport_country_text").getString());}
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.passport_country_text").getString());
				else
					m_94167_(null);
			}
			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.telnevex.passport_country_text").getString());
				else
					m_94167_(null);
			}
		};
		country_text.m_94199_(32767);
		guistate.put("text:passport_country_text", country_text);
		this.m_7787_(this.country_text);
		// Sent on channel "passport_country_3_button_1", which the receiving side must register
		// with the same id; the trailing 3 is 4 in PassportCountry4Screen.
		button_save = Button.m_253074_(Component.m_237115_("gui.telnevex.passport_save_button_text"), e -> {
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "passport_country_3_button_1"),
					new PassportButtonMessage(0, x, y, z, 3));
		}).m_252987_(this.f_97735_ + 170, this.f_97736_ + 95, 46, 20).m_253136_();
		guistate.put("button:passport_country_3_button_save", button_save);
		this.m_142416_(button_save);
		// m_6915_ is the same call the escape handler makes, and it runs before the message is
		// sent; the first message argument is 2 here but 0 in PassportCountry4Screen.
		change_flag = Button.m_253074_(Component.m_237115_("gui.telnevex.passport_change_flag"), e -> {
			this.f_96541_.f_91074_.m_6915_();
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "passport_country_3_button_0"),
					new OpenChangingFlagMessage(2, x, y, z));
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 95, 82, 20).m_253136_();
		guistate.put("button:change_flag", change_flag);
		this.m_142416_(change_flag);
	}
}
