// foundation's TextLinkScope (a text's link annotators) under its minified name: b the text, c the annotators run on it.
package Q

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.AnnotatedString

class N0_2(@JvmField var b: AnnotatedString?) {
    @JvmField val c = mutableStateListOf<(p0_2) -> Unit>()
}
