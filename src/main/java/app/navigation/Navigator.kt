// Voyager's Navigator under the name compiled code in the tree gives it (navigation/DeferredAction.kt), with the constructor that code calls: no key (a fresh one is made).
package app.navigation

import androidx.compose.runtime.saveable.SaveableStateHolder
import cafe.adriel.voyager.core.screen.Screen
import java.util.UUID

typealias Navigator = cafe.adriel.voyager.navigator.Navigator

@OptIn(cafe.adriel.voyager.core.annotation.InternalVoyagerApi::class)
fun Navigator(screens: List<Screen>, stateHolder: SaveableStateHolder, disposeBehavior: DisposeBehavior, parent: Navigator?): Navigator =
    cafe.adriel.voyager.navigator.Navigator(
        screens,
        UUID.randomUUID().toString(),
        stateHolder,
        disposeBehavior,
        parent,
    )
