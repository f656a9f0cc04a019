// The factory of a clickable modifier (enabled, click label, role, action) that Modifier.composed runs, under its minified name.
package C

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.state.runtime.isDefault
import app.state.runtime.value

class G_2(
    private val enabled: Boolean, private val onClickLabel: String?, private val role: Role?, private val onClick: () -> Any?,
    private val defaults: Int,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        composer.value { Modifier.clickable(enabled || defaults.isDefault(0), onClickLabel, role, onClick = { onClick() }) }
}
