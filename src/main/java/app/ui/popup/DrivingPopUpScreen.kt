/*
 * Builds the driving screen in two stages. Method a gets a DrivingScreenModel from the shared
 * model store, creating and storing it through a provider lookup when absent. It then records
 * DRIVING_POP_UP as the current page and calls b. Method b gathers state from the model and its
 * AutoOnDuty, finds the hosting Window, chooses online or offline daily timers, and hands top bar,
 * bottom bar and content lambdas to M1_2.a. When s.t() is non-null, each method ends by storing a
 * callback object (I_2 in a, RecomposeContent in b) into that result's d field.
 */
package app.ui.popup
import app.state.runtime.*

import A.B0_2
import A.I_2
import E0.K_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.AppState
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.repository.AutoOnDuty
import eld.IBleListener
import app.coroutines.L_2
import app.coroutines.M1_2
import app.coroutines.M_2
import app.state.runtime.U_2
import app.state.runtime.Y0_2
import app.state.runtime.r0_2
import theme.AppColors
import theme.LocalAppColors
import topbar.DrivingTopBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class DrivingPopUpScreen : i3.a_2() {

    override fun a(i: Int, s: Composer) {
        s.c0(977722849)
        var si = i
        // si changes only when the bits in 14 are clear in i: it gains 4 or 2 depending on
        // s.f(this), so i=0 becomes 4 or 2.
        if ((i and 14) == 0) {
            si = i or if (s.f(this)) 4 else 2
        }
        // The body is skipped only when si masked by 11 is exactly 2 and s.D() holds; si=2 and
        // si=6 both mask to 2, while si=4 masks to 0 and never skips.
        if ((si and 11) == 2 && s.D()) {
            s.U()
        } else {
            s.b0(618928116)
            val context = s.j(AndroidCompositionLocals_androidKt.b) as Context
            s.b0(781010217)
            val store = l3.d_2.a
            val builder = StringBuilder()
            val key = m_2
            val builder1 = builder.append(key).append(':')
            val reflection = kotlin.jvm.internal.Reflection::class.java
            // storeKey feeds only the change check below; the store lookup rebuilds an equivalent
            // key from m_2, ':', the class and ":default".
            val storeKey = O5.e_2.n(reflection, DrivingScreenModel::class.java, builder1, ":default")
            s.b0(-3686930)
            val changed = s.f(storeKey)
            var cached = s.O()
            // The store is consulted only when the key changed or the slot is empty; otherwise the
            // value saved in the slot on an earlier pass is reused as is.
            if (changed || cached == Composer.Empty) {
                // Reuse the stored screen model, or create it from the Hilt graph and store it
                val modelKey = O5.e_2.n(reflection, DrivingScreenModel::class.java, O5.e_2.p(key, ':'), ":default")
                l3.d_2.c.k(modelKey)
                val models = l3.d_2.a
                var model = models.m.get(modelKey)
                // A store hit skips creation entirely, and a newly created model is put back under
                // the same key so later lookups find it.
                if (model == null) {
                    val provider = (P0.c_2.v(o3.a_2::class.java, f9.h_2.h(context)) as o3.a_2).b()
                        .get(DrivingScreenModel::class.java) as e7.a_2<*>?
                    val created = if (provider != null) {
                        provider.get() as l3.a_2?
                    } else {
                        null
                    }
                    // A missing provider and a provider that returns null both end here, so the
                    // screen cannot compose without a bound model.
                    if (created == null) {
                        throw IllegalStateException(
                            O5.e_2.v(
                                reflection, DrivingScreenModel::class.java,
                                O5.e_2.o(
                                    DrivingScreenModel::class.java,
                                    " not found in hilt graph.\nPlease, check if you have a Multibinding declaration to your ScreenModel using @IntoMap and @ScreenModelKey("
                                ),
                                "::class)"
                            )
                        )
                    }
                    model = created as DrivingScreenModel
                    models.put(modelKey, model)
                }
                cached = model as DrivingScreenModel
                s.l0(cached)
            }
            s.p(false)
            val storedModel = cached as l3.a_2
            s.p(false)
            s.p(false)
            val screenModel = storedModel as DrivingScreenModel
            // Written on every pass that is not skipped, before b runs.
            AppStatePref.currentPage = "DRIVING_POP_UP"
            // si is shifted into the next flag group and 8 is added, so si=4 gives 32 or 8 = 40
            // and si=2 gives 16 or 8 = 24.
            b(screenModel, s, (si shl 3) and 112 or 8)
        }
        val r0_: r0_2? = s.t()
        if (r0_ != null) {
            // The callback captures the original i, not si.
            r0_.d = I_2(
                this,
                i,
                17
            )
        }
    }

    fun b(screenModel: DrivingScreenModel, s: Composer, i: Int) {
        s.c0(-1551579066)
        val isNight = X4.a_2.Q(s.j(AndroidCompositionLocals_androidKt.b) as Context)
        val isNotNight = !isNight
        val isLandscape = X4.a_2.P(s.j(AndroidCompositionLocals_androidKt.a) as Configuration)
        val isNotLandscape = !isLandscape

        // shiftDataSnapShot is shared by the bottom bar and the content, so both read the same
        // countdown state.
        val showIdleAlert: Z_2 = k0.b_2.l(screenModel.showIdleAlert, s)
        val autoOnDuty: AutoOnDuty = screenModel.autoOnDuty
        val shiftDataSnapShot: Z_2 = k0.b_2.l(autoOnDuty.countdownRunningLiveData, s)
        val safeTime: Z_2 = k0.b_2.l(autoOnDuty.countDownLiveData, s)

        val c = j4.b_2.a
        s.b0(-715745933)
        s.b0(1009281237)
        val localView: Y0_2 = AndroidCompositionLocals_androidKt.f
        val parent: ViewParent? = (s.j(localView) as View).parent
        // The window is taken first from a parent that is a y1.s_2; the context walk below runs
        // only when that yields null.
        val windowProvider = if (parent is y1.s_2) {
            parent
        } else {
            null
        }
        var window: Window? = if (windowProvider != null) {
            windowProvider.getWindow_2()
        } else {
            null
        }
        if (window == null) {
            // Walk the context chain up to the hosting activity
            var context: Context = (s.j(localView) as View).context
            // Each ContextWrapper is unwrapped to its base context until an Activity is found; a
            // context that is neither leaves window null.
            while (true) {
                if (context is Activity) {
                    window = context.window
                    break
                }
                if (context !is ContextWrapper) {
                    window = null
                    break
                }
                context = context.baseContext
            }
        }
        s.p(false)
        val view = s.j(AndroidCompositionLocals_androidKt.f) as View
        s.b0(511388516)
        // The controller is rebuilt when the view or the window changes or the slot is empty; a
        // null window still produces a controller, just without the window setup below.
        val viewChanged = s.f(view) or s.f(window)
        var controller = s.O()
        val empty: U_2 = Composer.Empty
        if (viewChanged || controller == empty) {
            controller = j4.a_2()
            if (window != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    T1.r_2(view, 23).o = view
                }
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 35) {
                    window.insetsController
                } else if (sdkInt >= 30) {
                    window.insetsController
                }
            }
            s.l0(controller)
        }
        s.p(false)
        val mSystemBarColor = controller as j4.a_2
        s.p(false)
        val pref = AppStatePref
        pref.nightModeState.value as Boolean
        val context = s.j(AndroidCompositionLocals_androidKt.b) as Context
        // This cast has no fallback, so the hosting context must implement IBleListener or a
        // ClassCastException is thrown.
        val bleListener = context as IBleListener
        val materialLocal = s.j(M_2.a) as L_2
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        val screenWidth = (s.j(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val screenHeightDp = (s.j(localConfiguration) as Configuration).screenHeightDp
        s.a0(-739955441)
        var rememberedBack = s.O()
        // Unlike the controller, this value is created only when the slot is empty and is never
        // rebuilt on changes.
        if (rememberedBack == empty) {
            rememberedBack = B0_2(15)
            s.l0(rememberedBack)
        }
        val onBack = rememberedBack as s7.a_2
        s.p(false)
        X4.a_2.b(true, onBack, s, 54, 0)
        k0.b_2.g(this, s, ScreenStartEffect(screenModel, null))
        // Offline timers are used in offline mode or while the network is down
        val response = (if (!(AppState.offlineMode.value as Boolean)
            && !(NetworkConnection.isOffline.value as Boolean)
        ) {
            // Either source may hold null, and the nullable cast keeps it, so the content lambda
            // receives a possibly missing response.
            screenModel.dailyTimers.value
        } else {
            screenModel.timersRepository.offlineTimers.value
        }) as DailyTimersResponse?
        val baseModifier = Modifier
        val localColors: Y0_2 = LocalAppColors
        val modifier = I.c_2.o(
            androidx.compose.foundation.a_2.a(baseModifier, (s.j(localColors) as AppColors).background, K_2.a)
        )
        val topBar = s0.c_2.e(64750850, DrivingTopBar(isNight, showIdleAlert, screenModel, context, bleListener), s)
        val bottomBar = s0.c_2.e(209160545, DrivingBottomBar(isNight, screenModel, shiftDataSnapShot), s)
        s.a0(-739626683)
        // This reads nightModeState directly rather than isNight from the start of b, so the
        // container color and the other night-dependent parts can disagree.
        val containerColor = if (pref.nightModeState.value as Boolean) {
            K_2.d(4279637528L)
        } else {
            (s.j(localColors) as AppColors).surface
        }
        s.p(false)
        // Besides the modifier, the bars and the container color, M1_2.a receives the content
        // lambda, which gets both orientation flags, both night flags and the screen width.
        M1_2.a(
            modifier, topBar, bottomBar, null, null, 0, containerColor, 0L, null,
            s0.c_2.e(
                -1338509225,
                DrivingContent(
                    response, isNotNight, isNight, shiftDataSnapShot, safeTime,
                    screenModel, isNotLandscape, isLandscape, screenWidth
                ),
                s
            ),
            s, 805306800, 440
        )
        val r0_: r0_2? = s.t()
        if (r0_ != null) {
            // The callback keeps the original i and the same screen model, so later calls go back
            // through b without getting the model again.
            r0_.d = RecomposeContent(this, i, 0, screenModel)
        }
    }
}
