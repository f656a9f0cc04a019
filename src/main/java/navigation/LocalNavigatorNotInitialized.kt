/*
 * A function object whose every call throws IllegalStateException with a fixed message;
 * DefaultInstance is one shared instance.
 */
package navigation

class LocalNavigatorNotInitialized : () -> Nothing {
    override fun invoke(): Nothing {
        error("LocalNavigatorStateHolder not initialized")
    }

    companion object {
        val DefaultInstance = LocalNavigatorNotInitialized()
    }
}
