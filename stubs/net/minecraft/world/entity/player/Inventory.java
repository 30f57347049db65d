// Stand-in for Minecraft's Inventory: the held stack.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public ItemStack selected;
}
