// The side sheet's DismissDialog content under its compiled name (kind 8): its question, in the body style of a compact or a wide screen.
package dialogs

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.state.runtime.call

class DismissContentLambda(private val compact: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Text("Dismiss this notice?", style = if (compact) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodyLarge)
    }
}
