// A merged click handler of the compiled screens under its minified name k0.s0_2 (kind 3: the DVIR review form's Next, with the screen it carries).
package k0

import app.caltevik.DefectsViewModel
import app.lanleria.CreateDvirScreen
import app.lanleria.DvirNavigationAction

class s0_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> DvirNavigationAction(first as DefectsViewModel, 1, second as CreateDvirScreen?)()
        }
    }
}
