// Compose's TextInclusionStrategy under its minified name (`b`, the strategy a rect-to-range lookup takes).
package app.codec

import androidx.compose.ui.text.TextInclusionStrategy

object I_2 {
    /** TextInclusionStrategy.ContainsCenter. */
    @JvmField
    val b: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}
