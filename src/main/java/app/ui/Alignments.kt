// Compose's Alignment constants under a second readable name (rowVertical: a row's default, Top); the shared ones hand on to ui.Alignments.
package app.ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val topStart: Alignment = ui.Alignments.topStart
    @JvmField val top: Alignment.Vertical = ui.Alignments.top
    @JvmField val rowVertical: Alignment.Vertical = ui.Alignments.top
    @JvmField val centerVertically: Alignment.Vertical = ui.Alignments.centerVertically
    @JvmField val start: Alignment.Horizontal = ui.Alignments.start
    @JvmField val centerHorizontally: Alignment.Horizontal = ui.Alignments.centerHorizontally
}
