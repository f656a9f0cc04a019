/*
 * Holds the arguments for one of two log views and renders that view when invoked. Mode 0 renders
 * DailyOnlyLogBody and mode 1 calls a_2.k. Both constructors write into the same fields, several
 * of them untyped, so invoke casts each field back to the type that its mode's constructor stored
 * there.
 */
package app.ui.compose2

import android.content.Context
import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.logs.DailyOnlyLogBody
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.IPreference

class LogDialogContent {
    val mode: Int
    /**
     * Holds a nullable DailyOnlyLogResponse in mode 0 and a Log in mode 1.
     */
    val log: Any?
    val context: Context?
    val modifier: Any?
    val flag: Boolean
    /**
     * Holds the Dp size in mode 0 and the dismiss callback in mode 1; the casts in invoke rely on
     * this pairing.
     */
    val onDismiss: Any?
    val iPreference: IPreference
    val timeRestricted: Int
    val restart: Int

    constructor(
        dailyOnlyLog: DailyOnlyLogResponse?, context: Context?, modifier: Modifier?, flag: Boolean, size: Dp?,
        iPreference: IPreference, timeRestricted: Int, restart: Int
    ) {
        this.mode = 0
        this.log = dailyOnlyLog
        this.context = context
        this.modifier = modifier
        this.flag = flag
        // The size is kept in onDismiss, and mode 0 of invoke reads it back as Dp?.
        this.onDismiss = size
        this.iPreference = iPreference
        this.timeRestricted = timeRestricted
        this.restart = restart
    }

    constructor(
        log: Log, context: Context, iPreference: IPreference, flag: Boolean, onChange: ((Any?) -> Unit)?,
        onDismiss: () -> Unit, timeRestricted: Int, restart: Int
    ) {
        this.mode = 1
        this.log = log
        this.context = context
        this.iPreference = iPreference
        this.flag = flag
        // onChange goes into the modifier field, and mode 1 casts it back to a nullable callback.
        this.modifier = onChange
        this.onDismiss = onDismiss
        this.timeRestricted = timeRestricted
        this.restart = restart
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            // context may be null on this path because the mode 0 constructor accepts a nullable
            // Context.
            0 -> DailyOnlyLogBody(
                log as DailyOnlyLogResponse?,
                context,
                modifier as Modifier?,
                flag,
                onDismiss as Dp?,
                iPreference
            )
            else -> a_2.k(
                log as Log,
                context!!,
                iPreference,
                flag,
                modifier as ((Any?) -> Unit)?,
                onDismiss as () -> Unit
            )
        }
    }
}
