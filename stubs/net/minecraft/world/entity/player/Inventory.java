// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public ItemStack selected;

    public ItemStack m_182403_(boolean all) {
        ItemStack taken = selected;
        if (taken != null && !all && taken.count > 1) {
            taken.count--;
            return new ItemStack(taken.m_41720_(), 1);
        }
        selected = null;
        return taken;
    }
}
