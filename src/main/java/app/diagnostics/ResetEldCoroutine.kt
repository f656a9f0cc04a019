package app.diagnostics

/**
 * Follows the ELD connection after a reset: the device drops the link while it restarts, and when
 * it is connected again the screen shows that the reset is complete and stops following.
 */
class ResetEldCoroutine(val viewModel: DiagnosticViewModel) : suspend (Boolean) -> Unit {
    private var disconnected = false

    override suspend fun invoke(connected: Boolean) {
        if (!connected) {
            disconnected = true
        } else if (disconnected) {
            viewModel.showDialog.value = true
            viewModel.job?.cancel()
        }
    }
}
