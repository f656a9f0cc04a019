// Stand-in for voyager-androidx's AndroidScreen (not in Voyager 1.1): a Screen with a unique key; the 1.1 navigator gives every screen its Android lifecycle owner.
package cafe.adriel.voyager.androidx

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey

abstract class AndroidScreen : Screen {
    override val key: ScreenKey = uniqueScreenKey
}
