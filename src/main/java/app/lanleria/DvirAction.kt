// The DVIR reminder's Create DVIR action (ScreenContent's branch 11). Its body exists nowhere in the tree; the branch is reached by no path.
package app.lanleria

class DvirAction(private val state: StateInitializer, private val index: Int) : () -> Unit {
    override fun invoke() = throw UnsupportedOperationException()
}
