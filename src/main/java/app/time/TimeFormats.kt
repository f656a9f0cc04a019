package app.time

import com.caltafen.domain.repository.IPreference
import eld.util.formatTimeWithZone as formatWithZone

/** A log time (ISO) as a clock time in the driver's time zone (eld.util). */
fun String.formatTimeWithZone(preference: IPreference): String = formatWithZone(preference)
