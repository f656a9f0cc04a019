// The minified members of androidx.activity's classes that compiled code in the tree calls, each mapped to the library's public API.
package app.state.runtime

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner

/** The owner's onBackPressedDispatcher. */
fun OnBackPressedDispatcherOwner.b(): OnBackPressedDispatcher = onBackPressedDispatcher
