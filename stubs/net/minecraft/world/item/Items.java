// Stand-in for Minecraft's Items. Any other item is made by name.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class Items {
    private static final Map<String, Item> REGISTRY = new HashMap<>();

    public static final Item f_42410_ = byName("apple");
    public static final Item f_42674_ = byName("baked_potato");
    public static final Item f_42579_ = byName("beef");
    public static final Item f_42732_ = byName("beetroot");
    public static final Item f_42734_ = byName("beetroot_soup");
    public static final Item f_42406_ = byName("bread");
    public static final Item f_42619_ = byName("carrot");
    public static final Item f_42581_ = byName("chicken");
    public static final Item f_42730_ = byName("chorus_fruit");
    public static final Item f_42526_ = byName("cod");
    public static final Item f_42580_ = byName("cooked_beef");
    public static final Item f_42582_ = byName("cooked_chicken");
    public static final Item f_42530_ = byName("cooked_cod");
    public static final Item f_42659_ = byName("cooked_mutton");
    public static final Item f_42486_ = byName("cooked_porkchop");
    public static final Item f_42698_ = byName("cooked_rabbit");
    public static final Item f_42531_ = byName("cooked_salmon");
    public static final Item f_42572_ = byName("cookie");
    public static final Item f_42576_ = byName("dried_kelp");
    public static final Item f_42436_ = byName("golden_apple");
    public static final Item f_42677_ = byName("golden_carrot");
    public static final Item f_42787_ = byName("honey_bottle");
    public static final Item f_42575_ = byName("melon_slice");
    public static final Item f_42400_ = byName("mushroom_stew");
    public static final Item f_42658_ = byName("mutton");
    public static final Item f_42675_ = byName("poisonous_potato");
    public static final Item f_42485_ = byName("porkchop");
    public static final Item f_42620_ = byName("potato");
    public static final Item f_42529_ = byName("pufferfish");
    public static final Item f_42687_ = byName("pumpkin_pie");
    public static final Item f_42697_ = byName("rabbit");
    public static final Item f_42699_ = byName("rabbit_stew");
    public static final Item f_42583_ = byName("rotten_flesh");
    public static final Item f_42527_ = byName("salmon");
    public static final Item f_42591_ = byName("spider_eye");
    public static final Item f_42718_ = byName("suspicious_stew");
    public static final Item f_42780_ = byName("sweet_berries");
    public static final Item f_151079_ = byName("glow_berries");
    public static final Item f_42528_ = byName("tropical_fish");
    public static final Item f_42502_ = byName("cake");
    public static final Item f_42455_ = byName("milk_bucket");

    /**
     * Minecraft's Items has no such lookup. Here any name, even an unknown one, gives an item, and
     * the same name always gives the same instance.
     */
    public static Item byName(String name) {
        return REGISTRY.computeIfAbsent(name, Item::new);
    }
}
