// Stand-in for Minecraft's CycleOption.
package net.minecraft.client;

import java.util.function.Function;

public class CycleOption<T> extends Option {
    /**
     * Ignores all three arguments, unlike Minecraft.
     */
    public static CycleOption<Boolean> m_167743_(String caption, Function<Options, Boolean> getter, OptionSetter<Boolean> setter) {
        return new CycleOption<>();
    }

    public interface OptionSetter<T> {
        void accept(Options options, Option option, T value);
    }
}
