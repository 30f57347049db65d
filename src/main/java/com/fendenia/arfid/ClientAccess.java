/*
 * Opens a new ConfigScreen without a parent and reports true.
 */
package com.fendenia.arfid;

import net.minecraft.client.Minecraft;

public class ClientAccess {

    public static boolean showUI()
    {
        Minecraft.m_91087_().m_91152_(new ConfigScreen(null));
        return true;
    }

}
