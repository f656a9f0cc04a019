// The analog time picker's state (a: the time picker state it wraps): stands in for material3's internal AnalogTimePickerState.
package h0

import androidx.compose.material3.TimePickerState

class d_2(@JvmField val a: TimePickerState)
