/*
 * Shows a signature pad filling the screen above Clear and Save buttons and passes the drawing to
 * SignatureViewModel. AndroidView builds the pad view once and keeps it in a remembered ObjectRef
 * that both button lambdas read. Clear wipes the pad, and Save hands it with the context, screen,
 * coroutine scope and isSaving to ActionRunnable. SaveSignatureCoroutine calls sign with the
 * screen's dates and type, and Save stays disabled while isSaving is true.
 */
package app.signature.ui

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.dashboard.ActionRunnable
import app.theme.LocalAppColors
import kotlin.jvm.internal.Ref
import app.ui.host.BaseScreen
import cafe.adriel.voyager.hilt.getScreenModel
import com.github.gcacace.signaturepad.views.SignaturePad
import components.PrimaryButton
import components.ScreenTopBar
import components.SecondaryButton
import kotlinx.coroutines.launch
import cafe.adriel.voyager.core.model.screenModelScope

/**
 * The driver signs [dates] (dd-MM-yyyy) on a pad; Save uploads the signature and signs them, or,
 * for [type] "changedLog", accepts the carrier's changes to that day with it.
 */
class SignatureScreen(val dates: List<String>, val type: String = "certify") : BaseScreen() {
    /**
     * The argument order is reversed from the primary constructor: type comes first, then the
     * single date, which becomes a one-element list.
     */
    constructor(type: String, date: String) : this(listOf(date), type)

    @Composable
    override fun Content() {
        SignatureContent(getScreenModel<SignatureViewModel>())
    }

    @Composable
    fun SignatureContent(viewModel: SignatureViewModel) {
        val context = LocalContext.current
        // The ref survives recompositions through remember. Its element stays null until the
        // factory has run, so Clear does nothing before then.
        val pad = remember { Ref.ObjectRef<SignaturePad?>() }
        // The scope is tied to this composition, so work launched on it is cancelled when the
        // screen leaves.
        val scope = rememberCoroutineScope()
        Scaffold(
            containerColor = LocalAppColors.current.background,
            topBar = { ScreenTopBar("Sign", { viewModel.screenModelScope.launch { viewModel.appNavigator.pop() } }) },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                // The view is the library's SignaturePad, the one imported here, not
                // app.signature.SignaturePad.
                AndroidView(
                    factory = {
                        SignaturePad(it, null).apply {
                            // -1 is MATCH_PARENT in both directions, so the pad fills the space
                            // the modifier gives it.
                            layoutParams = ViewGroup.LayoutParams(-1, -1)
                            contentDescription = "SignaturePad"
                            pad.element = this
                        }
                    },
                    modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp).background(Color.White),
                )
                Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    SecondaryButton(Modifier.weight(1f), "Clear", { pad.element?.clear() })
                    // enabled reads isSaving as Compose state, so the button turns off and on
                    // again as sign sets and clears it.
                    PrimaryButton(Modifier.weight(1f), "Save", ActionRunnable(viewModel, pad, context, this@SignatureScreen, scope, viewModel.isSaving), enabled = !viewModel.isSaving.value)
                }
            }
        }
    }
}

/**
 * The signature's save as the pad's Save (ActionRunnable) launches it: SignatureViewModel.sign of
 * the screen's days, whose saving state is [loadingVisible] (SignatureViewModel.isSaving).
 */
class SaveSignatureCoroutine(
    private val loadingVisible: MutableState<Boolean>,
    private val bitmap: Bitmap?,
    private val context: Context,
    private val screen: SignatureScreen,
    private val viewModel: SignatureViewModel,
) {
    operator fun invoke() {
        // A null bitmap means no call at all.
        if (bitmap != null) viewModel.sign(screen.dates, bitmap, context.cacheDir, screen.type)
    }
}
