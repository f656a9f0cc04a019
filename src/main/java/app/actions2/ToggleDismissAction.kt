/*
 * Zero-argument callback that reports a new flag: kind 1 only ever switches an enabled flag off,
 * and other kinds report its inverse.
 */
package app.actions2

class ToggleDismissAction(
    private val kind:Int,
    private val enabled:Boolean,
    private val onToggle:(Boolean) -> Unit
):() -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                if (enabled) {
                    onToggle(false)
                }
            }
            else -> {
                onToggle(!enabled)
            }
        }
    }
}
