// ComposeHelpers' two status rows by their source names, as the first commit's Kotlin callers (TapButtonContent, ToggleButtonContent) call them: its compiled bodies with the composer passed.
package app.ui.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun SignedStatusRow(signed: Boolean, showStatus: Boolean, modifier: Modifier, fillWidth: Boolean, onTap: () -> Unit) =
    ComposeHelpers.SignedStatusRow(signed, showStatus, modifier, fillWidth, onTap, currentComposer, 0, 0)

@Composable
fun CertifyStatusRow(signed: Boolean, showStatus: Boolean, modifier: Modifier, fillWidth: Boolean, largeSize: Boolean, onTap: () -> Unit) =
    ComposeHelpers.CertifyStatusRow(signed, showStatus, modifier, fillWidth, largeSize, onTap, currentComposer, 0, 0)
