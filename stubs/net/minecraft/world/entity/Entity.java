// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.level.Level;

public class Entity {
    public Level f_19853_;
    public double x, y, z, dx, dy, dz;
    public float xRot, yRot, eyeHeight;
    /**
     * Keeps insertion order, unlike Minecraft's unordered HashSet.
     */
    private final Set<String> tags = new LinkedHashSet<>();

    public Entity(Level level) {
        f_19853_ = level;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    /**
     * No cap here; Minecraft refuses tags past 1024.
     */
    public boolean m_20049_(String tag) {
        return tags.add(tag);
    }

    public boolean m_20137_(String tag) {
        return tags.remove(tag);
    }

    public Level m_183503_() {
        return f_19853_;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20188_() {
        return y + eyeHeight;
    }

    public double m_20189_() {
        return z;
    }

    public float m_146909_() {
        return xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_20334_(double dx, double dy, double dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }
}
