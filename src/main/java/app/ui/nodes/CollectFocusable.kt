package app.ui.nodes

import androidx.compose.ui.focus.FocusState
import app.ui.focus.FocusStates
import app.ui.focusable.FocusableHolder

/** The focus state of an enabled focusable node: the node's own when it has one, otherwise inactive. */
fun collectFocusable(holder: FocusableHolder): FocusState = (holder as? FocusState) ?: FocusStates.inactive
