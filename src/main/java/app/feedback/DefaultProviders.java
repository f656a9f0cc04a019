/*
 * Supplies default values through one Function0 whose invoke switches on a kind fixed at
 * construction, so each instance always answers with its own case. Several kinds share a branch.
 * Many branches pass a constant into k0.b_2.t, while others return constants, fresh objects or a
 * new random UUID.
 */
package app.feedback;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import app.belrovan.ui.DashboardTab;

import app.coroutines.A0_2;
import app.coroutines.D1_2;
import app.coroutines.M_2;
import app.coroutines.X_2;
import app.coroutines.Y_2;
import app.coroutines.j1_2;
import app.coroutines.y0_2;

import j0.T_2;

import java.util.UUID;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class DefaultProviders implements Function0 {
    /**
     * Selects the branch taken by invoke. Every value from 0 to 28 has a case, and any other
     * value, including a negative one, falls to the default, which makes the same call as kind 4.
     */
    public final int kind;

    // The unused locals below read a static field only so that its owning class gets initialized.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return k0.b_2.t("");
            case 1:
                // A new UUID is generated on every call, so this kind gives no stable value across
                // invocations; kind 15 behaves the same way.
                return UUID.randomUUID();
            case 2: {
                ProvidableCompositionLocal local = f0.g_2.a;
                return "DEFAULT_TEST_TAG";
            }
            case 3:
                return k0.b_2.t("");
            case 4:
            case 5:
            case 23:
            case 24:
            case 26:
                return k0.b_2.t(Boolean.FALSE);
            case 6: {
                ProvidableCompositionLocal local = h0.k_2.a;
                return X_2.a;
            }
            case 7: {
                ProvidableCompositionLocal local = h0.k_2.a;
                return Y_2.a;
            }
            case 8:
                return M_2.e(0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 9: {
                ProvidableCompositionLocal local = M_2.a;
                return Boolean.TRUE;
            }
            case 10:
                return Float.valueOf(1.0f);
            case 11: {
                ProvidableCompositionLocal local = y0_2.a;
                return Boolean.TRUE;
            }
            case 12:
                return u1.f_2.box(48);
            case 13: {
                ProvidableCompositionLocal local = A0_2.a;
                return Boolean.FALSE;
            }
            case 14:
                return j1_2.a;

            case 15:
                return UUID.randomUUID();

            case 16:
                return D1_2.invoke();

            case 17:
                return new Shapes();
            case 18:
                return u1.f_2.box(0);

            case 19:
                return T_2.a;

            case 20:
                return new Typography();
            case 21:
                return k0.b_2.t(0);
            case 22:
                return k0.b_2.t("");
            case 25:
                // Kind 25 has no value: it passes the message to k0.t.d and then always throws
                // NoWhenBranchMatchedException, so invoking it never returns.
                k0.t.d("Unexpected call to default provider");
                throw new NoWhenBranchMatchedException();
            case 27:
                return k0.b_2.t((Object) null);
            case 28: {
                DashboardTab[] tabs = DashboardTab.values();
                // The value 1 is passed whatever the tabs array holds; calling values() only
                // forces DashboardTab to be initialized.
                return k0.b_2.t(1);
            }
            default:
                return k0.b_2.t(Boolean.FALSE);
        }
    }

    public DefaultProviders(int i) {
        this.kind = i;
    }
}
