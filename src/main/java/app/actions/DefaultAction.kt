package app.actions

/** Merged no-argument callbacks; [kind] selects one. Kind 15, the home screen's message dialogs' dismiss, does nothing. */
class DefaultAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
