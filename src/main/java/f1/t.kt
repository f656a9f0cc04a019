// Compose's SemanticsProperties keys under their minified name: l IsTraversalGroup, v IsPopup, z IsDialog.
package f1

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object t {
    @JvmField val l: SemanticsPropertyKey<Boolean> = SemanticsProperties.IsTraversalGroup
    @JvmField val v: SemanticsPropertyKey<Unit> = SemanticsProperties.IsPopup
    @JvmField val z: SemanticsPropertyKey<Unit> = SemanticsProperties.IsDialog
}
