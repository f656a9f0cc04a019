/*
 * Appends a repo marker to each log's debug_info, uploads the logs with the current
 * ApiPref.updatelog marker, and replaces that marker with new_() only after the upload succeeds.
 */
package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Log
import kotlinx.coroutines.coroutineScope

suspend fun SysRepositoryImpl.updatelog(data:List<Log>) {

    coroutineScope {

        data.forEach { it.debug_info+= "|repo_update" }

        try {
            sys.updatelog(preferences.loadUserToken(), data,ApiPref.updatelog)
        }catch (e:Exception){
            // Keep the previous marker when the upload fails
            return@coroutineScope
        }

        try {
            ApiPref.updatelog = new_()
        }catch (e:Exception){

        }
    }

}
