/*
 * A mode-picking screen opened by ClientAccess.showUI. m_7856_ lays out an OptionsList and two
 * side-by-side buttons, each with a tooltip object that wraps its description to the screen width.
 * m_6305_ draws the list, a centered title and a block of explanatory text, then lets the
 * superclass draw its part. Pressing either button sets ExampleMod.isSubmitted, sends a
 * ServerboundUpdatePacket carrying "recommended" or "authentic" over PacketHandler.INSTANCE, and
 * then calls m_7379_.
 */
package com.fendenia.arfid;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.client.CycleOption;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Option;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.network.NetworkDirection;

/**
 * Screen that lets the player choose a mode.
 */
public final class ConfigScreen extends Screen {
    private static final String MORE_INFO_URL =
            "https://docs.example/wiki/Mod-Configuration#options";
    private static final int TITLE_HEIGHT         = 8;
    private static final int OPTIONS_LIST_TOP_HEIGHT    = 24;
    /**
     * The list ends this far above the bottom edge: with a height of 240 it runs from y=24 to
     * y=208.
     */
    private static final int OPTIONS_LIST_BOTTOM_OFFSET = OPTIONS_LIST_TOP_HEIGHT + 8;
    private static final int BOTTOM_BUTTON_HEIGHT_OFFSET = 26;
    private static final int OPTIONS_LIST_ITEM_HEIGHT   = 25;
    private static final int BOTTOM_BUTTON_WIDTH        = 150;

    /**
     * The {@code Screen} that opened this {@code Screen}.
     */
    private final Screen parentScreen;
    /**
     * List of options on this {@code Screen}.
     */
    private OptionsList optionsRowList;
    /**
     * Array of configuration options.
     */
    private static final Option[] OPTIONS = {
            CycleOption.m_167743_("Authentic mode",
                    options -> false, // Always starts off
                    (options, option, value) -> ExampleMod.isHarder = value)
    };

    /**
     * parent may be null, which is what ClientAccess passes.
     */
    public ConfigScreen(final Screen parent) {
        super(new TextComponent(
                "Avoidant-Restrictive Food Intake Disorder"));
        parentScreen = parent;
    }

    protected void m_7856_() {
        // Objects.requireNonNull fails fast if f_96541_ is still null, so this must run only after
        // that field has been set.
        optionsRowList = new OptionsList(Objects.requireNonNull(f_96541_),
                f_96543_, f_96544_, OPTIONS_LIST_TOP_HEIGHT,
                f_96544_ - OPTIONS_LIST_BOTTOM_OFFSET,
                OPTIONS_LIST_ITEM_HEIGHT);
        // Buttons are 100 wide with a 10-pixel gap centered on the middle: at width 400 the left
        // one starts at x=95 and the right one at x=205.
        var offset =55;
        var buttWidth =100;
        var distanceBetween =10;
        Button.OnTooltip recommendedTooltip = new Button.OnTooltip() {

            private final Component text =new TextComponent("Recommended Mode - An easier, more playable mode recommended for most players.\nSafe-foods are displayed in the top left corner of your screen.");

            public void m_93752_(Button button, PoseStack poseStack, int mouseX, int mouseY) {
                // Wrap width is half the screen minus 43 but never below 170: width 400 gives 170,
                // width 500 gives 207.
                ConfigScreen.this.m_96617_(poseStack, Minecraft.m_91087_().f_91062_.m_92923_(text, Math.max(f_96543_ / 2 - 43, 170)), mouseX, mouseY);
            }

            @Override
            public void m_142753_(Consumer<Component> consumer) {
                consumer.accept(text);
            }
        };
        Button.OnTooltip authenticTooltip = new Button.OnTooltip() {

            private final Component text =new TextComponent("Authentic Mode - A more authentic and challenging ARFID experience.\nSafe-foods and unsafe foods must be figured out through trial and error.");

            public void m_93752_(Button button, PoseStack poseStack, int mouseX, int mouseY) {
                ConfigScreen.this.m_96617_(poseStack, Minecraft.m_91087_().f_91062_.m_92923_(text, Math.max(f_96543_ / 2 - 43, 170)), mouseX, mouseY);
            }

            @Override
            public void m_142753_(Consumer<Component> consumer) {
                consumer.accept(text);
            }
        };
        // Both buttons sit 55 below the vertical center but no lower than 30 above the bottom
        // edge: height 240 gives y=175, height 160 gives y=130.
        this.m_142416_(new Button(f_96543_ / 2 - buttWidth-distanceBetween/2,
                Math.min(f_96544_ / 2 + offset, f_96544_ - 30),
                buttWidth, 20, new TextComponent("Recommended Mode"), button -> {
            // Setting isSubmitted makes ClientPlayerEventHandler.tickClient return early on later
            // ticks; the choice itself reaches the server through the packet.
            ExampleMod.isSubmitted=true;
            PacketHandler.INSTANCE.sendTo(new ServerboundUpdatePacket("recommended"), Minecraft.m_91087_().f_91074_.f_108617_.m_6198_(), NetworkDirection.PLAY_TO_SERVER);
            m_7379_();
        },recommendedTooltip));
        this.m_142416_(new Button(f_96543_ / 2+distanceBetween/2,
                Math.min(f_96544_ / 2 + offset, f_96544_ - 30),
                buttWidth, 20, new TextComponent("Authentic Mode"), button -> {
            PacketHandler.INSTANCE.sendTo(new ServerboundUpdatePacket("authentic"), Minecraft.m_91087_().f_91074_.f_108617_.m_6198_(), NetworkDirection.PLAY_TO_SERVER);
            ExampleMod.isSubmitted=true;
            m_7379_();
        },authenticTooltip));
    }

    public void m_6305_(PoseStack stack, int mouseX, int mouseY,
                          float partialTicks) {
        optionsRowList.m_6305_(stack, mouseX, mouseY, partialTicks);
        // Draw the title
        m_93215_(stack, f_96547_, f_96539_, f_96543_ / 2,
                10, 0xFFFFFF);
        // Draw the description
        var offset =40;
        // Eleven lines, blank ones included, each 12 pixels below the last starting at y=40, so
        // the final prompt lands at y=160.
        String[] strings= new String[]{
                "ARFID, or Avoidant-Restrictive Food Intake Disorder, is a disorder categorized",
                "by an extreme pathological fear of food. Though sharing some similarities with",
                "Anorexia Nervosa, ARFID is not related to body image or fear of weight gain;",
                "its exact cause varies from person to person and may be difficult to discern.",
                "ARFID sufferers often rely on a narrow group of \"safe-foods\" that are easier",
                "for them to consume than other foods.","",
                "This mod is made to simulate the experience of someone suffering from this","condition.","",
                "Please choose a mode:"
        };
        for (var str : strings){
            m_93208_(stack, f_96547_, str, f_96543_ / 2,
                    offset, 0xFFFFFF);
            offset+=12;
        }

        // The superclass pass runs last, so whatever it draws lies on top of the list and the
        // text.
        super.m_6305_(stack, mouseX, mouseY, partialTicks);
    }

}
