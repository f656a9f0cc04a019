package app.ui.focusable

/** A node that may take focus, when enabled. */
interface FocusableHolder {
    val enabled: Boolean
}
