// The DVIR reminder's Skip for now action (ScreenContent's branch 11). Its body exists nowhere in the tree; the branch is reached by no path.
package app.ui.dialog

class DialogAction(private val index: Int) : () -> Unit {
    override fun invoke() = throw UnsupportedOperationException()
}
