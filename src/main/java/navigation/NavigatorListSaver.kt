package navigation

import androidx.compose.runtime.saveable.SaverScope

import app.navigation.Navigator

/**
 * Saves the current navigation stack list for restoration.
 */
class NavigatorListSaver : Function2<SaverScope, Navigator, Any> {
    override fun invoke(saverScope: SaverScope, navigator: Navigator): Any {
        // The stack list itself is the saved value, so its entries must be storable by the
        // saveable state registry.
        return navigator.items
    }

    companion object {
        val Saver = NavigatorListSaver()
    }
}
