package app.eld

/** The host that answers the home screen's ELD button (MainActivity). */
interface EldConnectionListener {
    fun onEldButtonClicked()
}
