/*
 * Runs one of several unrelated UI and runtime actions as a no-argument callable, choosing the
 * action by caseIndex and taking its two inputs from first and second. Each case casts first and
 * second to the types it expects, so a caseIndex paired with the wrong arguments fails with a
 * ClassCastException at the first cast. The actions move a value between holders, commit or send
 * DVIR defect data, handle login and chat events, sign report dates, clear a signpad, and scan
 * composition data. Most cases return Unit, but case 4 returns a state and case 9 returns a search
 * result.
 */
package app.state.runtime

import app.chat.ui2.ChatCallback
import app.chat.ui2.MessageScreenModel
import app.chat.ui2.PlayAudioRoutine
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.AppService
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DefectsData
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.repository.DateHelper
import com.dralator.app.ui.login.LoginActivity
import app.login.getViewModel
import dailyreport.DailyReportViewModel
import dailyreport.SignDatesCoroutine
import dvir.CreateDvirScreenModel
import app.caltevik.SendDvirCoroutine
import app.lanleria.CreateDvirScreen
import reportscreen.DailyReportScreen
import signpad.SignpadViewModel
import kotlin.jvm.internal.Ref

/**
 * caseIndex is fixed at construction, so an instance performs the same action every time it is
 * invoked.
 */
class ActionDispatcher(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Walks the occupied slots of the set and reports every element to the composition
                val set = this.first as x.I_2
                // elements and metadata run in parallel: metadata word i covers the eight element
                // slots starting at i * 8, one byte per slot, lowest byte first.
                val elements = set.b
                val metadata = set.a
                // A metadata array with fewer than two words makes lastIndex negative, so nothing
                // is reported.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // Only words that pass this whole-word mask test are scanned byte by byte,
                        // and any other word is skipped entirely.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 on lastIndex
                            // itself: for index 3 and lastIndex 3, (0).inv() is -1, which shifted
                            // right unsigned by 31 gives 1, so 8 - 1 = 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low byte below 128 marks the slot as occupied, and shifting
                                // the word by 8 after each slot brings the next slot's byte down.
                                if ((word and 255L) < 128L) {
                                    val element = elements[(index shl 3) + j]
                                    val composition = this.second as PrivoNixScreenModel
                                    composition.recordRead(element)
                                }
                                word = word shr 8
                            }
                            // A word scanned with fewer than eight slots can only be the one at
                            // lastIndex, so the walk ends there.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (index == lastIndex) {
                            return Unit
                        }
                        index++
                    }
                }
                return Unit
            }

            1 -> {
                val target = this.first as ValueHolder<Any?>
                val source = this.second as ValueHolder<Any?>
                // The target receives the value and the source is emptied, and the !! throws if
                // the source holds null, leaving both holders unchanged.
                val value = source.value!!
                target.value = value
                source.value = null
                return Unit
            }

            2 -> {
                val screenModel = this.first as CreateDvirScreenModel
                val dialogShown = this.second as ValueHolder<Any?>

                // Copies each unit defect's dialog selection into its checked flag and stores a
                // fresh list in the holder, so the dialog choices become the committed ones, and
                // the trailer defects get the same treatment below.
                val unitDefects = screenModel.unitDefects
                val iterable = unitDefects.value as Iterable<DefectsData>
                val collection = ArrayList<DefectsData>(g7.t.E(iterable))
                for (item in iterable) {
                    item.setChecked(item.getCheckedDialog())
                    collection.add(item)
                }
                unitDefects.value = collection

                val trailerDefects = screenModel.trailerDefects
                val iterable1 = trailerDefects.value as Iterable<DefectsData>
                val collection2 = ArrayList<DefectsData>(g7.t.E(iterable1))
                for (item in iterable1) {
                    item.setChecked(item.getCheckedDialog())
                    collection2.add(item)
                }
                trailerDefects.value = collection2

                // The dialog is closed only after both lists are committed, and then the save tap
                // is logged.
                dialogShown.value = false

                val saveButton = AnalyticsEvents.CreateDvirPage.Dialog.DefectList.getSaveButton()
                screenModel.analiticsHelper.send(saveButton)

                return Unit
            }

            3 -> {
                val screenModel = this.first as CreateDvirScreenModel
                val screen = this.second as CreateDvirScreen
                // A non-null dvir means an existing report is being edited, and hasDvir goes to
                // the send coroutine and decides whether a fixed date is filled in.
                val dvir = screen.dvir
                val hasDvir = dvir != null
                val list = ArrayList<DefectsData>()
                list.clear()

                // Only defects whose checked flag is true are sent, unit defects first and trailer
                // defects after them, and a null flag counts as unchecked.
                val iterable = screenModel.unitDefects.value as Iterable<DefectsData>
                val collection = ArrayList<DefectsData>()
                for (element in iterable) {
                    if (element.getChecked() == true) {
                        collection.add(element)
                    }
                }
                list.addAll(collection)

                val iterable2 = screenModel.trailerDefects.value as Iterable<DefectsData>
                val collection2 = ArrayList<DefectsData>()
                for (element2 in iterable2) {
                    if (element2.getChecked() == true) {
                        collection2.add(element2)
                    }
                }
                list.addAll(collection2)

                // The casts require both note holders to contain a String, so a null note fails
                // here.
                val driverNote = screenModel.driverNote.value as String
                val mechanicNote = screenModel.mechanicNote.value as String

                val dateHelper: DateHelper = screenModel.dateHelper
                val dateTime = dateHelper.getDateTime().toString()

                val address = TrackingPref.getAddress()
                val coordinates = Coordinates(TrackingPref.getLastLat(), TrackingPref.getLastLng())
                val loadLastOdometrStat = screenModel.preferences.loadLastOdometrStat()

                // fixedDate carries the current time only when editing, and a new report sends
                // null.
                val fixedDate = if (hasDvir) {
                    dateHelper.getDateTime().toString()
                } else {
                    null
                }

                val data = DvirData(
                    null, "No defects", driverNote, list, mechanicNote, dateTime, fixedDate, address,
                    null, null, coordinates, loadLastOdometrStat, null, null, null, null
                )

                // When editing, id, fixed date, coordinates, odometer, date and status are copied
                // from the existing dvir, replacing the values read above for those fields,
                // fixedDate included.
                if (dvir != null) {
                    data.setId(dvir.getId())
                    data.setFixedDate(dvir.getFixedDate())
                    data.setCoordinates(dvir.getCoordinates())
                    data.setOdometr(dvir.getOdometr())
                    data.setDate(dvir.getDate())
                    data.setStatus(dvir.getStatus())
                }

                // The finished DvirData and hasDvir are passed in a SendDvirCoroutine to K8.B_2.z,
                // with f8.f_2.n(screenModel) as its first argument.
                K8.B_2.z(
                    f8.f_2.n(screenModel),
                    null,
                    null,
                    SendDvirCoroutine(screenModel, data, hasDvir, null),
                    3
                )
                return Unit
            }

            4 -> {
                val firstText = this.first as String
                val secondText = this.second as String
                // True only when both strings are non-empty, so for "a" and "" the state holds
                // false.
                return States.stateOf(firstText.length > 0 && secondText.length > 0)
            }

            5 -> {
                val activity = this.first as LoginActivity
                val service = this.second as AppService

                // The chosen service becomes the login view model's selectedService value.
                activity.getViewModel().selectedService.value = service
                return Unit
            }

            6 -> {
                val activity = this.first as LoginActivity

                activity.getViewModel()
                return Unit
            }

            7 -> {
                val data = this.first as ChatData
                val viewModel = this.second as MessageScreenModel

                // A message without audio does nothing, and otherwise the loading flag is reset
                // and the new job is stored on the view model so the next tap can stop it first.
                val audio = data.getAudio()
                if (audio != null) {
                    // Cancel any playback that is still running before starting a new one
                    viewModel.job?.d(null)

                    viewModel.isLoading.value = false
                    viewModel.job = K8.B_2.z(
                        f8.f_2.n(viewModel),
                        null,
                        null,
                        PlayAudioRoutine(viewModel, audio, null),
                        3
                    )
                }

                return Unit
            }

            8 -> {
                val viewModel = this.first as MessageScreenModel
                val suggestion = this.second as String

                // The suggestion event is sent on every tap, even when the suggestion is empty and
                // no message goes out.
                val suggestionButtons = AnalyticsEvents.ChatPage.getSuggestionButtons()
                viewModel.analiticsHelper.send(suggestionButtons)

                if (suggestion.length > 0) {
                    // A non-empty suggestion is sent as a chat message of type "text".
                    val chatData = ChatData(suggestion, "text", 0, 0, null, null, null, null, null)
                    viewModel.sendMessage(chatData, ChatCallback(viewModel, 4))
                }
                return Unit
            }

            9 -> {
                val composer = (this.first as w0.b_2).m
                val target = this.second
                // result keeps this default when tracking is off or no group matches the target.
                var result: Any? = g7.z_2.m

                if (composer.trackingEnabled) {
                    val table = composer.groupTable
                    val reader = table.openReader()
                    var found: w0.g_2? = null
                    try {
                        // Finds the first group whose aux value or one of whose slots holds the target
                        var index = 0
                        search@ while (index < table.groupsSize) {
                            if (reader.hasAux(index)) {
                                val aux = reader.aux(index)
                                // A match is either the target itself or a ValueWrapper whose
                                // wrapped value is the target, compared by identity, and a match
                                // on the aux value records a null slot.
                                if (aux === target || (aux as? ValueWrapper)?.wrapped === target) {
                                    found = w0.g_2(index, null)
                                    break
                                }
                            }
                            val groups = reader.groups
                            val start = GroupLayout.dataIndex(groups, index)
                            val next = index + 1
                            // The slot count is the int at next * 5 + 4 in groups minus this
                            // group's data start, or slotsEnd minus it for the last group, so with
                            // a start of 10 and 14 stored there, slots 0 to 3 are checked.
                            val slotCount = (if (next < reader.groupsCount) groups[next * 5 + 4] else reader.slotsEnd) - start
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.slot(index, slot)
                                if (value === target || (value as? ValueWrapper)?.wrapped === target) {
                                    found = w0.g_2(index, slot)
                                    break@search
                                }
                                slot++
                            }
                            index = next
                        }
                    } finally {
                        // Closing in finally releases the reader even when the search throws.
                        reader.close()
                    }
                    if (found != null) {
                        val group = found.a
                        val slotIndex = found.b
                        // Tracking is checked again before the second reader opens, and if it is
                        // off by then, result keeps its default going into the combination below.
                        if (composer.trackingEnabled) {
                            val secondReader = table.openReader()
                            try {
                                result = g7.o_2.s(secondReader, group, slotIndex)
                            } finally {
                                secondReader.close()
                            }
                        }
                        // The found result and composer.collectedEntries() are both passed to
                        // g7.q_2.n0, and its return value is what invoke returns.
                        result = g7.q_2.n0(composer.collectedEntries() as Iterable<*>, result as Collection<*>)
                    }
                }
                return result
            }

            10 -> {
                val viewModel = this.first as DailyReportViewModel
                val dates = arrayOfNulls<String>(1)
                val screen = this.second as DailyReportScreen

                val event = AnalyticsEvents.DailyReportPage.getSignButton()
                viewModel.analiticsHelper.send(event)
                // The screen's date must be an UnsignedDates, and the !! throws when it is null
                // after the sign event has already been sent.
                val unsignedDates = screen.date as UnsignedDates?
                dates[0] = unsignedDates!!.getDate()
                // The single date is wrapped into a list and handed to SignDatesCoroutine.
                val list = g7.s_2.v(*dates)
                K8.B_2.z(
                    f8.f_2.n(viewModel), null, null, SignDatesCoroutine(viewModel, list, null), 3
                )
                return Unit
            }

            else -> {
                // Any caseIndex not matched above lands here, so an unknown index is treated as
                // the signpad clear action and its arguments are cast accordingly.
                val viewModel = this.first as SignpadViewModel
                val ref = this.second as Ref.ObjectRef<*>
                val event = AnalyticsEvents.SignpadPage.getClearButton()

                viewModel.analiticsHelper.send(event)

                // The clear event is always sent, but the signature in ref is touched only when
                // present.
                val signature = ref.element as i4.c_2?
                if (signature != null) {
                    signature.c()
                    signature.o = true
                }
                return Unit
            }
        }
    }
}
