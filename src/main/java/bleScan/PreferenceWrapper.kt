package bleScan

import com.caltafen.domain.repository.IPreference

/** The road reports' store, on the app's preferences (the driving screen's reports). */
class PreferenceWrapper(val preference: IPreference)
