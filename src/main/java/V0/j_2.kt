// Compose's ContentScale constants under their minified name: a Fit, b FillHeight, c FillWidth.
package V0

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField val a: ContentScale = ContentScale.Fit
    @JvmField val b: ContentScale = ContentScale.FillHeight
    @JvmField val c: ContentScale = ContentScale.FillWidth
}
