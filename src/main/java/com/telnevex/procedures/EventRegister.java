/*
 * Constructing an instance registers a callback on Fabric's after-block-break event; each
 * construction adds another registration.
 */
package com.telnevex.procedures;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class EventRegister {

    public EventRegister(){
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
        
        });
    }
}
