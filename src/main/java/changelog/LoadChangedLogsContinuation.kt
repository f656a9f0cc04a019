/*
 * Fetches the changed-log list through the model's use case, and the result is not stored.
 */
package changelog

internal class LoadChangedLogsContinuation(private val viewModel: DailyLogViewModel) {
                                    suspend operator fun invoke() {
                                        viewModel.changedLogListUseCase.invoke()
                                    }
                                }
