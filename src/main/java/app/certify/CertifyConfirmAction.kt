/*
 * Starts the certify-status load for kind 0, and for any other kind also sends the back-button
 * analytics event first. Both kinds are guarded by the same condition.
 */
package app.certify

import K8.B_2
import N8.z0_2
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.model.certifySigned
import f8.f_2

class CertifyConfirmAction(val owner: CertifyScreen, val screenModel: CertifyScreenModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The load is skipped only when all three hold: the owner is in preview, the
                // stored certify status equals this value, and certifySigned returns false for the
                // current unsigned dates.
                if (!owner.inPreview || screenModel.preferences.loadCertifyStatus() != "force_certify_on_pti" || certifySigned((screenModel.datesRepository.unsignedDatesLiveData as z0_2).value as List<UnsignedDates?>)) {
                    B_2.z(f_2.n(screenModel), null, null, LoadCertifyStatus(screenModel, null), 3)
                }
            }
            else -> {
                if (!owner.inPreview || screenModel.preferences.loadCertifyStatus() != "force_certify_on_pti" || certifySigned((screenModel.datesRepository.unsignedDatesLiveData as z0_2).value as List<UnsignedDates?>)) {
                    screenModel.analytics.send(AnalyticsEvents.CertifyPage.backButton)
                    B_2.z(f_2.n(screenModel), null, null, LoadCertifyStatus(screenModel, null), 3)
                }
            }
        }
        return Unit
    }
}
