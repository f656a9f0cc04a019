package common

import androidx.compose.runtime.MutableState

/** The reason dialog's submit ([kind] 21): hands the picked reason to [onSubmit]. */
class ActionLambdas(val kind: Int, val onSubmit: ((String) -> Unit)?, val reason: MutableState<String>) : () -> Unit {
    override fun invoke() {
        onSubmit?.invoke(reason.value)
    }
}
