/*
 * Maps each NetworkStatus ordinal to a fixed case number from 1 to 3 for switch statements over
 * that enum.
 */
package app.ui.adversereason;

import com.caltafen.core.enums.NetworkStatus;

public abstract class NetworkStatusMapping {
    public static final int[] $SwitchMap$com$eld$core$enums$NetworkStatus;

    // Maps each NetworkStatus ordinal to its switch case.
    static {
        // Sized by the enum's constant count at run time; a constant without a mapping keeps 0.
        int[] mapping = new int[NetworkStatus.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught so the other
        // mappings still load.
        try {
            mapping[NetworkStatus.NotWorking.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NetworkStatus.Bad.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NetworkStatus.Good.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eld$core$enums$NetworkStatus = mapping;
    }
}
