// The owner of the range state that app/actions/DeferredAction case 0 updates: a library class of a merged lambda not identified, that no path of the program reaches (nothing constructs that case).
package app.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class SliderHost {
    abstract fun UpdateSliderCoroutine(scope: CoroutineScope, start: Number, end: Number): Job
}
