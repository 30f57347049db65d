// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.gui.GuiUtils;

public class LivingEntity extends Entity {
    public final List<MobEffectInstance> effects = new ArrayList<>();
    private final Random random = new Random();

    public LivingEntity(Level level) {
        super(level);
    }

    public Random m_21187_() {
        return random;
    }

    /**
     * Appends even a repeated effect; Minecraft merges it into the one already held.
     */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        GuiUtils.drawn.add("effect: " + effect.effect().name() + " for " + effect.duration() + " ticks");
        return effects.add(effect);
    }
}
