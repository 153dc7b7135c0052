/*
 * Menu of type PoliticalCraftMenus.EntryPermitSettings. Its static guistate map is what
 * EntryPermitButtonMessage passes to EntryPermitSettingsDataSave when it receives button 0.
 * screenInit binds the "save_entry_data" channel to that handler.
 */
package com.telnevex.world.inventory;

import com.telnevex.init.PoliticalCraftMenus;
import com.telnevex.network.EntryPermitButtonMessage;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EntryPermitSettingsMenu extends PoliticalCraftMenu {
	/**
	 * The map is shared across all instances and players, because it is static.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public EntryPermitSettingsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PoliticalCraftMenus.EntryPermitSettings, id, inv, extraData);
	}

	public static void screenInit() {
		ServerPlayNetworking.registerGlobalReceiver(new ResourceLocation("telnevex", "save_entry_data"), EntryPermitButtonMessage::apply);
	}
}
