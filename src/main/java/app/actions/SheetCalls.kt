// The members app/actions/DeferredAction cases 3, 4 and 8 call on material3's SheetState (ModalBottomSheet's motion specs and back dismissal), its anchored draggable state, the keyboard controller and a launched Job, mapped to the libraries' API.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.actions

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.state.runtime.h
import app.ui.runtime.DispatchLambda
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

var SheetState.dragSpec: AnimationSpec<Float>
    get() = anchoredDraggableMotionSpec
    set(value) { anchoredDraggableMotionSpec = value }
var SheetState.showSpec: FiniteAnimationSpec<Float>
    get() = showMotionSpec
    set(value) { showMotionSpec = value }
var SheetState.hideSpec: FiniteAnimationSpec<Float>
    get() = hideMotionSpec
    set(value) { hideMotionSpec = value }

val SheetState.anchorState: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState
val AnchoredDraggableState<SheetValue>.valueState: State<SheetValue> get() = h
internal fun AnchoredDraggableState<SheetValue>.anchors(): DraggableAnchors<SheetValue> = anchors

/** The anchors' positions by value. */
internal val DraggableAnchors<SheetValue>.positions: Map<SheetValue, Float>
    get() = SheetValue.entries.filter { hasAnchorFor(it) }.associateWith { positionOf(it) }

/** The keyboard handle's release: the keyboard hides. */
fun SoftwareKeyboardController.dispose() = hide()

/** A completion handler given as the merged lambda class (its Throwable? case). */
fun Job.invokeOnCompletion(handler: DispatchLambda): DisposableHandle = invokeOnCompletion { handler(it) }
