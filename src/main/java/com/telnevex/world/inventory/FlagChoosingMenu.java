/*
 * Menu of type ChangeFlag. It places a one-slot container above the player's 27 inventory slots
 * and the 9 hotbar slots. When the menu closes, the superclass close logic runs first, and then
 * m_150411_ is called with the player and the container. screenInit routes "save_button" to
 * PassportButtonMessage.apply, which uses this class's guistate for any passport value outside 1
 * to 5.
 */
package com.telnevex.world.inventory;

import com.telnevex.init.PoliticalCraftMenus;
import com.telnevex.network.PassportButtonMessage;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;

public class FlagChoosingMenu extends PoliticalCraftMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	private final SimpleContainer container = new SimpleContainer(1);

	public FlagChoosingMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PoliticalCraftMenus.ChangeFlag, id, inv, extraData);
		// Added first, so it becomes menu slot 0, drawn at (8, 52). It accepts only stacks whose
		// item is a BannerItem.
		this.m_38897_(new Slot(container, 0, 8, 52) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.m_41720_() instanceof BannerItem;
			}
		});
		// Inventory index is col + (row + 1) * 9. For example, row 0 col 0 gives index 9 at (8,
		// 84), and row 2 col 8 gives index 35 at (152, 120). The +1 skips indices 0 to 8, which
		// the hotbar loop adds next at y 142, as menu slots 28 to 36.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; ++col)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		this.m_150411_(player, container);
	}

	public static void screenInit() {
		ServerPlayNetworking.registerGlobalReceiver(new ResourceLocation("telnevex", "save_button"), PassportButtonMessage::apply);
	}
}
