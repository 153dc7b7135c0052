/*
 * Opens one of two menus when the item is used in the main hand, chosen by a boolean "saved" entry
 * in the held stack's data. A stack without that entry gets it set to false first, so it opens
 * EntryPermitSettingsMenu, while a stack whose entry is true opens EntryPermitMenu. Each menu gets
 * the same position, written into the opening data sent to the client and into a separate buffer
 * for the server's copy.
 */
package com.telnevex.items;

import com.telnevex.init.PoliticalCraftTabs;
import com.telnevex.world.inventory.EntryPermitMenu;
import com.telnevex.world.inventory.EntryPermitSettingsMenu;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EntryPermitCountry1Item extends Item {
    public EntryPermitCountry1Item() {
        // Rarity.COMMON and 16 go to the properties builder; the listener registered next adds
        // this exact instance to TelneVex_Items_Tab's entries.
        super(new Item.Properties().m_41497_(Rarity.COMMON).m_41487_(16));
        ItemGroupEvents.modifyEntriesEvent(PoliticalCraftTabs.TelneVex_Items_Tab).register(content -> content.m_246326_(this));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // Off-hand use opens nothing and falls straight through to the base result at the end.
        if (hand == InteractionHand.MAIN_HAND) {
            // Seeds a missing "saved" entry with false, so the read below always finds a value and
            // a new stack takes the settings branch.
            if(!entity.m_21205_().m_41784_().m_128441_("saved")){
                entity.m_21205_().m_41784_().m_128379_("saved", false);
            }

            {
                Entity _ent = entity;
                if (_ent != null) {
                    if (!entity.m_21205_().m_41784_().m_128471_("saved")) {
                        // Only a ServerPlayer gets a menu, so on the client this method does no
                        // more than seed the tag and call super.
                        if (_ent instanceof ServerPlayer _player) {
                            _player.m_5893_(new ExtendedScreenHandlerFactory() {
                                @Override
                                public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf packetByteBuf) {
                                    // Fabric sends these bytes to the client, which builds its
                                    // menu from them; they must match what the menu constructor
                                    // reads.
                                    packetByteBuf.m_130064_(_pos);
                                }

                                @Override
                                public Component m_5446_() {
                                    return Component.m_237115_("gui.telnevex.entry_permit_settings.label_name");
                                }

                                @Override
                                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                                    // The server's menu is built from a fresh buffer holding the
                                    // same position, so both sides start from identical data.
                                    return new EntryPermitSettingsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
                                }

                                // Field initialisers run when the factory is constructed, before
                                // any override can be called, so _pos is set in time even though
                                // it is declared after the methods that read it.
                                final BlockPos _pos = BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
                            });
                        }
                    } else {
                        if (_ent instanceof ServerPlayer _player) {
                            _player.m_5893_(new ExtendedScreenHandlerFactory() {
                                @Override
                                public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf packetByteBuf) {
                                    packetByteBuf.m_130064_(_pos);
                                }

                                @Override
                                public Component m_5446_() {
                                    return Component.m_237115_("gui.telnevex.entry_permit.label_entry_permit");
                                }

                                @Override
                                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                                    return new EntryPermitMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
                                }

                                final BlockPos _pos = BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
                            });
                        }
                    }
                }
            }
        }
        // The base result is returned whether or not a menu was opened.
        return super.m_7203_(world, entity, hand);
    }
}
