package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.dralator.app.MainActivity

/**
 * The screen on top of the stack; while it is shown, the activity's navigation events move the
 * stack.
 */
@Composable
fun MainScreenHost(activity: MainActivity) {
    val navigator = LocalNavigator.currentOrThrow
    LaunchedEffect(navigator) { NavigatorCollector(activity, navigator).run() }
    CurrentScreen()
}
