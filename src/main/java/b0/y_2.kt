@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
// foundation's selection adjustments under their minified holder: d none, e word, f paragraph.
package b0

import androidx.compose.foundation.text.selection.SelectionAdjustment

object y_2 {
    @JvmField val d = SelectionAdjustment.None
    @JvmField val e = SelectionAdjustment.Word
    @JvmField val f = SelectionAdjustment.Paragraph
}
