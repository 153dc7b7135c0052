/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** A music disc: a record of one sound event, with "<description id>.desc" in its tooltip. */
public class RecordItem extends Item {
    private final SoundEvent sound;

    public RecordItem(int analogOutput, SoundEvent sound, Properties properties, int lengthInSeconds) {
        super(properties);
        this.sound = sound;
    }

    public SoundEvent getSound() {
        return sound;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_(m_5524_() + ".desc"));
    }
}
