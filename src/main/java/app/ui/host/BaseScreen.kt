package app.ui.host

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey

/**
 * The app's screens: each one a Voyager screen with its own key, so two screens of one class (the
 * ScreenContent variants) can stand on the stack together.
 */
abstract class BaseScreen : Screen {
    override val key: ScreenKey = uniqueScreenKey
}
