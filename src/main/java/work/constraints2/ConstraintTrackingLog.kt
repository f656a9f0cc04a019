/*
 * Holds one log tag for constraint-tracking work, built with WorkManager's Logger.tagWithPrefix.
 */
package work.constraints2

import androidx.work.Logger

internal object ConstraintTrackingLog {
    val tag = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
