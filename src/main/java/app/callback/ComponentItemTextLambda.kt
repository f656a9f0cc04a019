// A dropdown item's text under the name DropdownAlertLambda's list (kind 0) gives it: the component's name.
package app.callback

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.state.runtime.call
import com.caltafen.domain.model.ComponentInfo

class ComponentItemTextLambda(private val item: ComponentInfo, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).call { Text(item.name.orEmpty()) }
}
