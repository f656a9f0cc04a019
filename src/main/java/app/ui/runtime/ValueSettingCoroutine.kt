package app.ui.runtime

/** Publishes [source] on [holder] while its flow is collected, and clears it afterwards. */
class ValueSettingCoroutine(
    @JvmField val holder: StateHolder,
    @JvmField val source: StateSource
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            holder.state.setValue(source)
            source.flow.collect()
        } finally {
            // Runs even on failure or cancellation, so the source never stays published.
            holder.state.setValue(null)
        }
    }
}
