// Stand-in for Minecraft's Inventory: the held stack and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public ItemStack selected;
    public ItemStack offhand;
}
