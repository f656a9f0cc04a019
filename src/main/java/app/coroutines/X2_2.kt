// Material 3's TimePickerState under the name the log edit screen's time confirm (DutyDateConfirmAction) imports.
package app.coroutines

typealias X2_2 = androidx.compose.material3.TimePickerState
