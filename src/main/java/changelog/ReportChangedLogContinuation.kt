/*
 * Starts accepting a date's changed log by pushing the signature screen with the tag "changedLog"
 * and that date.
 */
package changelog

import app.signature.ui.SignatureScreen

internal class ReportChangedLogContinuation(private val viewModel: DailyLogViewModel,
                                                           private val selectedDate: String) {
                                suspend operator fun invoke() {
                                    val signatureScreen: SignatureScreen = SignatureScreen("changedLog", selectedDate)
                                    viewModel.appNavigator.navigate(signatureScreen)
                                }
                            }
