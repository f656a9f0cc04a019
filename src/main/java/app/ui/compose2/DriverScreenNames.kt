// The palette's packed slots the home body (DriverScreenContent) reads by name: its text and background, and the duty
// statuses' colours (on duty the blue slot, sleeper the orange, off duty the gray, as the day's totals colour them in
// ComposeUiHelpers).
package app.ui.compose2

import app.theme.AppTheme

val AppTheme.text: Long get() = (this as s6.d_2).i

val AppTheme.background: Long get() = (this as s6.d_2).j

val AppTheme.onDuty: Long get() = (this as s6.d_2).c

val AppTheme.sleep: Long get() = (this as s6.d_2).a

val AppTheme.offDuty: Long get() = (this as s6.d_2).e
