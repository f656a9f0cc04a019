/*
 * Produces initial values or runs one-off actions chosen by an integer variant when invoked with
 * no arguments. Some cases return state or theme objects, some perform a side effect and return
 * Unit, one always throws, and several read a static field and return null.
 */
package app.lanleria;
import kotlin.jvm.functions.Function0;

import com.caltafen.core.prefs.EldPref;
import com.fennovel.ble.utils.EncAndDecUtil;
import com.dralator.app.ui.login.LoginActivity;

import java.util.LinkedHashMap;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;

import app.dashboard.LogbookScreen;

import app.ble.BleManager;

import app.regen.ChecksumKt;

import app.theme.AppDefaults;
import app.theme.ColorSchemes;
import app.theme.Typography;
import app.theme.ThemeDefaults;
import kotlin.Unit;

public final class StateInitializer implements Function0 {

    /**
     * Picks the switch case; any value other than 0 to 22 falls to the default case.
     */
    public final int variant;

    public StateInitializer(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                // Each call returns a new int state starting at 0.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 1:
                return k0.b_2.t(Boolean.FALSE);
            case 2:
                return k0.b_2.t(Boolean.FALSE);
            case 3:
                return unit;
            case 4:
                // Uses the id read from EldPref at call time, passing false.
                ChecksumKt.markRegenHandled(EldPref.INSTANCE.getLastRegenId(), false);
                return unit;
            case 5:
                {
                    // Only reads the field so that its class gets initialized
                    State reminderState = LogbookScreen.dvirReminderState;
                    return unit;
                }
            case 6:
                // Writes false to the same reminder state that case 5 only reads.
                LogbookScreen.dvirReminderState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Variant 7 never returns a value; the exception propagates to whoever invokes it.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 8:
                {
                    // Cases 8 to 13 each read LoginActivity.initMarker and discard it before
                    // returning, and case 13 returns Unit instead of a value.
                    int marker = LoginActivity.initMarker;
                    return k0.b_2.t("");
                }
            case 9:
                {
                    int marker = LoginActivity.initMarker;
                    return k0.b_2.t(Boolean.FALSE);
                }
            case 10:
                {
                    int marker = LoginActivity.initMarker;
                    return k0.b_2.t(Boolean.FALSE);
                }
            case 11:
                {
                    int marker = LoginActivity.initMarker;
                    return k0.b_2.t(Boolean.FALSE);
                }
            case 12:
                {
                    int marker = LoginActivity.initMarker;
                    return k0.b_2.t(Boolean.FALSE);
                }
            case 13:
                {
                    int marker = LoginActivity.initMarker;
                    return unit;
                }
            case 14:
                {
                    // Cases 14, 20, 22 and the default each read a ProvidableCompositionLocal and
                    // return null.
                    ProvidableCompositionLocal local = s2.a_2.a;
                    return null;
                }
            case 15:
                // Cases 15 to 18 hand back existing theme objects rather than building new ones
                // per call.
                return AppDefaults.shapes;
            case 16:
                return ColorSchemes.lightPalette;
            case 17:
                return Typography.textStyles;
            case 18:
                return ThemeDefaults.shapeSet;
            case 19:
                // Each call builds a new instance around its own empty LinkedHashMap, so no two
                // results share a map.
                return new u0.c_2(new LinkedHashMap());
            case 20:
                {
                    ProvidableCompositionLocal local = u0.g_2.a;
                    return null;
                }
            case 21:
                // The command is built with an empty payload and written through BleManager every
                // time variant 21 is invoked.
                BleManager.write(EncAndDecUtil.btGenerateTerminalCommand(23041, 29, new byte[0]));
                return unit;
            case 22:
                {
                    ProvidableCompositionLocal local = w0.c_2.a;
                    return null;
                }
            default:
                {
                    ProvidableCompositionLocal local = w0.e_2.a;
                    return null;
                }
        }
    }
}
