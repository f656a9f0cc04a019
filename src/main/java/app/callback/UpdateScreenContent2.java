/*
 * Compose content for the firmware update screen. It lays out a top bar and a body from the stored
 * activity and states, then shows dialogs according to view model flags: a retry dialog, an allow
 * dialog, an info dialog, and an error dialog when updateError is set. Each dialog's callbacks are
 * created once and kept in the composer's remembered slots, so later recompositions reuse the same
 * callback objects.
 */
package app.callback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import A.B0_2;

import C.C0_2;

import I.D0_2;

import app.theme.AppTheme;
import app.theme.ColorSchemes;

import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity;

import app.coroutines.M1_2;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * The constructor values are only passed along: enabled and the four states go to
 * UpdateScreenBody, while the activity also feeds the top bar and the view model reads.
 */
public final class UpdateScreenContent2 implements Function2 {
    public final MutableState bleState;
    public final ProtruxUpdateActivity activity;
    public final boolean enabled;
    public final MutableState errorState;
    public final MutableState dialogState;
    public final MutableState mcuState;

    public UpdateScreenContent2(ProtruxUpdateActivity activity, boolean enabled,
                                MutableState mcuState, MutableState bleState,
                                MutableState errorState, MutableState dialogState) {

        this.activity = activity;
        this.enabled = enabled;
        this.mcuState = mcuState;
        this.bleState = bleState;
        this.errorState = errorState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // Skips only when the changed mask equals 2 after masking with 0xB and the composer allows
        // skipping; otherwise everything below is composed again.
        if ((((Number) b).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier = x0.a_2.b(emptyModifier, new D0_2(3));
            // The background color comes from the color scheme provided through
            // ColorSchemes.cache, read from its j field.
            long bg = ((s6.d_2) composer.consume(ColorSchemes.cache)).j;

            ProtruxUpdateActivity activity = this.activity;
            ComposableLambda topBar = s0.c_2.e(-1603814178, new UpdateScreenText(activity, 1), composer);

            M1_2.a(
                    modifier, topBar, null, null, null, 0,
                    bg, 0L, null,
                    s0.c_2.e(664808297, new UpdateScreenBody(activity, this.enabled, this.mcuState,
                            this.bleState, this.errorState, this.dialogState), composer),
                    composer, 805306416, 444
            );
            // The start and end calls around each conditional block stay balanced whether or not
            // the flag is true, which keeps group positions stable as dialogs appear and
            // disappear.
            composer.startReplaceGroup(-395075928);

            boolean showRetry = (Boolean) activity.getViewModel().showRetryDialog.getValue();
            Object empty = Composer.Companion.getEmpty();
            if (showRetry) {
                Modifier modifier2 = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.f), 12);

                // The retry dialog builds its confirm handler with 0 and the allow dialog with 1;
                // both receive the activity.
                FeedbackSubmitCollector onConfirm = new FeedbackSubmitCollector(activity, 0);
                composer.startReplaceGroup(-395070148);
                Object key = composer.rememberedValue();
                // The remembered slot equals Composer.Companion.getEmpty() only on the first
                // composition here, so the B0_2 callback is created once and stored, and later
                // passes read it back.
                if (key == empty) {
                    key = new B0_2(15);
                    composer.updateRememberedValue(key);
                }

                Function0 onDismiss = (Function0) key;
                composer.endReplaceGroup();
                // The button labels "Retry" and "Close" are fixed English text, and
                // ButtonStyles.retryButtonStyle supplies the dialog content.
                u7.a_2.i(
                        onConfirm, modifier2, null,
                        0L, 0L, null, 0f,
                        "Retry", "Close", null,
                        null, true, false, onDismiss,
                        false, false, false, false,
                        null, null, 0f,
                        ButtonStyles.retryButtonStyle,
                        composer, 113246256, 3120, 48, 2086524
                );
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-395011829);
            if ((Boolean) activity.getViewModel().showAllowDialog.getValue()) {
                Modifier modifier2 = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.f), 12);

                FeedbackSubmitCollector onConfirm = new FeedbackSubmitCollector(activity, 1);
                composer.startReplaceGroup(-395005892);

                Object key = composer.rememberedValue();
                if (key == empty) {
                    key = new B0_2(15);
                    composer.updateRememberedValue(key);
                }

                Function0 onDismiss = (Function0) key;
                composer.endReplaceGroup();

                u7.a_2.i(
                        onConfirm, modifier2, null,
                        0L, 0L, null, 0f,
                        "Allow", "Okay", null,
                        null, true, false, onDismiss,
                        false, false, false, false,
                        null, null, 0f,
                        ButtonStyles.allowButtonStyle,
                        composer, 113246256, 3120, 48, 2086524
                );
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-394948492);
            // The info dialog has no confirm handler; it takes only the remembered dismiss
            // callback and ButtonStyles.okButtonStyle.
            if ((Boolean) activity.getViewModel().showInfoDialog.getValue()) {
                composer.startReplaceGroup(-394946201);
                Object key = composer.rememberedValue();
                if (key == empty) {
                    key = new B0_2(15);
                    composer.updateRememberedValue(key);
                }

                Function0 onDismiss = (Function0) key;
                composer.endReplaceGroup();
                g7.D_2.a(onDismiss, null, ButtonStyles.okButtonStyle, composer, 390, 2);
            }
            composer.endReplaceGroup();

            // Unlike the three dialogs above, this check has no replace group of its own around
            // it.
            if (activity.getViewModel().updateError.getValue() != null) {
                Modifier modifier3 = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.f);
                composer.startReplaceGroup(-394938201);
                Object key = composer.rememberedValue();
                if (key == empty) {
                    // The confirm handler here is a remembered C0_2 instance that takes one
                    // argument, so it too is created only once.
                    key = new C0_2(16);
                    composer.updateRememberedValue(key);
                }

                Function1 onConfirm = (Function1) key;
                // The returned value is used as a remembered slot: it is compared with the empty
                // marker and filled with a B0_2 callback the first time.
                Object dismissKey = B2.a_2.m(-394936697, composer, false);
                if (dismissKey == empty) {
                    dismissKey = new B0_2(15);
                    composer.updateRememberedValue(dismissKey);
                }

                Function0 onDismiss = (Function0) dismissKey;
                composer.endReplaceGroup();
                // The dialog content here is built inline from UpdateScreenText in mode 0, while
                // the top bar uses mode 1.
                u7.a_2.i(
                        onConfirm, modifier3, null,
                        0L, 0L, null, 0f,
                        "Retry", "Close", null,
                        null, true, false, onDismiss,
                        false, false, false, false,
                        null, null, 0f,
                        s0.c_2.e(-33849274,
                                new UpdateScreenText(activity, 0), composer),
                        composer, 113246262,
                        199728, 48, 2053756
                );
            }
        }
        return Unit.INSTANCE;
    }
}
