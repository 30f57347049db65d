package com.fendenia.arfid;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod class that the host constructs. It holds the client's copy of the player's foods and mode.
 */
@Mod("arfid")
public class ExampleMod {
    public static String tags = "";
    public static List<String> lines = new ArrayList<>();
    public static List<String> linesBad = new ArrayList<>();
    public static boolean isHarder = false;
    public static boolean isSubmitted = false;

    public ExampleMod() {
        PacketHandler.init();
        MinecraftForge.EVENT_BUS.register(new PlayerEventHandler());
    }

    public static void reset() {
        tags = "";
        lines = new ArrayList<>();
        linesBad = new ArrayList<>();
        isHarder = false;
        isSubmitted = false;
    }
}
