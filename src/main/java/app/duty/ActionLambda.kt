/*
 * Packs many unrelated screen callbacks into one zero-argument function object that keeps three
 * untyped slots and a case number. A constructor fills the slots, and each secondary constructor
 * either reorders its arguments or fixes the case number. Later, invoke picks the branch for that
 * case and casts each slot to the type the branch needs. Most branches act on Compose state, view
 * models, analytics or coroutine scopes and return Unit. Cases 3, 4, 15, 16 and 18 return a
 * computed value.
 */
package app.duty
import app.state.runtime.*

import E.y1_2
import X0.k0_2
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import app.ui.adversereason.AdverseReasonDialog
import app.dashboard.HomeScreenActions
import app.dashboard.HomeViewModel
import app.location.LocationHandler
import app.signature.ui.SignatureViewModel
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.Answer
import com.caltafen.domain.model.AppService
import com.caltafen.domain.model.ComponentInfo
import com.caltafen.domain.model.FeedbackData
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.Question
import com.github.gcacace.signaturepad.views.SignaturePad
import com.dralator.app.App
import com.dralator.app.MainActivity
import com.dralator.app.ui.login.LoginActivity
import eld.util.isNetworkConnected
import eld.util.showToast
import evviro.EvviRoViewModel
import app.coroutines.P0_2
import app.coroutines.V0_2
import app.coroutines.X1_2
import androidx.compose.material3.SheetValue
import app.coroutines.Z0
import app.coroutines.a1
import app.coroutines.b1_2
import app.state.runtime.F0_2
import app.state.runtime.J0_2
import app.state.runtime.Y_2
import androidx.compose.runtime.State
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import l0.J_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Rect

/**
 * The slots are checked only when invoke casts them, so a wrong type or order reaches no check at
 * construction and fails with ClassCastException at call time. Any caseId outside 0 to 23,
 * negative numbers included, runs the signature branch at the end of invoke.
 */
class ActionLambda
constructor(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : () -> Any? {
    // Routes to case 10. The layout direction goes into the third slot, and label is not stored
    // anywhere.
    constructor(
        owner: f0.i_2?,
        action: (() -> Unit)?,
        label: String?,
        layoutDirection: LayoutDirection?,
    ) : this(owner, action, layoutDirection, 10)
    // Swaps the last two arguments so that the state lands in the second slot while the order of
    // the other values is kept.
    constructor(
        first: Any?,
        third: Any?,
        second: MutableState<*>?,
        caseId: Int,
    ) : this(first, second, third, caseId)
    // Takes the state first but stores it in the second slot, which lets call sites list the
    // arguments in a different order from the slots.
    constructor(
        second: MutableState<*>?,
        first: Any?,
        third: Any?,
        caseId: Int,
    ) : this(first, second, third, caseId)
    // Always builds case 17. The fourth argument is dropped.
    constructor(
        composer: Composer?,
        changeList: l0.a_2?,
        state: F0_2?,
        ignored: Y_2?,
    ) : this(composer, changeList, state, 17)
    // Always builds case 23. Call order is (username, password, button), but the button state is
    // stored in first, the username in second and the password in third, which is the order case
    // 23 reads them.
    constructor(
        second: MutableState<*>?,
        third: MutableState<*>?,
        first: MutableState<*>?,
    ) : this(first as Any?, second as Any?, third as Any?, 23)

    // Each call runs one branch chosen by caseId. Nothing is cached between calls, so calling it
    // again repeats every side effect, including analytics sends.
    override fun invoke(): Any? {
        return when (caseId) {
            0 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    // Dialog confirmation for an engine-hours edit. The analytics yes event, the
                    // annotate event and closing the dialog happen on both the offline and the
                    // online path.
                    val viewModel = this.first as DutyViewModel
                    val engineHour = this.second as MutableState<String>
                    val showDialog = this.third as MutableState<Boolean>

                    val yesButton = AnalyticsEvents.UpdateDutyPage.Dialog.EditConfirmation.yesButton
                    val analyticsHelper = viewModel.analyticsHelper
                    analyticsHelper.send(yesButton)
                    val value = engineHour.value
                    val context = App.appContext
                    // A null app context counts as online here. Offline, only hasChangesState is
                    // set, and the logs are not sent.
                    if (context != null && !isNetworkConnected(context)) {
                        viewModel.hasChangesState.value = true
                    } else {
                        // A trailing dot is cut off before parsing
                        val engineHours: Double =
                            (
                                if (value.lastOrNull() == '.') {
                                    // Worked example: "12." becomes "12" and parses to 12.0. "abc"
                                    // parses to null and falls back to 0.0. An empty string has no
                                    // last char, so it goes to the plain parse and also ends as
                                    // 0.0.
                                    value.substring(0, value.length - 1).toDoubleOrNull()
                                } else {
                                    value.toDoubleOrNull()
                                }
                            ) ?: 0.0
                        // This is skipped when no log is selected, but the !! two lines below then
                        // throws NullPointerException.
                        viewModel.selectedLog.value?.engineHours = engineHours
                        val previousLog = viewModel.previousLog
                        val earlierLogs: Collection<Log> =
                            if (previousLog != null) emptyList<Log>() + previousLog else emptyList()
                        // The list is built in order: previous log if present, the selected log,
                        // then the next log if present. With both neighbours present, three logs
                        // are sent.
                        val logs = earlierLogs + viewModel.selectedLog.value!!
                        val nextLog = viewModel.nextLog
                        val allLogs = if (nextLog != null) logs + nextLog else logs
                        // Each update result is handled as it arrives, in the view model's scope.
                        // The flow keeps running after this lambda returns.
                        viewModel.updateLogs(allLogs)
                            .onEach { viewModel.handleUpdateResult(it) }
                            .launchIn(viewModel.viewModelScope)
                    }
                    analyticsHelper.sendLogEditAnnotate()
                    showDialog.value = false
                    Unit
                }
            1 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val onSelected = this.first as (ComponentInfo) -> Unit
                    val info = this.second as ComponentInfo
                    val onExpandedChange = this.third as (Boolean) -> Unit
                    // The selection is passed on before the menu collapses, so the handler sees
                    // the choice while the menu is still open.
                    onSelected(info)
                    onExpandedChange(false)
                    Unit
                }
            2 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val node = this.first as E.j_2
                    // The loop pops entries only from the end. Each popped entry has its
                    // continuation resumed with Unit, so any coroutine suspended on it continues.
                    val queue = node.E_3
                    // Resume and drop requests from the end while their bounds are null or already visible
                    while (true) {
                        val requests = queue.n as MutableVector<E.f_2>
                        if (requests.size == 0) {
                            break
                        }
                        // The bounds are read fresh on every pass because resuming an entry can
                        // change the state the next check depends on.
                        val bounds = requests.last().a.invoke() as Rect?
                        if (bounds != null && !node.S0(bounds, node.I)) {
                            break
                        }
                        val pending = queue.n as MutableVector<E.f_2>
                        pending.removeAt(pending.size - 1).b.resume(Unit)
                    }
                    // G is cleared only when R0 returns bounds and S0 accepts them. A null from R0
                    // leaves the flag set.
                    if (node.G) {
                        val focusedBounds = node.R0()
                        if (focusedBounds != null && node.S0(focusedBounds, node.I)) {
                            node.G = false
                        }
                    }
                    (this.second as y1_2).e = E.j_2.Q0(node, this.third as E.c_2)
                    Unit
                }
            3 ->
                run {
                    // Returns whatever K.k_2 returns, unlike most branches, which end in Unit.
                    val value = (this.first as app.state.runtime.E_2).value as K.h_2
                    val owner = this.second as K.z_2
                    val density = K1.d_2(owner.e.f.value as y7.d_2, value)
                    K.k_2(owner, value, this.third as K.c_2, density)
                }
            4 ->
                run {
                    val coordinates = this.second as k0_2
                    val boundsProvider = this.third as B0.c_2
                    val node = this.first as N.h_2
                    var result: Any? = null
                    // The result stays null when Q0 returns null. Only non-null bounds lead to the
                    // responder call and the transformed value.
                    val bounds = N.h_2.Q0(node, coordinates, boundsProvider)
                    if (bounds != null) {
                        val responder = node.A
                        if (u1.l.a(responder.I, 0L)) {
                            H.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                        }
                        // The xor flips the sign of both packed float components
                        result = bounds.i(responder.U0(bounds, responder.I) xor -0x7FFFFFFF80000000L)
                    }
                    result
                }
            5 ->
                run {
                    val target = this.third as Y0.Z_2
                    val result = (this.second as i1.e_2<*>).a as i1.n_2
                    // Only the i1.m variant is forwarded. An IllegalArgumentException thrown by
                    // the target is swallowed, and the branch still returns Unit.
                    if (result is i1.m) {
                        try {
                            target.a(result.a)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                    Unit
                }
            6 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val context = this.first as Context
                    val locationHandler = this.second as LocationHandler
                    val activity: Activity = this.third as MainActivity
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. The first slot must be a
                    // MainActivity, or the cast throws.
                    if (
                        (context as MainActivity).checkSelfPermission(
                            "android.permission.ACCESS_FINE_LOCATION",
                        ) == 0
                    ) {
                        locationHandler.startLocationUpdates()
                    } else {
                        // The flag is set before the request goes out, so code that handles the
                        // permission result can tell that the request came from here. Request code
                        // 1 identifies it.
                        locationHandler.permissionRequested = true
                        activity.requestPermissions(
                            arrayOf(
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION",
                            ),
                            1,
                        )
                    }
                    Unit
                }
            7 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val item = this.first as String
                    val menuValue = this.second as MutableState<String>
                    val expandedMenu = this.third as MutableState<Boolean>
                    // The chosen item is written before the menu collapses.
                    menuValue.value = item
                    expandedMenu.value = false
                    Unit
                }
            8 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val editText = this.second as MutableState<String>
                    val actions = this.first as HomeScreenActions
                    val context = this.third as Context
                    // Whitespace counts as text. For example, " " passes this check and is sent as
                    // feedback.
                    if (editText.value.isNotEmpty()) {
                        val message = editText.value
                        val viewModel = actions.viewModel
                        viewModel.analytics.send(AnalyticsEvents.Homepage.Dialog.ContactSupport.sendButton)
                        val data = FeedbackData(message)
                        viewModel.callService(data)
                        // Clearing editState happens only on the send path. An empty message keeps
                        // the dialog open and only shows a toast.
                        viewModel.editState.value = false
                    } else {
                        context.showToast("Message cannot be empty")
                    }
                    Unit
                }
            9 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val question = this.first as Question
                    val answer = this.second as Answer
                    val viewmodal = this.third as AdverseReasonDialog
                    // The answer is stored first, so the reset below also clears this question's
                    // own choice when it is in the list and its type is not "rating".
                    question.selectedRadioAnswer.value = answer
                    // Choosing the first answer resets every non-rating question
                    if (answer == question.answers.first()) {
                        viewmodal.questions.value.filter { it.answerType != "rating" }.forEach {
                            item ->
                            item.otherChecked.value = false
                            item.writedAnswer.value = ""
                            item.selectedCheckAnswer.clear()
                            item.selectedRadioAnswer.value = null
                        }
                    }
                    Unit
                }
            10 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    (this.first as f0.i_2).j(
                        this.second as () -> Unit,
                        this.third as LayoutDirection,
                    )
                    Unit
                }
            11 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    // A non-empty comment only opens the popup and sends analytics. Nothing is
                    // sent to a service in this branch.
                    val subj = this.first as EvviRoViewModel
                    val showPopup = this.second as MutableState<Boolean>
                    val myMemState = this.third as MutableState<String>
                    if (myMemState.value.isNotEmpty()) {
                        subj.analyticsHelper.send(AnalyticsEvents.EvviRoPage.sendButton)
                        showPopup.value = true
                    } else {
                        // If the app context is null, this throws NullPointerException.
                        App.appContext!!.showToast("Please insert comment")
                    }
                    Unit
                }
            12 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val option = this.first as String
                    val changeScreenState = this.third as EvviRoViewModel
                    val state = this.second as MutableState<String>
                    state.value = option
                    // Only the exact string "Web Service" gets its own event. Any other option,
                    // including different casing, is logged as the email button.
                    if (option == "Web Service") {
                        changeScreenState.analyticsHelper.send(
                            AnalyticsEvents.EvviRoPage.webServiceButton,
                        )
                    } else {
                        changeScreenState.analyticsHelper.send(
                            AnalyticsEvents.EvviRoPage.emailbutton,
                        )
                    }
                    Unit
                }
            13 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val sheetState = this.first as X1_2
                    // The coroutine starts only when the predicate stored in sheetState.e.e
                    // accepts SheetValue.Hidden. Otherwise nothing happens.
                    if ((sheetState.e.e as (SheetValue) -> Boolean).invoke(SheetValue.Hidden)) {
                        (this.second as CoroutineScope)
                            .launch(block = V0_2(sheetState, null))
                            .invokeOnCompletion(P0_2(sheetState, this.third as p6.e_2, 0))
                    }
                    Unit
                }
            14 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val sheetState = this.first as X1_2
                    // With material3's SheetValue order Hidden, Expanded, PartiallyExpanded,
                    // ordinal 1 (Expanded) runs the callback in the second slot. Ordinal 2
                    // (PartiallyExpanded) launches Z0, and ordinal 0 (Hidden) launches a1.
                    val ordinal = ((sheetState.e.h as State<Any?>).value as SheetValue).ordinal
                    if (ordinal != 1) {
                        val scope = this.third as CoroutineScope
                        if (ordinal != 2) {
                            scope.launch(block = a1(sheetState, null))
                        } else {
                            scope.launch(block = Z0(sheetState, null))
                        }
                    } else {
                        (this.second as () -> Any?).invoke()
                    }
                    Unit
                }
            15 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    // The branch returns true whether or not the predicate accepts Expanded and a
                    // coroutine is launched.
                    if (((this.first as X1_2).e.e as (SheetValue) -> Boolean).invoke(SheetValue.Expanded)) {
                        (this.second as CoroutineScope).launch(block = b1_2(this.third as X1_2, null))
                    }
                    true
                }
            16 ->
                run {
                    val size = app.coroutines.V2_2.q(this.first as h0.d_2)
                    val density = this.third as Density
                    // Both sizes go through the same Density call before they are packed.
                    val width = density.a0(u1.g_2.a(size))
                    val height = density.a0(u1.g_2.b(size))
                    // Both floats packed into one long
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    ((this.second as MutableState<*>).value as Rect).a(packed)
                }
            17 ->
                run {
                    val changeList = this.second as l0.a_2
                    val state = this.third as F0_2
                    val composer = this.first as Composer
                    // Each saved field is put back in a finally block, so the writer and composer
                    // leave with their earlier values even when the inner block throws.
                    val writer = composer.M
                    val savedChangeList = writer.b
                    try {
                        writer.b = changeList
                        val savedState = composer.G
                        val savedIndexes = composer.o
                        val savedMap = composer.v
                        // The indexes and map are cleared for the duration and restored together
                        // with G.
                        composer.o = null
                        composer.v = null
                        try {
                            composer.G = state
                            val savedImplicit = writer.e
                            try {
                                writer.e = false
                                throw NullPointerException()
                            } finally {
                                writer.e = savedImplicit
                            }
                        } finally {
                            composer.G = savedState
                            composer.o = savedIndexes
                            composer.v = savedMap
                        }
                    } finally {
                        writer.b = savedChangeList
                    }
                }
            18 ->
                run {
                    val reader = this.second as J0_2
                    val anchor = this.first as k0.a_2?
                    if (anchor != null) {
                        reader.a(reader.c(anchor) - reader.t_2)
                    }
                    val list = g7.o_2.d(reader, null, reader.t_2, null)
                    val firstEntry = g7.q_2.g0(list) as w0.a_2?
                    val group = firstEntry?.a
                    var entries = (this.third as J_2).i(group)
                    // The entries are rebuilt only when a group was found and the list is
                    // non-empty. Otherwise they pass through unchanged, and the result is always
                    // the entries followed by list.
                    if (group != null && entries.isNotEmpty()) {
                        g7.q_2.X(entries) as w0.a_2
                        val remaining = g7.q_2.T(entries)
                        entries = remaining + listOf(w0.a_2(null, group))
                    }
                    entries + list
                }
            19 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val context = this.first as Context
                    val scope = this.second as CoroutineScope
                    val viewModel = this.third as HomeViewModel
                    // Offline, the loading indicator is cleared and a warning is shown instead of
                    // logging out.
                    if (isNetworkConnected(context)) {
                        // Logout runs in a coroutine, so the analytics event below is sent before
                        // logout finishes, and it is also sent offline.
                        scope.launch {
                            viewModel.logOut(context)
                        }
                    } else {
                        viewModel.loadingState.value = false
                        viewModel.offlineWarning.value = true
                    }
                    viewModel.analytics.send(AnalyticsEvents.Homepage.Dialog.LogOutDialog.logOutButton)
                    Unit
                }
            20 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val viewModel = this.first as HomeViewModel
                    val scope = this.second as CoroutineScope
                    val scaffoldState = this.third as ScaffoldState
                    viewModel.analytics.send(AnalyticsEvents.Homepage.menuButton)
                    // Opening the drawer is a suspend call, so it needs the scope. Analytics is
                    // sent first, even if opening is later cancelled.
                    scope.launch {
                        scaffoldState.drawerState.open()
                    }
                    Unit
                }
            21 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val activity = this.first as LoginActivity
                    val focusManager = this.third as FocusManager
                    val checkNetworkPage = this.second as MutableState<Boolean>
                    // Without a current service, the button does nothing, and focus is not
                    // cleared.
                    if (activity.viewModel.currentService() != null) {
                        focusManager.clearFocus()
                        checkNetworkPage.value = true
                        activity
                            .viewModel
                            .analiticsHelper
                            .send(AnalyticsEvents.LoginPage.checkNetworkButton)
                    }
                    Unit
                }
            22 ->
                @Suppress("UNCHECKED_CAST")
                (this.second as MutableState<Any?>).let { baseUrl ->
                    run {
                        val activity = this.first as LoginActivity
                        val dialogState = this.third as MutableState<Any?>
                        // The same URL is saved as the debug URL and used for both URL fields of
                        // the new service.
                        UserPref
                            .setDebugUrl(
                                baseUrl.value as String,
                            )
                        val service =
                            AppService(
                                "dralator",
                                baseUrl.value as String,
                                baseUrl.value as String,
                                "",
                            )
                        // The service is selected and appended to both lists. Running this twice
                        // adds it twice unless those lists ignore duplicates.
                        activity.viewModel.selectedService.value = service
                        activity.viewModel.appServices.add(service)
                        activity.viewModel.visibleServices.add(service)
                        dialogState.value = false
                        Unit
                    }
                }
            23 ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val usernameText = second as MutableState<String>
                    val passwordText = third as MutableState<String>
                    val buttonEnabled = (this.first) as MutableState<Boolean>
                    // The username is cleared first, so the first condition always matches and the
                    // button ends up disabled.
                    usernameText.value = ""
                    buttonEnabled.value =
                        when {
                            usernameText.value.trim().isEmpty() -> false
                            passwordText.value.trim().isEmpty() -> false
                            else -> true
                        }
                    Unit
                }
            else ->
                @Suppress("UNCHECKED_CAST")
                run {
                    val prevSignatureBtn0 = this.first as SignatureViewModel
                    val signaturePad = this.second as kotlin.jvm.internal.Ref.ObjectRef<*>
                    val context0 = this.third as Context
                    prevSignatureBtn0.analytics.send(AnalyticsEvents.SignpadPage.usePreviousSign)
                    // If the stored path cannot be decoded, the bitmap is null. The pad is then
                    // given a null bitmap.
                    val prevBitMap0: Bitmap? =
                        BitmapFactory.decodeFile(prevSignatureBtn0.repository.loadPreviousSignature())

                    // When the slot holds no pad yet, the decoded image is not applied anywhere.
                    val padView = signaturePad.element as SignaturePad?
                    if (padView != null) {
                        var strSig: Bitmap? = null
                        if (prevBitMap0 != null) {
                            val color = context0.resources.getColor(android.R.color.transparent)
                            // Each pass makes a new ARGB_8888 bitmap of the same size, fills it
                            // with the transparent colour and draws the previous bitmap at (0, 0).
                            // Four passes in total, so the output keeps the source dimensions.
                            strSig =
                                Bitmap
                                    .createBitmap(
                                        prevBitMap0.width,
                                        prevBitMap0.height,
                                        Bitmap.Config.ARGB_8888,
                                    ).apply {
                                        val result = Canvas(this)
                                        result.drawColor(color)
                                        result.drawBitmap(prevBitMap0, 0f, 0f, null)
                                    }.let { source ->
                                        Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888).apply {
                                            val result = Canvas(this)
                                            result.drawColor(color)
                                            result.drawBitmap(source, 0f, 0f, null)
                                        }
                                    }.let { source ->
                                        Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888).apply {
                                            val result = Canvas(this)
                                            result.drawColor(color)
                                            result.drawBitmap(source, 0f, 0f, null)
                                        }
                                    }.let { source ->
                                        Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888).apply {
                                            val result = Canvas(this)
                                            result.drawColor(color)
                                            result.drawBitmap(source, 0f, 0f, null)
                                        }
                                    }
                        }
                        // set signature
                        padView.setSignatureBitmap(strSig)
                    }
                    Unit
                }
        }
    }
}
