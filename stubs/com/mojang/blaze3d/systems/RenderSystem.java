// Stand-in for Mojang's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation texture;

    /** Colour, shader and blending change nothing in a renderer that draws nothing. */
    public static void m_157429_(float red, float green, float blue, float alpha) {
    }

    public static void m_157427_(Supplier<String> shader) {
    }

    public static void m_69478_() {
    }

    public static void m_157456_(int unit, ResourceLocation location) {
        String path = "assets/" + location.namespace() + "/" + location.path();
        if (RenderSystem.class.getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("No texture at " + path);
        }
        texture = location;
    }
}
