// The text selection adjustments under their minified holder: d none, e word, f paragraph.
package b0

import A.B_2

object y_2 {
    @JvmField val d = B_2.None
    @JvmField val e = B_2.Word
    @JvmField val f = B_2.Paragraph
}
