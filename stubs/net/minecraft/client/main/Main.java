// Stand-in for the game's launcher, a text host: it loads the mod as Forge does, makes one level
// with one player and a cake block, and turns typed commands into that player's actions,
// printing what the game would show.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.GuiUtils;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public static final BlockPos CAKE = new BlockPos(0, 64, 1);

    static {
        loadMods();
    }

    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer(level);
    public final Minecraft client = Minecraft.m_91087_();
    private final PoseStack poseStack = new PoseStack();

    /** A new world, and the client a tick at its title screen. */
    public Main() {
        level.blocks.put(CAKE, Blocks.f_50145_);
        client.f_91073_ = null;
        client.f_91074_ = null;
        client.m_91152_(null);
        tickClient();
        GuiUtils.drawn.clear();
    }

    /** Constructs each @Mod class that META-INF/mods.toml names, then registers this side's EventBusSubscribers. */
    private static void loadMods() {
        try {
            URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
            String ids = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> subscribers = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                    String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null) {
                        if (!ids.matches("(?s).*modId\\s*=\\s*\"" + mod.value() + "\".*")) {
                            throw new IllegalStateException("META-INF/mods.toml does not name the mod " + mod.value());
                        }
                        type.getConstructor().newInstance();
                    }
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && Arrays.asList(subscriber.value()).contains(DistExecutor.SIDE)) {
                        subscribers.add(type);
                    }
                }
            }
            subscribers.forEach(MinecraftForge.EVENT_BUS::register);
        } catch (Exception e) {
            throw new IllegalStateException("The mod did not load", e);
        }
    }

    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    public void join() {
        level.players.add(player);
        client.f_91073_ = level;
        // The client player wraps the server player's own listener, so both sides share one
        // Connection; in the game the client has its own ClientPacketListener.
        client.f_91074_ = new LocalPlayer(player.f_8906_);
        post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void leave() {
        post(new PlayerEvent.PlayerLoggedOutEvent(player));
        level.players.remove(player);
        client.f_91073_ = null;
        client.f_91074_ = null;
        client.m_91152_(null);
        tickClient();
    }

    public void screen() {
        if (client.screen != null) {
            client.screen.m_6305_(poseStack, 0, 0, 0);
        }
    }

    private Button button(String text) {
        for (Button button : client.screen == null ? List.<Button>of() : client.screen.buttons) {
            if (button.message.getString().equals(text)) {
                return button;
            }
        }
        throw new IllegalArgumentException("No button \"" + text + "\" on the screen");
    }

    public void hover(String text) {
        Button button = button(text);
        button.onTooltip.m_93752_(button, poseStack, button.x, button.y);
        button.onTooltip.m_142753_(narration -> GuiUtils.drawn.add("narration: " + narration.getString()));
    }

    public void click(String text) {
        Button button = button(text);
        button.onPress.m_93750_(button);
    }

    public void hud() {
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            post(new RenderGameOverlayEvent(poseStack, type));
        }
    }

    public boolean eat(String item) {
        return eat(item, false);
    }

    /** Eats one of the item from the main hand or the off hand; a stack emptied at the start is not eaten. */
    public boolean eat(String item, boolean offHand) {
        ItemStack stack = new ItemStack(Items.byName(item), 1);
        if (!offHand) {
            player.inventory.selected = stack;
        }
        // Start and Finish are posted back to back with no use time between them, and the count
        // drops only after Finish; the game finishes an item only after its use duration has run
        // out.
        if (post(new LivingEntityUseItemEvent.Start(player, stack)) || stack.count == 0) {
            return false;
        }
        post(new LivingEntityUseItemEvent.Finish(player, stack));
        stack.count--;
        return true;
    }

    /** Returns whether the right-click was refused. */
    public boolean cake() {
        return post(new PlayerInteractEvent.RightClickBlock(player, CAKE));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, level));
            level.dayTime++;
            post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, level));
            tickClient();
        }
    }

    private void tickClient() {
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void run(String line) {
        String[] words = line.trim().split(" ", 2);
        String arg = words.length > 1 ? words[1].trim() : "";
        Screen screen = client.screen;
        switch (words[0]) {
            case "join" -> join();
            case "leave" -> leave();
            case "screen" -> screen();
            case "hover" -> hover(arg);
            case "click" -> click(arg);
            case "hud" -> hud();
            case "eat" -> System.out.println(eat(arg) ? "ate " + arg : "did not eat " + arg);
            case "cake" -> System.out.println(cake() ? "the cake is refused" : "the cake is eaten");
            case "time" -> level.dayTime = Long.parseLong(arg);
            case "tick" -> tick(arg.isEmpty() ? 1 : Integer.parseInt(arg));
            case "tags" -> {
                Objective progress = level.m_6188_().m_83477_("progress");
                System.out.println("tags: " + player.m_19880_());
                System.out.println("progress: " + (progress == null ? "{}" : level.m_6188_().scores(progress)));
            }
            case "" -> {
            }
            default -> System.out.println("Commands: join, leave, screen, hover <button>, click <button>, hud, eat <item>, cake, time <n>, tick [n], tags");
        }
        GuiUtils.drawn.forEach(System.out::println);
        GuiUtils.drawn.clear();
        if (client.screen != screen) {
            System.out.println(client.screen == null ? "screen closed" : "screen open: " + client.screen.getTitle().getString());
        }
    }

    /**
     * Runs one command per input line until the input ends, printing the message of any
     * IllegalArgumentException, which also covers a bad number for time or tick, and going on; the
     * game's launcher instead parses arguments and opens a window.
     */
    public static void main(String[] args) throws java.io.IOException {
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                game.run(line);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
