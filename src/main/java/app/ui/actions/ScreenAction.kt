// The image viewer's top-bar action (ScreenContent's branch 6). Its body exists nowhere in the tree; the branch is reached by no path.
package app.ui.actions

import app.belrovan.ImageDataHolder

class ScreenAction(private val model: ImageDataHolder, private val index: Int) : () -> Unit {
    override fun invoke() = throw UnsupportedOperationException()
}
