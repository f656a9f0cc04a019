// The animated alert's semantics under its minified name: announced politely while shown, described by its text.
package app.belrovan

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

class f1_2(private val text: String, private val visible: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (visible) receiver.liveRegion = LiveRegionMode.Polite
        receiver.contentDescription = text
    }
}
