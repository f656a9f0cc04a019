package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.theme.LocalAppColors

/** The dialogs' two button forms (the ELD disconnect dialog's). */
object BorderHelper {
    /** The config socket (config.BorderHelper's), as DeviceStateReceiver reads it. */
    val socket get() = config.BorderHelper.socket

    /** A button filled with [backgroundColor], labelled [text]. */
    @Composable
    fun FilledButton(modifier: Modifier, text: String, onClick: () -> Unit, backgroundColor: Color, contentColor: Color) {
        Button(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor)) { Text(text) }
    }

    /** An outlined button labelled [text]. */
    @Composable
    fun OutlineButton(modifier: Modifier, text: String, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, LocalAppColors.current.accent)) { Text(text, color = LocalAppColors.current.accent) }
    }

    /** The screens' main action (components.PrimaryButton) labelled [text], enabled when [enabled], in the compiled form the feedback form's Submit calls. */
    @JvmStatic fun borderedButton(
        modifier: Modifier, text: String, onClick: () -> Any?, enabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, borderColor: Long,
        textStyle: Any?, elevation: Float, borderWidth: Float, fontSize: Long, icon: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call { components.PrimaryButton(modifier, text, { onClick() }, enabled) }
}
