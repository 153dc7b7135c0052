/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.world.item;

public class BannerItem extends BlockItem {
    private final DyeColor color;

    public BannerItem(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    public DyeColor m_40545_() {
        return color;
    }
}
