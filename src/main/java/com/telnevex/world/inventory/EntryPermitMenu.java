/*
 * Menu of type PoliticalCraftMenus.EntryPermit. screenInit binds the telnevex "stamps_save" and
 * "cancel" channels to EntryPermitButtonMessage.apply. That handler chooses its action from the
 * button int in the packet, not from which channel delivered it.
 */
package com.telnevex.world.inventory;

import com.telnevex.init.PoliticalCraftMenus;
import com.telnevex.network.EntryPermitButtonMessage;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EntryPermitMenu extends PoliticalCraftMenu {
	/**
	 * The map is static and final, so every instance, every player and the message handler all
	 * read and write the same entries.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public EntryPermitMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PoliticalCraftMenus.EntryPermit, id, inv, extraData);
	}

	public static void screenInit() {
		ServerPlayNetworking.registerGlobalReceiver(new ResourceLocation("telnevex", "stamps_save"), EntryPermitButtonMessage::apply);
		ServerPlayNetworking.registerGlobalReceiver(new ResourceLocation("telnevex", "cancel"), EntryPermitButtonMessage::apply);
	}
}
