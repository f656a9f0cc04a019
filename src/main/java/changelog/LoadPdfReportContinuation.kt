/*
 * Loads the changed-log reports for one date and writes them into the model's Compose state.
 */
package changelog

import com.caltafen.domain.model.DataState
import dates.toServerDate

internal class LoadPdfReportContinuation(private val viewModel: DailyLogViewModel,
                                                            private val selectedDate: String) {
                                suspend operator fun invoke() {
                                    // selectedDate goes through toServerDate before the request,
                                    // so callers pass the screen's own date string.
                                    val state = viewModel.pdfReportUseCase.getChangedLogsPdf(
                                        toServerDate(selectedDate)
                                    )
                                    // Error and Success both clear loading. Loading changes
                                    // nothing, so the flag keeps its current value.
                                    when (state) {
                                        is DataState.Error -> {
                                            viewModel.loading.value = (false)
                                        }

                                        DataState.Loading -> {}
                                        is DataState.Success -> {
                                            viewModel.loading.value = (false)
                                            val reports = state.data
                                            // A null list leaves both logs unchanged. A list with
                                            // no entry of a type sets that log to null; for
                                            // example, a list holding only a requested entry sets
                                            // requestedLog to it and activeLog to null.
                                            if (reports != null) {
                                                viewModel.requestedLog.value =
                                                    reports.firstOrNull { it.type == "requested" }
                                                viewModel.activeLog.value =
                                                    reports.firstOrNull { it.type == "active" }
                                            }
                                        }
                                    }
                                }
                            }
