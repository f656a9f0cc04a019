package app.actions

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** The animation scale of a coroutine context (its MotionDurationScale's factor; 1 when it has none). */
fun resolve(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
