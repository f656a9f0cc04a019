// Compose ui's dialog window (DialogWrapper, its updateParameters(onDismissRequest, properties, layoutDirection) as submit) under the name navigation/DeferredAction's case 2 gives it: a library internal that no path of the program reaches.
package feedback

import mode.ThemeModeValue

abstract class FeedbackSubmitCollector {
    abstract fun submit(onDismissRequest: () -> Unit, properties: SubmitCoroutine, layoutDirection: ThemeModeValue)
}
