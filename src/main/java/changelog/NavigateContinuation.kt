/*
 * Pops the navigator's back stack, either as a suspend call or, through the top-level function, as
 * a coroutine body for a launch.
 */
package changelog

internal class NavigateContinuation(private val viewModel: DailyLogViewModel) {
                                    suspend operator fun invoke() {
                                        viewModel.appNavigator.navigateBack()
                                    }
                                }

/** The back navigation as a coroutine body (the back button's launch). */
internal fun NavigateContinuation(viewModel: DailyLogViewModel, continuation: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { NavigateContinuation(viewModel).invoke() }
