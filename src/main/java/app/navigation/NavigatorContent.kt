package app.navigation

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.NavigatorDisposeBehavior
import cafe.adriel.voyager.navigator.OnBackPressed

/**
 * The screen stack with its first screen; null leaves Voyager's default dispose behaviour and back
 * handling (back pops the stack).
 */
@Composable
fun NavigatorContent(
    screen: Screen,
    disposeBehavior: NavigatorDisposeBehavior?,
    onBackPressed: OnBackPressed,
    content: @Composable (Navigator) -> Unit
) {
    Navigator(
        screen = screen,
        disposeBehavior = disposeBehavior ?: NavigatorDisposeBehavior(),
        onBackPressed = onBackPressed ?: { true },
        content = content
    )
}
