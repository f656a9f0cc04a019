package app.certify

import K8.B_2
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.UnsignedDates
import f8.f_2
import g7.q_2
import g7.t
import v0.p_2

class CertifyAction(val screenModel: CertifyScreenModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val h = screenModel.selectedDates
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
                    // With every date already signed, nothing is launched and the all-signed
                    // dialog is shown instead.
                    if (unsignedDates.isEmpty()) {
                        screenModel.allSignedDialogVisible.value = true
                    } else {
                        val arrayList2 = ArrayList<Any?>(t.E(unsignedDates))
                        val iterator2 = unsignedDates.iterator()
                        while (iterator2.hasNext()) {
                            arrayList2.add(iterator2.next()?.date)
                        }
                        B_2.z(f_2.n(screenModel), null, null, CertifyDates(screenModel, arrayList2, null), 3)
                    }
                } else if (h.size != 1) {
                    // Two or more selected dates go to CertifyDates in one batch.
                    B_2.z(f_2.n(screenModel), null, null, CertifyDates(screenModel, q_2.A0(p_2.e(h).c), null), 3)
                } else {
                    // With exactly one date selected, it must match an entry in dates. Otherwise
                    // NoSuchElementException is thrown and no analytics event is sent.
                    val iterator3 = screenModel.dates.iterator()
                    while (true) {
                        if (iterator3.hasNext()) {
                            val next2 = iterator3.next()
                            if ((next2 as UnsignedDates?)?.date == q_2.X(h)) {
                                B_2.z(f_2.n(screenModel), null, null, CertifyDate(screenModel, next2, null), 3)
                                break
                            }
                        } else {
                            throw NoSuchElementException("Collection contains no element matching the predicate.")
                        }
                    }
                }
                // This runs after every branch, including the all-signed case. With nothing
                // selected, size is 0, so 0 selected and 3 unsigned logs certifySelectedButton.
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
                // Only counts are compared, not which dates were selected. For example, 3 selected
                // of 3 unsigned logs certifyAllButton.
                if (size == arrayList3.size) {
                    screenModel.analytics.send(AnalyticsEvents.CertifyPage.certifyAllButton)
                } else {
                    screenModel.analytics.send(AnalyticsEvents.CertifyPage.certifySelectedButton)
                }
            }
            else -> {
                // The today check is launched without waiting, so the event is sent before it
                // finishes.
                B_2.z(f_2.n(screenModel), null, null, CheckCertifyToday(screenModel, null), 3)
                screenModel.analytics.send(AnalyticsEvents.CertifyPage.certifyForToday)
            }
        }
        return Unit
    }
}
