// Compose's Alignment constants under a readable name.
package ui

import androidx.compose.ui.Alignment

/**
 * Plain JVM fields, so Java callers read these constants directly without a getter.
 */
object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    /**
     * The Vertical values suit a Row's vertical alignment; the Horizontal ones below suit a
     * Column's horizontal alignment.
     */
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
