/*
 * Builds the diagnostics screen. It finds or creates a DiagnosticViewModel under a key derived
 * from this screen, then draws a layout with a top bar and list content, with dialogs over it.
 * showContent creates four Boolean flags (DTC, tracking, alert, regen) and hands them through
 * ScreenContentLambda to the list. Each flag that is true draws its dialog, with a StateLambda on
 * that flag as the dismiss action. A fifth dialog follows viewModel.showDialog. Both methods end
 * by storing a restart lambda with their arguments in the composer's scope.
 */
package app.diagnostics

import app.state.runtime.*
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.caltafen.core.prefs.TrackingPref
import dialog.DialogContentLambda
import helpers.confirmDialog
import app.state.runtime.U_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import regen.regenDialog
import restart.ScreenRestartLambda
import screen.ScreenContentRestartLambda
import state.StateLambda
import theme.AppColors
import theme.LocalAppColors
import tracking.trackingDialog
import ui.backHandler
import ui.dismissableDialog
import ui.landscapeOrientation
import androidx.compose.ui.Modifier

class DiagnosticScreen : i3.a_2() {

    override fun a(
        i: Int,
        composer: Composer,
    ) {
        composer.c0(-756030847)
        val dirty: Int
        // When i and 0xe is 0, the flag comes from composer.f(this): 4 if it returns true, else 2,
        // OR'd into i. For example, i = 0 with f true gives dirty = 4.
        if ((i and 0xe) == 0) {
            dirty = (if (composer.f(this)) 4 else 2) or i
        } else {
            dirty = i
        }
        // dirty and 0xb equals 2 for dirty = 2 but not for dirty = 4. So only when
        // composer.f(this) was false, and composer.D() is true, does composer.U() replace the
        // whole body.
        if ((dirty and 0xb) == 2 && composer.D()) {
            composer.U()
        } else {
            composer.b0(618928116)
            val context = composer.j(LocalContext) as Context
            composer.b0(781010217)
            val screenModels: j3.b_2 = l3.d_2.a
            val screenKey = this.m_2
            // If m_2 were "abc", the key would be
            // "abc:app.diagnostics.DiagnosticViewModel:default". The same string is rebuilt as
            // modelKey for the store lookup.
            val keyBuilder = StringBuilder().append(screenKey).append(':')
            val key = keyBuilder.append(DiagnosticViewModel::class.qualifiedName).append(":default").toString()
            composer.b0(-3686930)
            val keyChanged = composer.f(key)
            var remembered = composer.O()
            if (keyChanged || remembered === Composer.Empty) {
                val modelKey = StringBuilder().append(screenKey).append(':')
                    .append(DiagnosticViewModel::class.qualifiedName).append(":default").toString()
                l3.d_2.c.k(modelKey)
                val store = l3.d_2.a
                // The store map is checked first, so a model already held under this key is
                // reused. The Hilt provider is consulted only on a miss, and the new model is put
                // back under modelKey.
                var model = store.m.get(modelKey)
                if (model == null) {
                    // Look the screen model up in the Hilt multibinding map
                    val provider = (P0.c_2.v(o3.a_2::class.java, f9.h_2.h(context)) as o3.a_2).b()
                        .get(DiagnosticViewModel::class.java) as e7.a_2<*>?
                    val created: l3.a_2?
                    if (provider != null) {
                        created = provider.get() as l3.a_2
                    } else {
                        created = null
                    }
                    // Only a missing provider leaves created null. That ends in
                    // IllegalStateException naming DiagnosticViewModel, so the screen cannot draw
                    // without that binding.
                    if (created == null) {
                        throw IllegalStateException(
                            DiagnosticViewModel::class.qualifiedName +
                                " not found in hilt graph.\nPlease, check if you have a Multibinding declaration to your ScreenModel using @IntoMap and @ScreenModelKey(" +
                                DiagnosticViewModel::class.qualifiedName + "::class)"
                        )
                    }
                    model = created as DiagnosticViewModel
                    store.put(modelKey, model)
                }
                remembered = model as DiagnosticViewModel
                composer.l0(remembered)
            }
            composer.p(false)
            val screenModel = remembered as l3.a_2
            composer.p(false)
            composer.p(false)
            // The expression groups as ((dirty shl 3) and 0x70) or 8. For dirty = 4 that is 32 and
            // 0x70 = 32, then 32 or 8 = 40.
            showContent(screenModel as DiagnosticViewModel, composer, dirty shl 3 and 0x70 or 8)
        }
        val scope = composer.t()
        if (scope != null) {
            // The lambda keeps the caller's i, not dirty, so a rerun recomputes the flags from
            // scratch.
            scope.d = ScreenRestartLambda(this, i, 5)
        }
    }

    fun showContent(
        viewModel: DiagnosticViewModel,
        composer: Composer,
        i: Int,
    ) {
        composer.c0(1779582422)
        composer.a0(216034221)
        // Each of the four flags starts false and is created only when composer.O() returns
        // Composer.Empty. On every pass the object is cast back to MutableState<Boolean>.
        var dtcState = composer.O()
        val empty: U_2 = Composer.Empty
        if (dtcState === empty) {
            dtcState = k0.b_2.t(false)
            composer.l0(dtcState)
        }
        val stateDtc = dtcState as MutableState<Boolean>
        composer.p(false)
        composer.a0(216036301)
        var trackingState = composer.O()
        if (trackingState === empty) {
            trackingState = k0.b_2.t(false)
            composer.l0(trackingState)
        }
        val stateTracking = trackingState as MutableState<Boolean>
        composer.p(false)
        composer.a0(216038317)
        var alertState = composer.O()
        if (alertState === empty) {
            alertState = k0.b_2.t(false)
            composer.l0(alertState)
        }
        val stateAlert = alertState as MutableState<Boolean>
        composer.p(false)
        composer.a0(216040333)
        var regenState = composer.O()
        if (regenState === empty) {
            regenState = k0.b_2.t(false)
            composer.l0(regenState)
        }
        val stateRegen = regenState as MutableState<Boolean>
        composer.p(false)

        val context = composer.j(LocalContext) as Context
        val landscape = landscapeOrientation(composer.j(LocalConfiguration) as Configuration)
        backHandler(false, ViewModelAction(viewModel, 0), composer, 0, 1)
        val background = (composer.j(LocalAppColors) as AppColors).background
        // The list content is the only path by which the four flags reach the rows. The top bar
        // gets just the model.
        app.coroutines.M1_2.a(
            I.c_2.o(
                androidx.compose.foundation.a_2.a(
                    Modifier,
                    (composer.j(LocalAppColors) as AppColors).background,
                    E0.K_2.a
                )
            ),
            s0.c_2.e(-1077771878, TopBarContent(viewModel), composer),
            null, null, null, 0, background, 0L, null,
            s0.c_2.e(
                -14659675,
                ScreenContentLambda(viewModel, stateTracking, context, stateRegen, stateAlert, stateDtc),
                composer
            ),
            composer, 805306416, 444
        )

        composer.a0(216420650)
        // The dialog checks run in order: alert, DTC, tracking, regen, then viewModel.showDialog.
        // If several flags are true, several dialogs are drawn in one pass.
        if (stateAlert.value) {
            composer.a0(216422438)
            var dismiss = composer.O()
            if (dismiss === empty) {
                dismiss = StateLambda(stateAlert, 21)
                composer.l0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composer.p(false)
            dismissableDialog(onDismiss, composer, 6)
        }
        composer.p(false)
        composer.a0(216425393)
        if (stateDtc.value) {
            composer.a0(216428052)
            var dismiss = composer.O()
            if (dismiss === empty) {
                dismiss = StateLambda(stateDtc, 22)
                composer.l0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composer.p(false)
            // Confirming uses ConfirmAction on the same stateDtc, separate from the StateLambda
            // used to dismiss.
            confirmDialog(onDismiss, ConfirmAction(viewModel, stateDtc), composer, 6)
        }
        composer.p(false)
        composer.a0(216442207)
        if (stateTracking.value) {
            composer.a0(216444784)
            var dismiss = composer.O()
            if (dismiss === empty) {
                dismiss = StateLambda(stateTracking, 23)
                composer.l0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composer.p(false)
            val tracking = TrackingPref
            // Each location flag is true when the stored latitude is not exactly 0f, so a saved 0f
            // is passed as false.
            trackingDialog(
                onDismiss,
                tracking.latEld != 0f,
                tracking.latGps != 0f,
                tracking.latFused != 0f,
                viewModel.diagnosticUtil.networkStatus,
                composer,
                6
            )
        }
        composer.p(false)
        composer.a0(216457672)
        if (stateRegen.value) {
            composer.a0(216459918)
            var dismiss = composer.O()
            if (dismiss === empty) {
                dismiss = StateLambda(stateRegen, 24)
                composer.l0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composer.p(false)
            regenDialog(onDismiss, RegenConfirmAction(viewModel, stateRegen), composer, 6)
        }
        composer.p(false)
        // showDialog lives on the model, not in a local flag. Its dismiss is ViewModelAction with
        // code 1, and the landscape value from the configuration goes into DialogContentLambda.
        if (viewModel.showDialog.value as Boolean) {
            g7.D_2.a(
                ViewModelAction(viewModel, 1),
                null,
                s0.c_2.e(-312133246, DialogContentLambda(landscape, 1), composer),
                composer,
                384,
                2
            )
        }
        val scope = composer.t()
        if (scope != null) {
            // Unlike the lambda in a, this one also carries viewModel along with i.
            scope.d = ScreenContentRestartLambda(this, i, 19, viewModel)
        }
    }
}
