// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

/**
 * Effects keep only a name, not category or colour.
 */
public class MobEffects {
    public static final MobEffect f_19604_ = new MobEffect("nausea");
    public static final MobEffect f_19614_ = new MobEffect("poison");
    public static final MobEffect f_19613_ = new MobEffect("weakness");
    public static final MobEffect f_19612_ = new MobEffect("hunger");
    public static final MobEffect f_19610_ = new MobEffect("blindness");
    public static final MobEffect f_19599_ = new MobEffect("mining_fatigue");
}
