/*
 * Menu of type NuclearButton with an empty static guistate map. Its screenInit registers no
 * channel.
 */
package com.telnevex.world.inventory;

import com.telnevex.init.PoliticalCraftMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class NuclearButtonMenu extends PoliticalCraftMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public NuclearButtonMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PoliticalCraftMenus.NuclearButton, id, inv, extraData);
	}

	public static void screenInit() {
	}
}
