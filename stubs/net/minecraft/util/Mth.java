// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    /**
     * Exact, unlike Minecraft's lookup table.
     */
    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }
}
