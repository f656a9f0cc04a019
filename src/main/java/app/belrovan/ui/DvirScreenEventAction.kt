package app.belrovan.ui

/** Answers a DVIR request: once it returns, the view model carries out [eventAction]. */
class DvirScreenEventAction(
    private val viewModel: DvirViewModel,
    private val eventAction: DvirViewModel.DvirEventAction,
) : (Any?) -> Unit {
    /** Code 1: the daily log list's taps, a Log each. */
    constructor(viewModel: DvirViewModel, code: Int) : this(viewModel, DvirViewModel.DvirEventAction.entries[code])

    override fun invoke(value: Any?) {
        viewModel.onEvent(eventAction, value)
    }
}
