/* Stand-in for Fabric API, which no registry serves: only what telnevex calls. */
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.world.item.CreativeModeTab;

public class FabricItemGroup {
    public static CreativeModeTab.Builder builder() {
        return new CreativeModeTab.Builder();
    }
}
