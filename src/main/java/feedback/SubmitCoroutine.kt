// Compose ui's DialogProperties under the name navigation/DeferredAction gives it.
package feedback

typealias SubmitCoroutine = androidx.compose.ui.window.DialogProperties
