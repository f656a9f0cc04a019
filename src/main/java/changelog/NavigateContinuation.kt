package changelog

/**
 * Wraps the back navigation as a suspend call so it can run from a coroutine.
 */
internal class NavigateContinuation(private val viewModel: DailyLogViewModel) {
                                    suspend operator fun invoke() {
                                        viewModel.appNavigator.navigateBack()
                                    }
                                }
