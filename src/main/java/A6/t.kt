// The exit dialog's content under its minified name (kind 7): its question, laid out for landscape or portrait.
package A6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.state.runtime.call

class t(private val isLandscape: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Text("Exit the app?", textAlign = if (isLandscape) TextAlign.Start else TextAlign.Center)
    }
}
