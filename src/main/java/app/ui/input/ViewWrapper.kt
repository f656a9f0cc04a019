package app.ui.input

/** A text input's host view. */
interface ViewWrapper {
    val view: android.view.View
}
