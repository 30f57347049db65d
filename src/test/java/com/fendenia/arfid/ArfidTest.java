/*
 * Drives the mod end to end through the text host and checks what it leaves behind. JUnit builds a
 * new test instance for each test, so each test gets a fresh Main with a new level and player.
 * Tests join, click buttons, eat, right-click the cake and tick, then check the player's tags, the
 * static fields on ExampleMod and the lines recorded in GuiUtils.drawn. Foods are read back from
 * tags shaped PREFIX:a,b,c, the same shape joinWith seeds. Minecraft.m_91087_ hands out one shared
 * client, so Main's constructor resets its level, player, screen and the drawn list.
 */
package com.fendenia.arfid;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.gui.GuiUtils;
import net.minecraftforge.network.NetworkDirection;
import org.junit.jupiter.api.Test;

/** Drives the mod through the stand-in host: a new world for each test. */
class ArfidTest {
    private final Main game = new Main();

    /**
     * Returns the comma-split rest of the first tag that starts with prefix, in stored order, or
     * null when no tag matches; for example, tag RECOMMENDED:apple,bread with prefix RECOMMENDED:
     * gives [apple, bread].
     */
    private List<String> foods(String prefix) {
        for (String tag : game.player.m_19880_()) {
            if (tag.startsWith(prefix)) {
                return List.of(tag.substring(prefix.length()).split(","));
            }
        }
        return null;
    }

    /**
     * A join with no mode tag opens the mode screen, whose buttons read "Recommended Mode" and
     * "Authentic Mode", so click finds them by that full label.
     */
    private void choose(String mode) {
        game.join();
        game.click(mode + " Mode");
    }

    /**
     * Tags go on before join so that the login handler finds them already set, as it would for a
     * returning player.
     */
    private void joinWith(String... tags) {
        for (String tag : tags) {
            game.player.m_20049_(tag);
        }
        game.join();
    }

    /** What the host shows under that heading, without the heading. */
    private List<String> shown(String heading) {
        List<String> lines = new ArrayList<>();
        for (String line : GuiUtils.drawn) {
            if (line.startsWith(heading)) {
                // Keeps only the text after the first ": ", so "tooltip at 10,20: Foo" gives
                // "Foo"; matches keep their drawing order.
                lines.add(line.substring(line.indexOf(": ") + 2));
            }
        }
        return lines;
    }

    @Test
    void firstJoinOpensTheModeScreen() {
        game.join();
        assertInstanceOf(ConfigScreen.class, game.client.screen);
        assertEquals("Recommended Mode", game.client.screen.buttons.get(0).message.getString());
        assertEquals("Authentic Mode", game.client.screen.buttons.get(1).message.getString());
    }

    @Test
    void hoveringAModeButtonShowsItsWrappedDescription() {
        game.join();
        game.hover("Authentic Mode");
        List<String> tooltip = shown("tooltip");
        // The tooltip must equal the narration text wrapped at 170 pixels by Font, which at 6
        // pixels a glyph allows 28 characters a line.
        assertEquals(game.client.f_91062_.m_92923_(new TextComponent(shown("narration").get(0)), 170), tooltip);
        assertTrue(tooltip.size() > 2);
    }

    @Test
    void choosingRecommendedStoresFourToSevenSafeFoods() {
        choose("Recommended");
        List<String> safe = foods("RECOMMENDED:");
        assertTrue(safe.size() >= 4 && safe.size() <= 7, safe.toString());
        // No duplicates: the distinct count must equal the size.
        assertEquals(safe.size(), safe.stream().distinct().count());
        // Each chosen food must come from the handler's pool foodsS.
        assertTrue(PlayerEventHandler.foodsS.containsAll(safe));
        assertEquals(safe, ExampleMod.lines);
        assertFalse(ExampleMod.isHarder);
        // A null screen shows that the click closed the mode screen.
        assertNull(game.client.screen);
    }

    @Test
    void choosingAuthenticStoresSafeAndBadFoodsAndHidesTheHud() {
        choose("Authentic");
        List<String> safe = foods("AUTHENTIC:");
        List<String> bad = foods("BADDIES:");
        assertTrue(safe.size() >= 4 && safe.size() <= 7 && !bad.isEmpty(), safe + " " + bad);
        // Bad foods never overlap safe ones, and cake is never among them.
        assertTrue(bad.stream().noneMatch(safe::contains));
        assertFalse(bad.contains("cake"));
        assertEquals(safe, ExampleMod.lines);
        assertEquals(bad, ExampleMod.linesBad);
        assertTrue(ExampleMod.isHarder);
        game.hud();
        // In Authentic mode, posting every overlay element type draws nothing at all.
        assertEquals(List.of(), GuiUtils.drawn);
        // A bad-food message alone leaves the safe foods as they are.
        PacketHandler.INSTANCE.sendTo(new ClientboundUpdatePacket("BADDIES:beef"), game.player.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
        assertEquals(safe, ExampleMod.lines);
    }

    @Test
    void joiningAgainRestoresTheSavedMode() {
        choose("Recommended");
        List<String> safe = foods("RECOMMENDED:");
        // Leave then join again with the tags still on the player, as on a reconnect.
        game.leave();
        game.join();
        assertEquals(safe, ExampleMod.lines);
        assertNull(game.client.screen);
    }

    @Test
    void leavingResetsTheClient() {
        choose("Authentic");
        game.leave();
        assertEquals("", ExampleMod.tags);
        assertEquals(List.of(), ExampleMod.lines);
        assertFalse(ExampleMod.isHarder || ExampleMod.isSubmitted);
    }

    @Test
    void theHudDrawsEachSafeFoodFromItsAtlasCell() {
        joinWith("RECOMMENDED:cookie,pizza,apple");
        game.hud();
        // Three foods give two lines: pizza draws nothing and takes no slot, cookie sits at x 4
        // and apple at x 20, 16 pixels on.
        assertEquals(List.of("arfid:textures/gui/out.png cell 16,16 16x16 at 4,0",
                "arfid:textures/gui/out.png cell 0,0 16x16 at 20,0"), GuiUtils.drawn);
    }

    @Test
    void eatingAnUnlistedFoodThrowsItAway() {
        joinWith("RECOMMENDED:apple,bread,carrot,cookie");
        // 3000 keeps the meal out of the bad-day window; refusalReasons shows that 1000 on day 0
        // refuses even a safe food.
        game.level.dayTime = 3000;
        assertFalse(game.eat("beef"));
        // The refused stack was emptied in the hand, and the host recorded one beef as dropped.
        assertEquals(0, game.player.inventory.selected.count);
        assertEquals(List.of("1 beef"), shown("dropped"));
        // Every action-bar line must be one of the three refusal messages.
        assertTrue(List.of("I can't eat that", "I'm not eating that", "No way!").containsAll(shown("action bar")));
        assertTrue(game.eat("bread"));
        // From the off hand the refused food is thrown, and the main hand keeps what it holds.
        GuiUtils.drawn.clear();
        // A main-hand item is set by hand; with offHand true, eat leaves selected alone, so its
        // count shows the main hand kept it.
        game.player.inventory.selected = new ItemStack(Items.f_42410_, 1);
        assertFalse(game.eat("beef", true));
        assertEquals(List.of("1 beef"), shown("dropped"));
        assertEquals(1, game.player.inventory.selected.count);
    }

    @Test
    void eatingABadFoodGivesOneHarmfulEffect() {
        joinWith("AUTHENTIC:apple,bread,carrot,cookie", "BADDIES:beef,cod");
        game.level.dayTime = 3000;
        assertTrue(game.eat("cod"));
        // One bad meal gives exactly one effect and one action-bar line.
        assertEquals(1, game.player.effects.size());
        assertEquals(1, shown("action bar").size());
        assertTrue(List.of("I don't feel so good", "I feel unwell").containsAll(shown("action bar")));
    }

    @Test
    void theCakeBlockIsRefusedUnlessCakeIsSafe() {
        joinWith("RECOMMENDED:apple,bread,cake,cookie");
        // cake() reports a refusal, so false here means the cake was eaten while it was listed as
        // safe.
        assertFalse(game.cake());
        game.leave();
        // Tags survive leave, so they are cleared by hand before joining with a list that lacks
        // cake.
        game.player.m_19880_().clear();
        joinWith("RECOMMENDED:apple,bread,carrot,cookie");
        assertTrue(game.cake());
        assertEquals(List.of("I can't eat that"), shown("action bar"));
    }

    @Test
    void daysPassAndEveryThirtiethChangesASafeFood() {
        joinWith("RECOMMENDED:apple,bread,carrot,cookie");
        // 24000 ticks make one day, counted by the days score under the progress objective.
        game.tick(24000);
        var scoreboard = game.level.m_6188_();
        var progress = scoreboard.m_83477_("progress");
        assertEquals(1, scoreboard.m_83471_("days", progress).m_83400_());
        // Day 9 is a bad day: at time of day 1000 even a safe food is refused.
        game.tick(8 * 24000 + 1000 - 24000);
        assertEquals(9, scoreboard.m_83471_("days", progress).m_83400_());
        assertFalse(game.eat("bread"));
        // The total becomes 30 × 24000 = 720000 ticks, when days must read 30.
        game.tick(30 * 24000 - 8 * 24000 - 1000);
        assertEquals(30, scoreboard.m_83471_("days", progress).m_83400_());
        List<String> safe = foods("RECOMMENDED:");
        // Three of the four first foods remain, so exactly one was swapped.
        assertEquals(3, safe.stream().filter(List.of("apple", "bread", "carrot", "cookie")::contains).count());
        // One tag in all: the RECOMMENDED tag was rewritten, not joined by a second.
        assertEquals(1, game.player.m_19880_().size());
        assertEquals(safe, ExampleMod.lines);
    }

    @Test
    void refusalReasons() {
        joinWith("RECOMMENDED:apple,enchanted_golden_apple,bread,carrot");
        game.level.dayTime = 3000;
        assertTrue(game.eat("apple"));
        assertFalse(game.eat("enchanted_golden_apple"));
        // A drink is refused with its own line, and the listed golden apple is refused as well.
        assertFalse(game.eat("milk_bucket"));
        assertEquals("I can't drink that", shown("action bar").get(1));
        // Day 0 is a bad day, and time of day 1000 one of its meal windows.
        game.level.dayTime = 1000;
        assertFalse(game.eat("apple"));
        GuiUtils.drawn.clear();
        // In creative a refused food still gives one message, but nothing is dropped.
        game.player.creative = true;
        game.eat("beef");
        assertEquals(1, shown("action bar").size());
        assertEquals(List.of(), shown("dropped"));
    }

    @Test
    void weaknessAndMiningFatigueLast3200TicksAndTheOthers200() {
        joinWith("AUTHENTIC:apple,bread,carrot,cookie", "BADDIES:beef");
        // Many bad meals, so that all six effect kinds turn up; the distinct count checks that.
        for (int i = 0; i < 100; i++) {
            game.eat("beef");
        }
        for (MobEffectInstance effect : game.player.effects) {
            String name = effect.effect().name();
            // Weakness and mining fatigue must last 3200 ticks and every other effect 200.
            assertEquals(name.equals("weakness") || name.equals("mining_fatigue") ? 3200 : 200, effect.duration(), name);
        }
        assertEquals(6, game.player.effects.stream().map(MobEffectInstance::effect).distinct().count());
    }

    @Test
    void chooseLeavesTheFoodListsAsTheyWere() {
        joinWith("RECOMMENDED:apple,bread,carrot,cookie");
        // A CHOOSE message sent straight to the client reopens the mode screen and must leave
        // lines as they were.
        PacketHandler.INSTANCE.sendTo(new ClientboundUpdatePacket("CHOOSE"), game.player.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
        assertInstanceOf(ConfigScreen.class, game.client.screen);
        assertEquals(List.of("apple", "bread", "carrot", "cookie"), ExampleMod.lines);
    }
}
