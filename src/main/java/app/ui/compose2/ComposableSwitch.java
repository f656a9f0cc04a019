/*
 * Composable lambda that calls one of six composables, picked by kind, passing only the changed
 * mask and the composer.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitch implements Function2 {
    public final int changed;
    public final int kind;

    public ComposableSwitch(int changed, int type) {
        this.kind = type;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.kind;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Kinds 0 to 4 each map to their own function, and every other value, including negatives,
        // falls to j9.l.k. Each call first sets the mask's lowest bit, so changed=8 becomes 9
        // before k0.b_2.A.
        switch (type) {
            case 0:
                e5.b_2.a(k0.b_2.A(changed | 1), $composer);
                break;
            case 1:
                e2.a_2.g(k0.b_2.A(changed | 1), $composer);
                break;
            case 2:
                android.support.v4.media.session.a_2.v(k0.b_2.A(changed | 1), $composer);
                break;
            case 3:
                j9.l.a(k0.b_2.A(changed | 1), $composer);
                break;
            case 4:
                j9.l.i(k0.b_2.A(changed | 1), $composer);
                break;
            default:
                j9.l.k(k0.b_2.A(changed | 1), $composer);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
