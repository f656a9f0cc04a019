// The log row's helpers as the daily log list calls them (LogItemRenderer), on the log utilities that hold them.
package app.util

import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus as statusOf
import com.caltafen.domain.repository.IPreference
import com.dralator.app.commons.isDriveStatus
import eld.util.formatTimeWithZone as formatWithZone
import eld.util.parseDateWithZone as parseWithZone

/** A log time (ISO) as hh:mm a in the driver's time zone. */
fun formatTimeWithZone(date: String, preference: IPreference): String = date.formatWithZone(preference)

fun getLogStatus(log: Log): String = log.statusOf()

/** Driving, personal conveyance and yard move: statuses still running on the truck. */
fun isActiveStatus(status: String): Boolean = status.isDriveStatus()

/** Midnight of a dd-MM-yyyy date in the driver's time zone (ISO), as the timer log rows read a log's day. */
fun parseDateWithZone(date: String, preference: IPreference): String = date.parseWithZone(preference)
