// The icon-button content ScreenContent's branch 4 draws. Its body exists nowhere in the tree; the branch is reached by no path.
package app.ui.common

object CommonLambdas {
    @JvmField val iconContent: Any = { _: Any?, _: Any? -> throw UnsupportedOperationException() }
}
