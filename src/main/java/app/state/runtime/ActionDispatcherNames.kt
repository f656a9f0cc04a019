// The names app/state/runtime/ActionDispatcher.kt reads in its own package: the built classes' members under the
// getter and setter forms its compiled calls use, and Compose runtime names of an older layout.
package app.state.runtime

import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.mutableStateOf
import app.certify.CertifyScreenModel
import app.lanleria.CreateDvirScreen
import app.signature.SignaturePad
import app.signature.ui.SignatureViewModel
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DefectsData
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.model.UnsignedDates

/** The composition that records the reads of a set's elements (case 0): Compose's ControlledComposition. */
typealias PrivoNixScreenModel = ControlledComposition

/** ControlledComposition.recordReadOf(value). */
fun ControlledComposition.recordRead(value: Any?) = recordReadOf(value!!)

/** A state holder whose value moves or is set (a dialog's shown flag): Compose's MutableState. */
typealias ValueHolder<T> = androidx.compose.runtime.MutableState<T>

/** mutableStateOf(value). */
object States {
    fun stateOf(value: Boolean) = mutableStateOf(value)
}

/** A slot value of an older runtime layout that wraps another (runtime 1.12.1's holders are internal): a library internal that no path of the program reaches. */
abstract class ValueWrapper {
    abstract val wrapped: Any?
}

/** The slot table's group layout: five ints a group, the fifth the index of its first slot. */
object GroupLayout {
    fun dataIndex(groups: IntArray, index: Int) = groups[index * 5 + 4]
}

fun DefectsData.getChecked() = checked
fun DefectsData.setChecked(value: Boolean?) { checked = value }
fun DefectsData.getCheckedDialog() = checkedDialog

fun DvirData.getId() = id
fun DvirData.setId(value: Int?) { id = value }
fun DvirData.getFixedDate() = fixedDate
fun DvirData.setFixedDate(value: String?) { fixedDate = value }
fun DvirData.getCoordinates() = coordinates
fun DvirData.setCoordinates(value: Coordinates?) { coordinates = value }
fun DvirData.getOdometr() = odometr
fun DvirData.setOdometr(value: Int?) { odometr = value }
fun DvirData.getDate() = date
fun DvirData.setDate(value: String?) { date = value }
fun DvirData.getStatus() = status
fun DvirData.setStatus(value: String?) { status = value }

fun ChatData.getAudio() = audio

fun TrackingPref.getAddress() = address
fun TrackingPref.getLastLat() = lastLat
fun TrackingPref.getLastLng() = lastLng

fun UnsignedDates.getDate() = date

/** The DVIR being edited on the create screen (null for a new one). */
val CreateDvirScreen.dvir get() = dvirData

fun AnalyticsEvents.CreateDvirPage.Dialog.DefectList.getSaveButton() = saveButton
fun AnalyticsEvents.ChatPage.getSuggestionButtons() = suggestionButtons
fun AnalyticsEvents.DailyReportPage.getSignButton() = signButton
fun AnalyticsEvents.SignpadPage.getClearButton() = clearButton

val CertifyScreenModel.analiticsHelper get() = analytics
val SignatureViewModel.analiticsHelper get() = analytics

/** The pad's clear(). */
fun SignaturePad.c() = clear()

/** The pad's drew flag, set once it was cleared for a new signature. */
var SignaturePad.o: Boolean
    get() = drew
    set(value) { drew = value }
