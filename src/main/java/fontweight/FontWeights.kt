// Compose's font weights under the readable holder compiled code names.
package fontweight

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold = FontWeight.Bold
    @JvmField val medium = FontWeight.Medium
}
