/*
 * Implements a three-argument composable-style function that ignores its list, composer and change
 * flags.
 */
package changelog

import androidx.compose.runtime.Composer

object ChangelogNoOpFunction : Function3<List<*>, Composer, Int, Unit> {
    // Intentionally renders nothing.
    override fun invoke(list: List<*>, composer: Composer, changed: Int) {
    }
}
