package services

/**
 * Told when the selected service changes.
 */
interface ServiceListener {
    fun onServiceChanged()
}
