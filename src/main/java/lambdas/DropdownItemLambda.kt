// A dropdown item's tap under the name DropdownAlertLambda's list (kind 0) gives it: picks the item, then closes the menu.
package lambdas

import com.caltafen.domain.model.ComponentInfo

class DropdownItemLambda(
    private val onSelect: (Any?) -> Any?,
    private val item: ComponentInfo,
    private val onClose: (Any?) -> Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(item)
        onClose(false)
    }
}
