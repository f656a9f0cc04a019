// The Int a state holds, as the day buttons read the log day's selected tab (0 Main, 1 Logs, 2 DVIR).
package app.layout

import app.state.runtime.StateHolder

object SizeClasses {
    @JvmStatic fun ordinalOf(state: StateHolder): Int = state.value as Int
}
