// An icon's data whose label ScreenContent's branch 0 returns. Its body exists nowhere in the tree; nothing constructs it: reached by no path.
package app.ui.icons

abstract class CompositeIconData {
    abstract val label: String
}
