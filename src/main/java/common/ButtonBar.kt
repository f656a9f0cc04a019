package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.PrimaryButton

/** A form's bottom button. */
object ButtonBar {
    /** [title] runs [onAction] once [onValidate] passes the form. */
    @Composable
    fun save(title: String, onAction: () -> Unit, onValidate: () -> Boolean, enabled: Boolean, modifier: Modifier) {
        PrimaryButton(modifier, title, { if (onValidate()) onAction() }, enabled)
    }
}
