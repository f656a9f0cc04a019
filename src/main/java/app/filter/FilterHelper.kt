// The daylight-saving check under the holder name TextUtils2 calls it by: eld.util.LogUtilsKt's.
package app.filter

import com.caltafen.domain.repository.IPreference
import eld.util.isDaylightSavingTime
import org.joda.time.DateTime

object FilterHelper {
    fun isDaylightSavingTime(date: DateTime, preference: IPreference): Boolean = date.isDaylightSavingTime(preference)
}
