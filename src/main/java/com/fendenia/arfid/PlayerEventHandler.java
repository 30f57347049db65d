/*
 * Server-side food rules built on per-player tag strings. A "RECOMMENDED:" or "AUTHENTIC:" tag
 * holds the comma-separated foods the player may eat, and a "BADDIES:" tag lists foods that
 * trigger a random effect. Starting to use a food checks it against those lists and a periodic
 * bad-day window, dropping refused items. Finishing a bad food applies the effect. A world-tick
 * handler keeps a "days" score on the "progress" objective; when that value is a multiple of 30,
 * it swaps one food per player and pushes the new list to the client. Login sends the stored mode
 * tag, or asks the client to choose.
 */
package com.fendenia.arfid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkDirection;

public class PlayerEventHandler {
    public static Item[] foods = new Item[]{
            Items.f_42410_,
            Items.f_42674_,
            Items.f_42579_,
            Items.f_42732_,
            Items.f_42734_,
            Items.f_42406_,
            Items.f_42619_,
            Items.f_42581_,
            Items.f_42730_,
            Items.f_42526_,
            Items.f_42580_,
            Items.f_42582_,
            Items.f_42530_,
            Items.f_42659_,
            Items.f_42486_,
            Items.f_42698_,
            Items.f_42531_,
            Items.f_42572_,
            Items.f_42576_,
            Items.f_42436_,
            Items.f_42677_,
            Items.f_42787_,
            Items.f_42575_,
            Items.f_42400_,
            Items.f_42658_,
            Items.f_42675_,
            Items.f_42485_,
            Items.f_42620_,
            Items.f_42529_,
            Items.f_42687_,
            Items.f_42697_,
            Items.f_42699_,
            Items.f_42583_,
            Items.f_42527_,
            Items.f_42591_,
            Items.f_42718_,
            Items.f_42780_,
            Items.f_151079_,
            Items.f_42528_,
            Items.f_42502_,
            Items.f_42455_
    };

    /**
     * Food names without the "minecraft:" namespace. They serve both as the set of foods these
     * handlers react to and, by list position, as icon indices in ClientPlayerEventHandler, so
     * reordering it moves the icons. Arrays.asList makes it fixed-size.
     */
    public static List<String> foodsS = Arrays.asList("apple",
            "baked_potato",
            "beef",
            "beetroot",
            "beetroot_soup",
            "bread",
            "carrot",
            "chicken",
            "chorus_fruit",
            "cod",
            "cooked_beef",
            "cooked_chicken",
            "cooked_cod",
            "cooked_mutton",
            "cooked_porkchop",
            "cooked_rabbit",
            "cooked_salmon",
            "cookie",
            "dried_kelp",
            "golden_apple",
            "golden_carrot",
            "honey_bottle",
            "melon_slice",
            "mushroom_stew",
            "mutton",
            "poisonous_potato",
            "porkchop",
            "potato",
            "pufferfish",
            "pumpkin_pie",
            "rabbit",
            "rabbit_stew",
            "rotten_flesh",
            "salmon",
            "spider_eye",
            "suspicious_stew",
            "sweet_berries",
            "glow_berries",
            "tropical_fish",
            "cake",
            "milk_bucket");

    @SubscribeEvent
    public void onEatCake(PlayerInteractEvent.RightClickBlock event) {

        // Right-clicking a Blocks.f_50145_ block is refused unless "cake" is in ExampleMod.lines;
        // canceling the event stops the interaction.
        if (event.getWorld().m_8055_(event.getPos()).m_60734_() == Blocks.f_50145_) {
            if (!ExampleMod.lines.contains("cake")) {
                event.getPlayer().m_5661_(new TextComponent("I can't eat that"), true);
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onEat(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof Player))
            return;

        Player player = (Player) event.getEntity();
        // The registry name minus the namespace: "minecraft:apple" becomes "apple", while items
        // from other namespaces keep their prefix and so never match foodsS.
        String thisName = event.getItem().m_41720_().getRegistryName().toString().replace("minecraft:", "");
        if (!foodsS.contains(thisName)) {
            return;
        }
        // Each BADDIES tag is checked in turn; the first one listing this food applies the penalty
        // once and returns.
        for (var s : player.m_19880_()) {
            if (s.startsWith("BADDIES:")) {
                s = s.replace("BADDIES:", "");
                var linesBad = new ArrayList<>(List.of(s.split(",")));
                if (linesBad.contains(thisName)) {
                    var effects = new MobEffect[]{
                            MobEffects.f_19604_,
                            MobEffects.f_19614_,
                            MobEffects.f_19613_,
                            MobEffects.f_19612_,
                            MobEffects.f_19610_,
                            MobEffects.f_19599_
                    };
                    // One of six effects is picked uniformly. Two of them get 160 seconds and the
                    // rest 10, and the MobEffectInstance duration is seconds times 20 ticks, so
                    // 3200 or 200.
                    MobEffect chosen = effects[new Random().nextInt(effects.length)];
                    int time = 10;
                    if (chosen == MobEffects.f_19613_ || chosen == MobEffects.f_19599_) {
                        time = 160;
                    }
                    player.m_147207_(new MobEffectInstance(chosen, time * 20), player);
                    String[] options = new String[]{
                            "I don't feel so good",
                            "I feel unwell"
                    };
                    var outMessage = options[new Random().nextInt(options.length)];
                    player.m_5661_(new TextComponent(outMessage), true);
                    return;
                }
            }
        }

    }

    /**
     * Handles the start of item use. Besides foodsS names it lets enchanted_golden_apple through,
     * which the mode-tag check below always refuses.
     */
    @SubscribeEvent
    public void onEat(LivingEntityUseItemEvent.Start event) {
        if (!(event.getEntity() instanceof Player))
            return;

        Player player = (Player) event.getEntity();
        String thisName = event.getItem().m_41720_().getRegistryName().toString().replace("minecraft:", "");
        if (!foodsS.contains(thisName) && thisName.compareTo("enchanted_golden_apple") != 0) {
            return;
        }
        var badDay = false;
        // The objective is created on first use so the score lookups have one to attach to;
        // tickServer does the same creation.
        Scoreboard scoreboard = player.m_36329_();
        Objective progress = scoreboard.m_83477_("progress");
        if (progress == null) {
            progress = scoreboard.m_83436_(
                    "progress", ObjectiveCriteria.f_83588_,
                    new TextComponent("progress"),
                    ObjectiveCriteria.RenderType.INTEGER);
        }
        // A bad day is a days value divisible by 9, including 0, with the time of day either below
        // 2000 or strictly inside 6000–8000, 12000–13000, 16000–17000 or 20000–21000: days 18 at
        // time 7000 is bad, at time 9000 it is not.
        if (scoreboard.m_83471_("days", progress).m_83400_() % 9 == 0) {
            var time = player.f_19853_.m_8044_() % 24000;
            if (time < 2000 || (time > 6000 && time < 8000) ||
                    (time > 12000 && time < 13000) ||
                    (time > 16000 && time < 17000) ||
                    (time > 20000 && time < 21000)
            ) {
                badDay = true;
            }
        }

        // With no break, the last BADDIES tag wins. A food on that list is allowed to start, and
        // the Finish handler then applies its effect.
        var linesBad = new ArrayList<String>();
        for (var s : player.m_19880_()) {
            if (s.startsWith("BADDIES:")) {
                s = s.replace("BADDIES:", "");
                linesBad = new ArrayList<>(List.of(s.split(",")));
            }
        }
        if (linesBad.contains(thisName))
            return;
        // Players with no mode tag are never restricted here. Refusal happens when the food is
        // missing from the list, is enchanted_golden_apple, or it is a bad day, so a bad day
        // refuses even listed foods.
        for (var s : player.m_19880_()) {
            if (s.startsWith("RECOMMENDED:") || s.startsWith("AUTHENTIC:")) {
                s = s.replace("RECOMMENDED:", "").replace("AUTHENTIC:", "");
                var lines = new ArrayList<>(List.of(s.split(",")));
                if (!lines.contains(thisName) || thisName.compareTo("enchanted_golden_apple") == 0 || badDay) {


                    // When m_7500_ is true nothing is dropped; only the message is sent.
                    if (!player.m_7500_()) {
                        // The stack's full count from m_41613_ is split off through m_41620_ and
                        // spawned as an ItemEntity at the player's coordinates, 0.3 below the
                        // m_20188_ value.
                        ItemStack stack = event.getItem().m_41620_(event.getItem().m_41613_());
                        ItemEntity itemEntity = new ItemEntity(player.m_183503_(), player.m_20185_(), player.m_20188_() - 0.3F, player.m_20189_(), stack);
                        itemEntity.m_32010_(40);

                        float pitchSin = Mth.m_14031_(player.m_146909_() * ((float) Math.PI / 180F));
                        float pitchCos = Mth.m_14089_(player.m_146909_() * ((float) Math.PI / 180F));
                        float yawSin = Mth.m_14031_(player.m_146908_() * ((float) Math.PI / 180F));
                        float yawCos = Mth.m_14089_(player.m_146908_() * ((float) Math.PI / 180F));
                        // jitterAngle is a random angle in [0, 2π) and jitterSpread a random spread
                        // below 0.02, added as sideways jitter.
                        float jitterAngle = player.m_21187_().nextFloat() * ((float) Math.PI * 2F);
                        float jitterSpread = 0.02F * player.m_21187_().nextFloat();
                        // Velocity is 0.3 along the direction built from the pitch and yaw values,
                        // plus the sideways jitter. The vertical part gets an extra 0.1 and a
                        // random term: the difference of two nextFloat draws scaled by 0.1.
                        itemEntity.m_20334_(-yawSin * pitchCos * 0.3F + Math.cos(jitterAngle) * jitterSpread, -pitchSin * 0.3F + 0.1F + (player.m_21187_().nextFloat() - player.m_21187_().nextFloat()) * 0.1F, yawCos * pitchCos * 0.3F + Math.sin(jitterAngle) * jitterSpread);
                        player.m_183503_().m_7967_(itemEntity);
                    }
                    String[] options = new String[]{
                            "I can't eat that",
                            "I'm not eating that",
                            "No way!"
                    };
                    var outMessage = options[new Random().nextInt(options.length)];
                    if (badDay) {
                        outMessage = options[new Random().nextInt(options.length)];
                    }
                    if (thisName.compareTo("milk_bucket") == 0) {
                        outMessage = "I can't drink that";
                    }

                    player.m_5661_(new TextComponent(outMessage), true);
                    return;
                }
            }
        }
    }

    /**
     * Only the END phase counts. Only times of day (dayTime modulo 24000) 1 to 4 do anything.
     */
    @SubscribeEvent
    public void tickServer(TickEvent.WorldTickEvent event) {
        if (event.phase == TickEvent.Phase.START)
            return;
        // Precondition: the event's world must be a ServerLevel, or this cast throws.
        ServerLevel level = (ServerLevel) event.world;
        float dayTime = level.m_8044_() % 24000;
        if (!(dayTime >= 1) || !(dayTime <= 4))
            return;
        Scoreboard scoreboard = level.m_6188_();
        Objective progress = scoreboard.m_83477_("progress");
        if (progress == null) {
            progress = scoreboard.m_83436_(
                    "progress", ObjectiveCriteria.f_83588_,
                    new TextComponent("progress"),
                    ObjectiveCriteria.RenderType.INTEGER);
        }
        // day_check works as a per-day latch. At times 3 and 4, m_83479_ is applied to it. At
        // times 1 and 2, the rest runs only while its value is 0 and then applies m_83392_ to it,
        // so the two qualifying ticks do not both reach the day count.
        if (dayTime > 2) {
            scoreboard.m_83479_("day_check", progress);
            return;
        }
        if (scoreboard.m_83471_("day_check", progress).m_83400_() != 0) {
            return;
        }
        scoreboard.m_83471_("days", progress).m_83392_();
        scoreboard.m_83471_("day_check", progress).m_83392_();
        // The food change runs only when days is a multiple of 30, e.g. at 30 or 60; other values
        // stop here.
        if (scoreboard.m_83471_("days", progress).m_83400_() % 30 != 0)
            return;

        System.out.println("time to change foods");
        final List<ServerPlayer> players = level.m_6907_();
        for(var player: players) {
            var origTag = "";
            var linesBad = new ArrayList<String>();
            // Only the first BADDIES tag is read and handed to m_20137_. Its foods are kept so
            // that the replacement pick avoids them.
            for (var s : player.m_19880_()) {
                if (s.startsWith("BADDIES:")) {
                    player.m_20137_(s);
                    s = s.replace("BADDIES:", "");
                    linesBad = new ArrayList<>(List.of(s.split(",")));
                    break;
                }
            }
            for (var s : player.m_19880_()) {
                if (s.startsWith("RECOMMENDED:") || s.startsWith("AUTHENTIC:")) {
                    origTag = s;
                    var tempTag = s.replace("RECOMMENDED:", "").replace("AUTHENTIC:", "");
                    var lines = new ArrayList<>(List.of(tempTag.split(",")));
                    var toChange = new Random().nextInt(lines.size());
                    var changeTo = "";

                    // A shuffled copy leaves foodsS itself untouched, and the first food on
                    // neither list becomes the replacement; if every food is already taken,
                    // changeTo keeps its initial value.
                    var foodsSList = new ArrayList<>(foodsS);
                    Collections.shuffle(foodsSList);
                    for (var food : foodsSList) {
                        if (!lines.contains(food) && !linesBad.contains(food)) {
                            changeTo = food;
                            break;
                        }
                    }
                    // With more than four foods there is a 1-in-9 chance the chosen entry is
                    // removed instead of replaced, so removal never takes a list below four.
                    // toChange is an int, so remove takes the index overload and drops that
                    // position.
                    if (lines.size() > 4 && (new Random().nextInt(9) == 0)) {
                        lines.remove(toChange);
                    } else {
                        lines.set(toChange, changeTo);
                    }
                    // The list is rejoined with stripped entries and the trailing comma removed,
                    // so [apple, bread] gives "apple,bread"; then the original prefix is restored.
                    StringBuilder sBuilder = new StringBuilder();
                    for (var line : lines) {
                        sBuilder.append(line.strip()).append(",");
                    }
                    s = sBuilder.toString();
                    s = s.replaceAll(",$", "");
                    if (origTag.startsWith("RECOMMENDED:")) {
                        s = "RECOMMENDED:" + s;
                    }
                    if (origTag.startsWith("AUTHENTIC:")) {
                        s = "AUTHENTIC:" + s;
                    }
                    // m_20137_ gets the old string and m_20049_ the rebuilt one. The same string
                    // goes to the client, whose handler replaces ExampleMod.lines from it.
                    player.m_20137_(origTag);
                    player.m_20049_(s);
                    PacketHandler.INSTANCE.sendTo(new ClientboundUpdatePacket(s), player.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
                    // The tag set was just modified, so stop iterating it
                    break;
                }
            }
        }
    }

    @SubscribeEvent
    public void connectedPlayer(PlayerEvent.PlayerLoggedInEvent event) {
        final Player player = event.getPlayer();

        // Other Player instances are skipped, since sending uses ServerPlayer's f_8906_.
        if (!(player instanceof ServerPlayer)) {
            return;
        }
        ServerPlayer sPlayer = (ServerPlayer) player;
        // Send the saved mode tag, or ask the player to choose a mode if there is none
        for (var s : player.m_19880_()) {
            if (s.startsWith("RECOMMENDED:") || s.startsWith("AUTHENTIC:")) {
                PacketHandler.INSTANCE.sendTo(new ClientboundUpdatePacket(s), sPlayer.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
                return;
            }
        }
        PacketHandler.INSTANCE.sendTo(new ClientboundUpdatePacket("CHOOSE"), sPlayer.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);

    }

    @SubscribeEvent
    public void leftPlayer(PlayerEvent.PlayerLoggedOutEvent event) {
        // Calls ExampleMod.reset when any player logs out, whichever player it was.
        ExampleMod.reset();
    }

}
