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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.LocalAppColors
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
    constructor(type: String, date: String) : this(listOf(date), type)

    @Composable
    override fun Content() {
        SignatureContent(getScreenModel<SignatureViewModel>())
    }

    @Composable
    fun SignatureContent(viewModel: SignatureViewModel) {
        val context = LocalContext.current
        val pad = remember { mutableStateOf<SignaturePad?>(null) }
        Scaffold(
            containerColor = LocalAppColors.current.background,
            topBar = { ScreenTopBar("Sign", { viewModel.screenModelScope.launch { viewModel.appNavigator.pop() } }) },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                AndroidView(
                    factory = {
                        SignaturePad(it, null).apply {
                            layoutParams = ViewGroup.LayoutParams(-1, -1)
                            contentDescription = "SignaturePad"
                            pad.value = this
                        }
                    },
                    modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp).background(Color.White),
                )
                Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    SecondaryButton(Modifier.weight(1f), "Clear", { pad.value?.clear() })
                    PrimaryButton(Modifier.weight(1f), "Save", {
                        pad.value?.takeUnless { it.isEmpty }?.let { viewModel.sign(dates, it.signatureBitmap, context.cacheDir, type) }
                    }, enabled = !viewModel.isSaving.value)
                }
            }
        }
    }
}
