/*
 * Maps EldEngineStates constants to small switch indexes: ENGINE_ON to 1, ENGINE_OFF to 2, and
 * every other constant to 0.
 */
package app.eld.service;

import com.iosix.eldblelib.EldEngineStates;

public abstract class EngineStateMapping {
    public static final int[] $SwitchMap$com$iosix$eldblelib$EldEngineStates;

    static {
        int[] map = new int[EldEngineStates.values().length];
        try {
            map[EldEngineStates.ENGINE_ON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[EldEngineStates.ENGINE_OFF.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$iosix$eldblelib$EldEngineStates = map;
    }
}
