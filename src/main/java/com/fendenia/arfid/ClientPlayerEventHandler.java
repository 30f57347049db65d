/*
 * Client-side handlers that read ExampleMod's static state. On each client tick, ExampleMod.reset
 * is called whenever f_91073_ is null. While the overlay's TEXT element renders, a row of icons is
 * drawn for the current food list unless ExampleMod.isHarder is set. Each icon cell is chosen by
 * the name's position in PlayerEventHandler.foodsS.
 */
package com.fendenia.arfid;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.GuiUtils;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "arfid",value = Dist.CLIENT)
public class ClientPlayerEventHandler {
    @SubscribeEvent
    public static void tickClient(TickEvent.ClientTickEvent event)
    {
        if (Minecraft.m_91087_().f_91073_==null)
        {
            ExampleMod.reset();
            return;
        }
        if (ExampleMod.isSubmitted)
            return;
        if (ExampleMod.tags.isEmpty())
        {

        }
    }

    private static final ResourceLocation bar = new ResourceLocation("arfid", "textures/gui/out.png");

    @SubscribeEvent
    public static void renderOverlay(RenderGameOverlayEvent event){
        if (ExampleMod.isHarder)
            return;
        if (event.getType() == RenderGameOverlayEvent.ElementType.TEXT) {
            RenderSystem.m_157429_(1, 1, 1, 1);
            RenderSystem.m_157427_(GameRenderer::m_172817_);
            RenderSystem.m_157456_(0, bar);
            RenderSystem.m_69478_();
            int x = 0;
            for (String line : ExampleMod.lines){
                var id = PlayerEventHandler.foodsS.indexOf(line);
                // Names not in foodsS leave no gap, since x only advances after an icon is drawn.
                if (id<0)
                    continue;
                // The sheet is read as 16 cells per row, each 16 pixels square: "cookie" at index
                // 17 maps to row 1, column 1, so u=16 and v=16.
                var idY = id /16;
                var idX = id %16;
                GuiUtils.drawTexturedModalRect(event.getMatrixStack(),4+x,0,idX*16,idY*16,16,16,0f);
                x+=16;
            }
        }
    }

}
