/*
 * Gives Compose's alignments under single letters: m to u are the nine two-axis ones, from top
 * start to bottom end; v to x are the three vertical ones and y to A the three horizontal ones.
 */
package x0

import androidx.compose.ui.Alignment

/** Compose's Alignment under its minified name (the firmware update cards' icons and badges). */
object c_2 {
    val m: Alignment = Alignment.TopStart
    val n: Alignment = Alignment.TopCenter
    val o: Alignment = Alignment.TopEnd
    val p: Alignment = Alignment.CenterStart
    val q: Alignment = Alignment.Center
    val r: Alignment = Alignment.CenterEnd
    val s: Alignment = Alignment.BottomStart
    val t: Alignment = Alignment.BottomCenter
    val u: Alignment = Alignment.BottomEnd
    /**
     * v to x are only vertical, so they fit a Row's vertical alignment but not a Box.
     */
    val v: Alignment.Vertical = Alignment.Top
    val w: Alignment.Vertical = Alignment.CenterVertically
    val x: Alignment.Vertical = Alignment.Bottom
    val y: Alignment.Horizontal = Alignment.Start
    val z: Alignment.Horizontal = Alignment.CenterHorizontally
    val A: Alignment.Horizontal = Alignment.End
}
