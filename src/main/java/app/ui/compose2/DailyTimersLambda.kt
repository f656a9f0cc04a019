/*
 * Deferred call object that, when invoked with a Composer, passes its captured modifier and daily
 * timers, plus recomputed flags, to one of two functions of a_2 chosen by kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose2

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.caltafen.domain.model.DailyTimersResponse

class DailyTimersLambda(
    private val modifier: Modifier,
    private val dailyTimers: DailyTimersResponse,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // updateChangedFlags receives the captured flags with the low bit set, e.g. 6 becomes 7;
        // the changed argument passed to invoke is ignored.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> a_2.f(
                modifier,
                dailyTimers,
                composer,
                flags,
            )
            else -> a_2.e(
                modifier,
                dailyTimers,
                composer,
                flags,
            )
        }
    }
}
