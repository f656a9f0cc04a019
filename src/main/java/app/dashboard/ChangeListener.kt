package app.dashboard

/**
 * Handles log change notifications for the LogbookScreen
 */
class ChangeListener(
    private val index: Int,
    private val owner: LogbookScreen,
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    /**
     * Each change text is forwarded unchanged, together with the owning screen.
     */
    override operator fun invoke(text: String) {
        sendChangedLogs(owner, text, viewModel)
    }
}
