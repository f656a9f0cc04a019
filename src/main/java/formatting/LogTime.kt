package formatting

import app.util.formatTimeWithZone
import com.caltafen.domain.repository.IPreference

/** A log's time in the driver's time zone (app.util.formatTimeWithZone). */
fun formatLogTime(date: String, preference: IPreference): String = formatTimeWithZone(date, preference)
