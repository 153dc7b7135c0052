/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerMenu {
    @Nullable
    private final MenuType<?> menuType;
    public final List<Slot> f_38839_ = new ArrayList<>();

    /**
     * The container id is dropped here, where the game keeps it on the menu.
     */
    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> m_6772_() {
        if (menuType == null)
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public void m_6877_(Player player) {
    }

    /** Puts each item of the container back into the player's inventory. */
    protected void m_150411_(Player player, Container container) {
        // Items that do not fit are lost here, where the game drops them at the player; the game
        // also drops everything for a dead or disconnected player.
        for (int i = 0; i < container.m_6643_(); i++) {
            player.m_150109_().m_36054_(container.m_8020_(i));
            container.m_6836_(i, ItemStack.f_41583_);
        }
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);
}
