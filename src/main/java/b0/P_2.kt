// A key command's view of a text field (g its text, f its selection packed as TextRange packs it; b/c the end/start of the cursor's line, d/e the next/previous word boundary): stands in for foundation's internal TextFieldPreparedSelection.
package b0

import androidx.compose.ui.text.AnnotatedString
import java.text.BreakIterator

class P_2(@JvmField val g: AnnotatedString, @JvmField val f: Long) {
    private val cursor: Int get() = (f and 0xffffffffL).toInt()

    fun b(): Int? = g.text.indexOf('\n', cursor).let { if (it < 0) g.text.length else it }
    fun c(): Int? = g.text.lastIndexOf('\n', cursor - 1) + 1
    fun d(): Int? = words().following(cursor.coerceAtMost(g.text.length)).takeIf { it != BreakIterator.DONE }
    fun e(): Int? = words().preceding(cursor.coerceAtLeast(0)).takeIf { it != BreakIterator.DONE }

    private fun words(): BreakIterator = BreakIterator.getWordInstance().also { it.setText(g.text) }
}
