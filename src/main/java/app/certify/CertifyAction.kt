/*
 * Handles the certify bar's button clicks, chosen by kind. Kind 0 certifies all unsigned dates,
 * the selected dates or one selected date by launching the model's certify in its screen-model
 * scope. It then sends an analytics event that depends on whether the selection covers every
 * unsigned date. Any other kind launches CheckCertifyToday and sends the for-today event. It
 * returns Unit.
 */
package app.certify

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.UnsignedDates
import kotlinx.coroutines.launch

class CertifyAction(val screenModel: CertifyScreenModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val h = screenModel.selectedDates
                // With nothing selected, it falls back to the dates whose signed flag is false.
                // Null entries are skipped, because the safe call gives null rather than false.
                if (h.isEmpty()) {
                    // Nothing selected: certify every unsigned date
                    val g = screenModel.dates
                    val arrayList = ArrayList<UnsignedDates?>()
                    val iterator: Iterator<Any?> = g.listIterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if ((next as UnsignedDates?)?.signed == false) {
                            arrayList.add(next)
                        }
                    }
                    val unsignedDates = arrayList
                    // If no unsigned date remains, the all-signed dialog is shown and certify is
                    // not launched.
                    if (unsignedDates.isEmpty()) {
                        screenModel.allSignedDialogVisible.value = true
                    } else {
                        val arrayList2 = ArrayList<String>(unsignedDates.size)
                        val iterator2 = unsignedDates.iterator()
                        while (iterator2.hasNext()) {
                            arrayList2.add(iterator2.next()!!.date)
                        }
                        screenModel.screenModelScope.launch { screenModel.certify(arrayList2) }
                    }
                } else if (h.size != 1) {
                    screenModel.screenModelScope.launch { screenModel.certify(h.toList()) }
                } else {
                    val iterator3 = screenModel.dates.iterator()
                    while (true) {
                        if (iterator3.hasNext()) {
                            val next2 = iterator3.next()
                            if ((next2 as UnsignedDates?)?.date == h.first()) {
                                screenModel.screenModelScope.launch { screenModel.certify(next2!!) }
                                break
                            }
                        } else {
                            // If a single selected date has no match in dates, the click ends with
                            // this exception and the analytics event is not sent.
                            throw NoSuchElementException("Collection contains no element matching the predicate.")
                        }
                    }
                }
                val size = h.size
                val g2 = screenModel.dates
                val arrayList3 = ArrayList<UnsignedDates?>()
                val iterator4: Iterator<Any?> = g2.listIterator()
                while (iterator4.hasNext()) {
                    val next4 = iterator4.next()
                    if ((next4 as UnsignedDates?)?.signed == false) {
                        arrayList3.add(next4)
                    }
                }
                // Example: 3 selected and 3 unsigned dates send certifyAllButton, while 2 selected
                // of 3 unsigned send certifySelectedButton.
                if (size == arrayList3.size) {
                    screenModel.analytics.send(AnalyticsEvents.CertifyPage.certifyAllButton)
                } else {
                    screenModel.analytics.send(AnalyticsEvents.CertifyPage.certifySelectedButton)
                }
            }
            else -> {
                screenModel.screenModelScope.launch { CheckCertifyToday(screenModel) }
                screenModel.analytics.send(AnalyticsEvents.CertifyPage.certifyForToday)
            }
        }
        return Unit
    }
}
