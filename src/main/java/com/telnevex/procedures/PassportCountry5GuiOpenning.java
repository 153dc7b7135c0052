/*
 * Opens the fifth passport menu for a server-side player, sending the block position from x, y, z
 * as opening data; other entities get nothing.
 */
package com.telnevex.procedures;

import com.telnevex.world.inventory.PassportCountry5Menu;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class PassportCountry5GuiOpenning {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent)
			_ent.m_5893_(new ExtendedScreenHandlerFactory() {
				// Built once per factory, this position feeds both the client opening data and the
				// server menu's buffer.
				final BlockPos _pos = BlockPos.m_274561_(x, y, z);

				public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
					buf.m_130064_(_pos);
				}

				public Component m_5446_() {
					return Component.m_237113_("Passport");
				}

				public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
					// A fresh buffer carrying only the same position lets the server menu read
					// exactly what the client receives from writeScreenOpeningData.
					return new PassportCountry5Menu(syncId, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
				}
			});
	}
}
