package compose.internal

/**
 * Merged no-argument callbacks; [kind] selects one. Kind 14 is the chat's read-flags answer,
 * which needs nothing done (ScreenCallback wraps it).
 */
class ConfigLambda(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
