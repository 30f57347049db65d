// Stand-in for Minecraft's Screen, with GuiComponent's drawCenteredString.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.gui.GuiUtils;

public abstract class Screen {
    protected Minecraft f_96541_;
    protected int f_96543_;
    protected int f_96544_;
    protected Font f_96547_;
    protected final Component f_96539_;
    public final List<Button> buttons = new ArrayList<>();

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public Component getTitle() {
        return f_96539_;
    }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        buttons.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends Button> T m_142416_(T widget) {
        buttons.add(widget);
        return widget;
    }

    /**
     * Records each button's label and bounds in GuiUtils.drawn instead of drawing widgets as
     * Minecraft does.
     */
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        for (Button button : buttons) {
            GuiUtils.drawn.add("button \"" + button.message.getString() + "\" x " + button.x + "-" + (button.x + button.width)
                    + " y " + button.y + "-" + (button.y + button.height));
        }
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    /**
     * Records each line with its position rather than drawing a tooltip box.
     */
    public void m_96617_(PoseStack poseStack, List<String> lines, int x, int y) {
        for (String line : lines) {
            GuiUtils.drawn.add("tooltip at " + x + "," + y + ": " + line);
        }
    }

    public static void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int colour) {
        m_93208_(poseStack, font, text.getString(), x, y, colour);
    }

    /**
     * Records the text and point, ignoring font and colour, instead of drawing.
     */
    public static void m_93208_(PoseStack poseStack, Font font, String text, int x, int y, int colour) {
        GuiUtils.drawn.add("text centred at " + x + "," + y + ": " + text);
    }
}
