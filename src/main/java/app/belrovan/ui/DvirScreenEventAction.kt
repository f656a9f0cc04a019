package app.belrovan.ui

/** Answers a DVIR request: once it returns, the view model carries out [eventAction]. */
class DvirScreenEventAction(
    private val viewModel: DvirViewModel,
    private val eventAction: DvirViewModel.DvirEventAction,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        viewModel.onEvent(eventAction)
    }
}
