/*
 * Holds a list of provider objects of any type; EMPTY holds none.
 */
package app.screen

data class ScreenLifecycleHooks(
    val providers: List<Any>,
) {
    companion object {
        val EMPTY = ScreenLifecycleHooks(listOf())
    }
}
