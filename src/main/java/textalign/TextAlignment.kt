// Compose's TextAlign under the readable name compiled code gives it, built from its Int.
package textalign

import androidx.compose.ui.text.style.TextAlign
import app.state.runtime.textAlign

fun TextAlignment(value: Int): TextAlign = textAlign(value)
