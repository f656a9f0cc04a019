// stringResource under the readable holder compiled code names (P0.c_2.R).
package strings

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = P0.c_2.R(id, composer)
}
