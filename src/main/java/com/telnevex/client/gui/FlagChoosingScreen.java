/*
 * Shows a 176-by-166 screen that previews a banner built from the tag of the item
 * entity.m_21205_() returned at construction, and saves the banner item in slot 0 as its
 * replacement. m_7856_ reads name, country, bannerColor and the BlockEntityTag patterns into
 * resultBannerPatterns, which m_7286_ renders on the flag model part. A save, from the button or
 * from m_7379_ while slot 0 is filled, rebuilds that list from the slot's banner. It then stores
 * the list with name and country in the static guistate map shared with FlagChoosingMenu and sends
 * a PassportButtonMessage on telnevex:save_button.
 */
package com.telnevex.client.gui;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;
import com.telnevex.network.PassportButtonMessage;
import com.telnevex.world.inventory.FlagChoosingMenu;

import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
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
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatterns;

import org.apache.commons.compress.utils.Lists;

public class FlagChoosingScreen extends AbstractContainerScreen<FlagChoosingMenu> {
	/**
	 * This is captured once in the constructor, so a later call to m_21205_ returning another
	 * stack does not affect this screen.
	 */
	ItemStack PassportItem;

	private final static HashMap<String, Object> guistate = FlagChoosingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ModelPart flag;
	/**
	 * The list starts empty and is replaced in m_7856_ and on each save. m_7286_ draws whatever it
	 * holds, so after a save the preview shows the slot 0 banner.
	 */
	private List<Pair<Holder<BannerPattern>, DyeColor>> resultBannerPatterns = Lists.newArrayList();
	Button SaveButton;
	Button CloseButton;
	/**
	 * Both strings are read from the item's tag and written back unchanged to guistate on save;
	 * this screen never edits them.
	 */
	String name;
	String country;

	public FlagChoosingScreen(FlagChoosingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
		PassportItem = this.entity.m_21205_();
	}

	private static final ResourceLocation texture = new ResourceLocation("telnevex:textures/screens/flag_choosing.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The transforms between m_85836_ and m_85849_ scale by 24,-24,1 and then by
		// 0.6666667,-0.6666667,-0.6666667. That gives a net 16 on x and y, since the two y flips
		// cancel, and about -0.67 on z, after moving to offsets 139, 52.
		if (resultBannerPatterns != null) {
			Lighting.m_84930_();
			guiGraphics.m_280168_().m_85836_();
			guiGraphics.m_280168_().m_252880_(this.f_97735_ + 139, this.f_97736_ + 52, 0.0F);
			guiGraphics.m_280168_().m_85841_(24F, -24F, 1.0F);
			guiGraphics.m_280168_().m_252880_(0.5F, 0.5F, 0.5F);
			float scale = 0.6666667F;
			guiGraphics.m_280168_().m_85841_(scale, -scale, -scale);
			flag.f_104203_ = 0.0F;
			flag.f_104201_ = -32.0F;
			BannerRenderer.m_112065_(guiGraphics.m_280168_(), guiGraphics.m_280091_(), 15728880, OverlayTexture.f_118083_, flag, ModelBakery.f_119224_, true, resultBannerPatterns);
			guiGraphics.m_280168_().m_85849_();
			guiGraphics.m_280262_();
		}
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		// m_7856_ rebuilds both the model part and the preview list each time it runs. It starts
		// from a fresh empty list so that entries are not appended twice.
		this.flag = this.f_96541_.m_167973_().m_171103_(ModelLayers.f_171264_).m_171324_("flag");
		CompoundTag blockEntityTag = PassportItem.m_41784_().m_128469_("BlockEntityTag");
		this.name = PassportItem.m_41784_().m_128461_("name");
		this.country = PassportItem.m_41784_().m_128461_("country");
		this.resultBannerPatterns = Lists.newArrayList();
		// Entries are added only when Patterns is an NBT list (type 9) read as compounds (type
		// 10); otherwise the list stays empty, without even the base entry. The base entry with
		// bannerColor comes first, then one entry per compound whose Pattern resolves. For
		// example, two valid compounds give three entries, and a null holder is skipped.
		if (blockEntityTag.m_128425_("Patterns", 9)) {
			ListTag patternList = blockEntityTag.m_128437_("Patterns", 10);
			this.resultBannerPatterns.add(Pair.of(BuiltInRegistries.f_256878_.m_246971_(BannerPatterns.f_222726_), DyeColor.m_41053_(PassportItem.m_41784_().m_128451_("bannerColor"))));
			for (int i = 0; i < patternList.size(); ++i) {
				CompoundTag patternTag = patternList.m_128728_(i);
				Holder<BannerPattern> holder = BannerPattern.m_222700_(patternTag.m_128461_("Pattern"));
				if (holder != null) {
					this.resultBannerPatterns.add(Pair.of(holder, DyeColor.m_41053_(patternTag.m_128451_("Color"))));
				}
			}
		}
		// Save sits at offsets 44, 54 and Close at 100, 54, both 46 by 20.
		this.SaveButton = Button.m_253074_(Component.m_237115_("gui.telnevex.change_flag_save"), e -> {
			// Nothing is saved while slot 0 is empty. Otherwise the item there is
			// cast to BannerItem, which throws for any other item.
			if (!entity.f_36096_.m_38853_(0).m_7993_().m_41619_()) {
				// guistate is written before sending, because the message carries only 0, the
				// coordinates and -1, not the patterns, name or country.
				resultBannerPatterns = BannerBlockEntity.m_58484_(((BannerItem) entity.f_36096_.m_38853_(0).m_7993_().m_41720_()).m_40545_(), BannerBlockEntity.m_58487_(entity.f_36096_.m_38853_(0).m_7993_()));
				guistate.put("banner", resultBannerPatterns);
				guistate.put("text:passport_name_text", this.name);
				guistate.put("text:passport_country_text", this.country);
				ClientPlayNetworking.send(new ResourceLocation("telnevex", "save_button"), new PassportButtonMessage(0, x, y, z, -1));
			}
		}).m_252987_(this.f_97735_ + 44, this.f_97736_ + 54, 46, 20).m_253136_();
		guistate.put("button:change_flag", SaveButton);
		this.m_142416_(SaveButton);
		this.CloseButton = Button.m_253074_(Component.m_237115_("gui.telnevex.close_button"), e -> {
			// The screen only closes while slot 0 is empty, so a filled slot has to be saved
			// or emptied first.
			if (entity.f_36096_.m_38853_(0).m_7993_().m_41619_()) {
				Minecraft.m_91087_().m_91152_(null);
				Minecraft.m_91087_().m_5740_();
			}
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 54, 46, 20).m_253136_();
		guistate.put("button:close", CloseButton);
		this.m_142416_(CloseButton);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Closing with slot 0 filled runs the same save as the button, so the banner there is sent
		// even without pressing Save. The same cast to BannerItem applies here.
		if (!entity.f_36096_.m_38853_(0).m_7993_().m_41619_()) {
			this.resultBannerPatterns = BannerBlockEntity.m_58484_(((BannerItem) entity.f_36096_.m_38853_(0).m_7993_().m_41720_()).m_40545_(), BannerBlockEntity.m_58487_(entity.f_36096_.m_38853_(0).m_7993_()));
			guistate.put("banner", resultBannerPatterns);
			guistate.put("text:passport_name_text", this.name);
			guistate.put("text:passport_country_text", this.country);
			ClientPlayNetworking.send(new ResourceLocation("telnevex", "save_button"), new PassportButtonMessage(0, x, y, z, -1));
		}
	}
}
