/*
 * ActionDispatcher2 packages a small action as a zero-argument function: the integer id picks a
 * branch in invoke, and receiver and argument are cast to whatever that branch needs. An instance
 * holds no other state, so each call re-runs the chosen branch against the same two values. If the
 * id and the types do not match, the cast throws a ClassCastException at call time, not at
 * construction. Most branches return Unit. A few return a computed value (text, an Offset, or
 * Boolean true), so the same object can serve as a callback that expects a result. Only id 22 has
 * its own secondary constructor.
 */
package app.actions
import app.state.runtime.*

import adverse.AdverseDialogState
import alert.AlertType
import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import appcontext.AppContext
import app.call.CallManager
import app.certify.CertifyScreenModel
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.AdverseData
import com.caltafen.domain.model.RemarkData
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.dralator.app.ui.login.LoginLogoutViewModel
import errors.ErrorFormatter
import app.coroutines.X1_2
import androidx.compose.material3.SheetValue
import app.coroutines.c1_2
import app.coroutines.l3_2
import app.dashboard.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.login.LoginClickHandler
import regen.RegenSelection
import app.chat.ui.RegenViewModel
import vin.VinInputState
import androidx.compose.ui.geometry.Offset

/**
 * Runs one of several small actions, chosen by [id], on the two values it was built with.
 */
class ActionDispatcher2(
    val id: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * Creates the action with id 22, which launches a coroutine built from [block] in [scope].
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(
        22, scope, block
    )

    /**
     * Dispatches on id. Any id outside 0 to 28, including a negative one, falls to the else
     * branch, which treats argument as l3_2 and receiver as a CoroutineScope.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            // trySend never suspends and its result is ignored, so a value offered to a full or
            // closed channel is dropped without any error.
            0 -> {
                (receiver as Channel<Any?>).trySend(argument)
                return Unit
            }

            1 -> {
                // Recomputes node.I from node.D each call, using argument's m.d(), its
                // layoutDirection and the layout node itself, and overwrites the previous value.
                val node = receiver as C.y_2
                val shape = node.D
                val layoutNode = argument as X0.L_2
                node.I = shape.a(layoutNode.m.d(), layoutNode.layoutDirection, layoutNode)
                return Unit
            }

            // The looked-up value is written into the shared ObjectRef, so the caller reads it
            // from the ref after invoke returns.
            2 -> {
                val key = V0.a0_2.a
                val current = X0.f_2.i(argument as C.b0_2, key)
                (receiver as Ref.ObjectRef<Any?>).element = current
                return Unit
            }

            3 -> {
                // The order matters: the analytics event is sent, then warningShown is cleared,
                // and only then does the click handler run, so the handler already sees the flag
                // as false.
                val viewModel = (receiver as LoginLogoutViewModel)
                val isValid = (argument as LoginClickHandler)
                viewModel._analiticsHelper.send(AnalyticsEvents.LoginPage.returnToLogin)
                viewModel.warningShown.value = false
                isValid.invoke()
                return Unit
            }

            4 -> {
                // The receiver's value is read on every call, so a later update to it is picked
                // up. The branch returns the new L.h_2 instead of Unit.
                val parsedOffset = (receiver as app.state.runtime.E_2).value as L.g_2
                val tapOffset = argument as L.v_2
                val newOffsetMapper = tapOffset.d.f.value as y7.d_2
                return L.h_2(tapOffset, parsedOffset, K1.d_2(newOffsetMapper, parsedOffset))
            }

            5 -> {
                return M.T_2(receiver as u0.e_2, g7.A_2.m, argument as u0.c_2)
            }

            // Ids 6 and 26 behave the same way: each passes argument unchanged to the receiver
            // lambda.
            6 -> {
                (receiver as (Any?) -> Unit).invoke(argument)

                return Unit
            }

            7 -> {
                val inputTransformation = receiver as n1.x_2

                val mutableInputResult = (argument as MutableState<n1.x_2>)

                val mutableText = mutableInputResult.value.b
                // isText is false only when both the text, compared through N_2.b, and the c field
                // already match the stored value. The state is therefore replaced only on a real
                // change and never with an equivalent object.
                val isText =
                    !(app.codec.N_2.b(inputTransformation.b, mutableText) && inputTransformation.c == mutableInputResult.value.c)

                if (isText) {
                    mutableInputResult.value = inputTransformation
                }

                return Unit
            }

            8 -> {
                // If the receiver is null, or the text computed from it is null, the result falls
                // back to argument. Otherwise the computed text is cached back into state.b and
                // returned.
                val state = receiver as Q.N0_2?

                if (state != null) {
                    val transformations = state.c
                    val text: i1.g_2? = if (transformations.isEmpty()) {
                        state.b
                    } else {
                        // Each transformation runs in list order on one builder seeded with
                        // state.b. For example, with two entries the second sees the first's
                        // edits, and the builder's final b becomes the result.
                        val builder = Q.p0_2(state.b)
                        val size = transformations.size
                        for (index in 0 until size) {
                            (transformations[index] as (Any?) -> Any?).invoke(builder)
                        }
                        builder.b
                    }
                    state.b = text
                    if (text != null) {
                        return text
                    }
                }

                return argument as i1.g_2?
            }

            9 -> {
                val viewModel = (receiver as CertifyScreenModel)
                val model = (argument as UnsignedDates?)
                // Toggles the date: a date already in selectedDates is removed, otherwise it is
                // added. A null model or a null date changes nothing, although contains is still
                // asked about null first.
                if (viewModel.selectedDates.contains(model?.date)) {
                    if (model != null && model.date != null)
                        viewModel.selectedDates.remove(model.date)
                } else {
                    if (model != null && model.date != null)
                        viewModel.selectedDates.add(model.date)
                }
                return Unit
            }

            10 -> {
                // argument is evaluated again on every call, and its fresh result replaces the
                // ref's element.
                val invoke = (argument as () -> Any?).invoke()

                (receiver as Ref.ObjectRef<Any?>).element = invoke
                return Unit
            }

            11 -> {
                // argument is called on every invoke, and its result must be a V0.y_2 or the cast
                // throws.
                val item = (argument as () -> Any?).invoke() as V0.y_2
                return u1.j_2(
                    g7.D_2.s((receiver as X.g_2).O(item))
                )
            }

            12 -> {
                (receiver as T.d_2).d.invoke(argument as T.g_2)

                return Unit
            }

            13 -> {
                val classification = argument as TextClassification
                val text = classification.text

                // The request code is the text's hashCode, or 0 when the text is null. With
                // FLAG_UPDATE_CURRENT, classifications that share a hash and a matching intent
                // reuse one PendingIntent, whose extras are replaced by the newest ones.
                val pendingIntent = PendingIntent.getActivity(
                    receiver as Context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // On Android 14 and above, the options bundle is passed. Either way, cancellation
                // is only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(
                            D2.c_2.d(
                                ActivityOptions.makeBasic()
                            ).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e"
                        )
                    }
                } else {
                    try {
                        pendingIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e"
                        )
                    }
                }

                return Unit
            }

            14 -> {
                (receiver as (RemarkData) -> Unit).invoke(argument as RemarkData)
                return Unit
            }

            15 -> {
                val context = receiver as Context

                val callManager = argument as CallManager
                // Without RECORD_AUDIO, the context must be an Activity (the cast throws
                // otherwise) and only the permission is requested. connect is not called in that
                // path, so connecting needs a later invoke after the grant.
                if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                    context as Activity
                    context.requestPermissions(
                        arrayOf(
                            Manifest.permission.RECORD_AUDIO
                        ), 123123
                    )
                } else {
                    callManager.connect()
                }
                return Unit
            }

            16 -> {
                val expandedRef = argument as Ref.ObjectRef<*>

                // With more than two audio devices, the Boolean state held in the ref is toggled.
                // With two or fewer, the manager moves straight to the next device. For example,
                // three devices flip the state, while two switch the output.
                if ((receiver as CallManager).audioDevices.size > 2) {
                    val expanded = expandedRef.element as MutableState<Boolean>
                    expanded.value = !expanded.value
                } else {
                    receiver.switchToNextDevice()
                }

                return Unit
            }

            17 -> {
                val log = argument as com.caltafen.domain.model.Log

                (receiver as (com.caltafen.domain.model.Log) -> Unit).invoke(log)

                return Unit
            }

            18 -> {
                val uriHandler = receiver as UriHandler
                val viewModel = argument as HomeViewModel

                // A host starting with the https "us." prefix is rewritten to https without
                // that prefix before the path is appended.
                try {
                    uriHandler.openUri(
                        UserPref.getHost("https://us.portal.example")
                            .replace("https://us.", "https://") + "/terms-and-privacy-policy",
                    )
                } catch (exception: Exception) {
                    // A failure to open the URI is logged, not rethrown, so the privacy-policy
                    // analytics event below is sent either way.
                    LogHelper.log(
                        AppContext.get()!!,
                        ErrorFormatter.format(exception),
                        LogUseCase.Type.Error
                    )
                }

                viewModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.privacyPolicy)
                return Unit
            }

            19 -> {
                val origin = receiver as String
                val helper = (argument as AnaliticsHelper)
                VinInputState.visible.value = true

                // Any origin other than exactly "home", including an empty string, is reported as
                // the driving-screen event.
                if (origin == "home") {
                    helper.send(AnalyticsEvents.Homepage.enterVinButton)
                } else {
                    helper.send(AnalyticsEvents.Driving.enterVinButton)
                }
                return Unit
            }

            20 -> {
                val state = receiver as Ref.ObjectRef<*>

                val isShown = state.element as MutableState<Boolean>
                isShown.value = !isShown.value

                // The value persisted is the one after the toggle. Error alerts save to the
                // violation preference, and every other AlertType saves to the warning preference.
                if ((argument as AlertType) == AlertType.Error) {
                    AppStatePref.setViolationExpanded(isShown.value)
                } else {
                    AppStatePref.setWarningExpanded(isShown.value)
                }

                return Unit
            }

            21 -> {
                val value = (argument as MutableState<String>).value

                val dialogState = receiver as AdverseDialogState

                // The entered text is forwarded wrapped in AdverseData, the two analytics calls
                // follow, and only after that is the dialog hidden.
                val model = dialogState.model
                model.onAdverse.invoke(AdverseData(value))
                val analiticsHelper = model.analiticsHelper
                analiticsHelper.sendAdverseDriving()
                analiticsHelper.send(AnalyticsEvents.SettingsPage.Dialog.AdverseDriving.confirmButton)

                dialogState.visible.value = false
                return Unit
            }

            // With UNDISPATCHED, the block runs on the calling thread up to its first suspension
            // before launch returns, so that part of the work finishes inside invoke.
            22 -> {
                (receiver as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = b0.k0_2(argument as suspend () -> Unit, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            23 -> {
                // Works out where the magnifier should be centered. The no-position value is kept
                // whenever a piece is missing: a drag position, non-empty text, a handle, a field
                // state, a layout or the visible text.
                val magnifierSize = ((argument as MutableState<*>).value as u1.l).a
                val manager = receiver as b0.c0_2
                val dragPosition = manager.i()
                // two NaN coordinates packed into one long: no position
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val text = manager.l()
                    if (text != null && text.n.length != 0) {
                        val handle = manager.r.value as Q.S_2?
                        val handleCase = if (handle == null) -1 else b0.e0.`$SwitchMap$Q$S_2`[handle.ordinal]
                        if (handleCase != -1) {
                            val selection = manager.m().b
                            // the selection range keeps its start in the high and its end in the low 32 bits
                            val rawOffset = if (handleCase != 1 && handleCase != 2) {
                                if (handleCase != 3) {
                                    // Handle cases 1 and 2 use the selection start, case 3 uses
                                    // the end, and any other mapped case throws.
                                    throw A3.e_2(0)
                                }
                                selection and 0xffffffffL
                            } else {
                                selection shr 32
                            }
                            val originalOffset = rawOffset.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutResult = fieldState.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val visibleText = currentState.a.a
                                        if (visibleText != null) {
                                            // The offset is mapped through manager.b.q and clamped
                                            // to the visible text length, so a mapping past either
                                            // end lands at 0 or at the length.
                                            val offset = manager.b.q(originalOffset).coerceIn(0, visibleText.n.length)
                                            // Only the x coordinate of the converted drag position
                                            // is used. It is read as float bits from the high 32
                                            // bits.
                                            val x = Float.fromBits((layoutResult.d(dragPosition.a) shr 32).toInt())
                                            val layout = layoutResult.a
                                            val paragraph = layout.b
                                            val line = paragraph.d(offset)
                                            val lineStart = layout.e(line)
                                            val lineEnd = layout.f(line)
                                            // min and max are taken because the line's start
                                            // position may be larger than its end.
                                            val clampedX = x.coerceIn(min(lineStart, lineEnd), max(lineStart, lineEnd))
                                            // A zero magnifier size skips the distance test.
                                            // Otherwise x must be no farther from the clamped x
                                            // than half the width, which is the high 32 bits
                                            // halved with integer division. For example, with
                                            // width 100 and a line from 10 to 200, x 250 clamps to
                                            // 200, and a distance of 50 still places the center.
                                            // At x 251 the result stays no position.
                                            if (u1.l.a(magnifierSize, 0L) ||
                                                !(abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraph.f(line)
                                                // The y coordinate is midway between
                                                // paragraph.f(line) and paragraph.b(line). For
                                                // example, 40 and 60 give 50.
                                                val centerY = (paragraph.b(line) - top) / 2 + top
                                                // Packs clampedX's float bits into the high 32 bits
                                                // and centerY's into the low 32 bits, which is the
                                                // layout that Offset reads.
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return Offset(center)
            }

            24 -> {
                val mReg = (receiver as RegenViewModel)
                val rgge = (argument as RegenSelection)

                mReg.selectedModel.value = rgge
                return Unit
            }

            25 -> {
                val drawerState = receiver as c0.g0_2
                // The drawer state's inner predicate decides whether moving to Closed is allowed.
                // Only then is the coroutine built by c0.b0_2 launched, but true is returned
                // either way.
                if ((drawerState.a.e as (Any?) -> Boolean).invoke(c0.h0_2.Closed)) {
                    (argument as CoroutineScope).launch(
                        block = c0.b0_2(drawerState, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return true
            }

            26 -> {
                (receiver as (Any?) -> Unit).invoke(argument)
                return Unit
            }

            27 -> {
                val sheetState = receiver as X1_2
                // Same pattern as id 25, but the sheet is checked against PartiallyExpanded and
                // the coroutine comes from c1_2.
                if ((sheetState.e.e as (Any?) -> Boolean).invoke(SheetValue.PartiallyExpanded)) {
                    (argument as CoroutineScope).launch(
                        block = c1_2(sheetState, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return true
            }

            28 -> {
                val touchExplorationStateChangeListener = receiver as i0.T_2
                val accessibilityManager = argument as AccessibilityManager

                // The accessibility-state listener is always removed, the touch-exploration
                // listener only if p is set, and on API 33 or higher q is also passed to i0.P_2.b
                // when present.
                accessibilityManager.removeAccessibilityStateChangeListener(touchExplorationStateChangeListener)

                touchExplorationStateChangeListener.p?.let { listener ->
                    accessibilityManager.removeTouchExplorationStateChangeListener(listener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    touchExplorationStateChangeListener.q?.let { listener ->
                        i0.P_2.b(
                            accessibilityManager,
                            B6.i_2.h(listener)
                        )
                    }
                }

                return Unit
            }

            else -> {
                // Like ids 25 and 27, this branch returns true after launching the coroutine built
                // by i0.t.
                val state = argument as l3_2

                (receiver as CoroutineScope).launch(
                    block = i0.t(state, null) as suspend CoroutineScope.() -> Unit
                )

                return true
            }
        }
    }
}
