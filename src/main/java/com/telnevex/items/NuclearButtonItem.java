/*
 * Defines an item built with m_41487_(1) and Rarity.RARE that adds itself to TelneVex_Items_Tab
 * through ItemGroupEvents. Using it returns the superclass result unchanged. For the main hand
 * only, it passes the player's coordinates to NuclearButtonGuiOpenning.execute and then, if
 * world.m_5776_() is false, records a stat for the held item.
 */
package com.telnevex.items;

import com.telnevex.init.PoliticalCraftTabs;
import com.telnevex.procedures.NuclearButtonGuiOpenning;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class NuclearButtonItem extends Item {
	public NuclearButtonItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
		// Each constructed instance registers its own listener, and that listener adds that same
		// instance to the tab.
		ItemGroupEvents.modifyEntriesEvent(PoliticalCraftTabs.TelneVex_Items_Tab).register(content -> content.m_246326_(this));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		// An off-hand use only runs the superclass call, and ar is returned in both cases.
		if (hand.equals(InteractionHand.MAIN_HAND)) {
			NuclearButtonGuiOpenning.execute(world, x, y, z, entity);
			if (!world.m_5776_())
				entity.m_36246_(Stats.f_12982_.m_12902_(entity.m_21205_().m_41720_()));
		}
		return ar;
	}
}
