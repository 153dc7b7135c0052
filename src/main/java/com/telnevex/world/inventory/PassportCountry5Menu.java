/*
 * Menu of type PassportCountry5. PassportButtonMessage picks its static guistate map when the
 * packet's passport int is 5. screenInit binds "passport_country_5_button_0" to
 * PassportButtonMessage.apply and "passport_country_5_button_1" to OpenChangingFlagMessage.apply.
 */
package com.telnevex.world.inventory;

import com.telnevex.init.PoliticalCraftMenus;
import com.telnevex.network.OpenChangingFlagMessage;
import com.telnevex.network.PassportButtonMessage;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PassportCountry5Menu extends PoliticalCraftMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public PassportCountry5Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PoliticalCraftMenus.PassportCountry5, id, inv, extraData);
	}

	public static void screenInit() {
		// The channel does not set the passport number; the client must send 5 in the message for
		// this map to be used.
		ServerPlayNetworking.registerGlobalReceiver(new ResourceLocation("telnevex", "passport_country_5_button_0"), PassportButtonMessage::apply);
		ServerPlayNetworking.registerGlobalReceiver(new ResourceLocation("telnevex", "passport_country_5_button_1"), OpenChangingFlagMessage::apply);
	}
}
