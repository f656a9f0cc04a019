/*
 * Callback that injects dependencies into one screen, chosen by the kind given at construction.
 * The argument to a is ignored: the target fixed in the constructor is cast to the activity type
 * that kind expects, so a mismatched pair fails with ClassCastException. Cases 0 and 2 and the
 * default check and then set the activity's injected flag, so repeated calls resolve their
 * provider only once.
 */
package app.callback;

import app.call.CallManager;
import app.callbacks.AppComponent;
import app.callbacks.BaseActivity;
import app.callbacks.IncomingCallComponent;
import app.callbacks.SingletonHolder;
import app.login.LoginComponent;
import com.caltafen.domain.repository.IPreference;
import com.dralator.app.IncomingCallActivity;
import com.dralator.app.MainActivity;
import com.dralator.app.ui.login.LoginActivity;
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity;

public final class ComponentInjector implements g.b_2 {
    /**
     * Selects the branch in a: kinds 0 to 4 each have a case, and any other value, negatives
     * included, falls to the default login branch.
     */
    public final int kind;
    public final e.l target;

    public ComponentInjector(e.l target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(e.l source) {
        switch (kind) {
            case 0: {
                ProtruxUpdateActivity activity = (ProtruxUpdateActivity) target;
                if (!activity.injected) {
                    // The flag is set before the provider lookup, so a lookup that throws still
                    // leaves the activity marked as injected.
                    activity.injected = true;
                    activity.preference = (IPreference) ((SingletonHolder) activity.generatedComponent())
                            .singletonComponent.preferenceProvider.get();
                }
                return;
            }

            case 1: {
                BaseActivity activity = (BaseActivity) target;
                activity.inject();
                return;
            }

            case 2: {
                IncomingCallActivity activity = (IncomingCallActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.callService = (CallManager) ((SingletonHolder) (IncomingCallComponent) activity.generatedComponent())
                            .singletonComponent.callManagerProvider.get();
                }
                return;
            }

            case 3: {
                MainActivity activity = (MainActivity) target;
                activity.inject();
                return;
            }

            case 4: {
                k.g_2 activity = (k.g_2) target;
                k.k_2 delegate = activity.C();
                // Each call runs the steps in this order: delegate a(), then the lookup on
                // activity.p.b under the "androidx:appcompat" key, then delegate c().
                delegate.a();
                String key = "androidx:appcompat";
                activity.p.b.a(key);
                delegate.c();
                return;
            }

            default: {
                LoginActivity activity = (LoginActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.analiticsHelper = AppComponent.provideAnalyticsHelper(
                            ((SingletonHolder) (LoginComponent) activity.generatedComponent()).singletonComponent);
                }
                return;
            }
        }
    }
}
