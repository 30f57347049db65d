// Stand-in for Minecraft's Option.
package net.minecraft.client;

public abstract class Option {
}
