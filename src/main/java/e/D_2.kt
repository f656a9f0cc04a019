// androidx.activity's OnBackPressedDispatcherOwner under its minified name (its dispatcher, b: app.state.runtime's ActivityCalls).
package e

import androidx.activity.OnBackPressedDispatcherOwner

typealias D_2 = OnBackPressedDispatcherOwner
