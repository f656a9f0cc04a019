// The settings row (app.ui.theme.imageTitleRow, compiled form) under the name the device-actions card calls it by.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.state.runtime.imageTitleRow

fun actionItem(image: Painter, title: String, showDivider: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    imageTitleRow(image, title, showDivider, onClick, composer, changed, defaults)
