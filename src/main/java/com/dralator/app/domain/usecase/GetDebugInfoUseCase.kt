/*
 * Builds one comma-separated debug string from a fixed version label, the current app state, then
 * the stored raw ELD data, appended last without a trailing separator.
 */
package com.dralator.app.domain.usecase

import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import javax.inject.Inject

class GetDebugInfoUseCase @Inject constructor(
    private val preferences: IPreference
){
    operator fun invoke(): String {
        var debugInfo = ""
        debugInfo += "AppVersion: 4.7.0,610,"
        debugInfo += "appState: ${AppStatePref.appState},"
        debugInfo += preferences.loadEldRawData()
        return debugInfo
    }

}
