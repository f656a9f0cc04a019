// foundation's text selection colours local (what material's text fields provide) under its minified holder.
package c0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors

object a1 {
    @JvmField val a = LocalTextSelectionColors
}
