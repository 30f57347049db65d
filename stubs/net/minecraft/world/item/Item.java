// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    /**
     * Never null here, unlike Forge for unregistered items.
     */
    public ResourceLocation getRegistryName() {
        return new ResourceLocation("minecraft", name);
    }

    @Override
    public String toString() {
        return name;
    }
}
