/*
 * Stamps AppStatePref.lastProtruxApiTime with the ddmmyyyy date from preferences, then calls the
 * update use case with nulls sent as empty strings; the stamp is kept even if that call throws.
 */
package app.eld.service

import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.dralator.app.eld.EldService

class ProtruxUpdateRunner(
    private val service: EldService,
    private val id: String?,
    private val value: String?
) {

    suspend fun run() {
        val now = service.preferences.datetime().ddmmyyyy()
        AppStatePref.lastProtruxApiTime = now
        service.getProtruxUpdateUseCase.invoke(id.orEmpty(), value.orEmpty())
    }
}
