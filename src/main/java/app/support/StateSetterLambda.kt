package app.support

import androidx.compose.runtime.MutableState

/** Stores the incoming value in [hasFocusState] and forwards it to [callback]; [kind] selects the body. */
class StateSetterLambda(
	val hasFocusState: MutableState<Any?>,
	val callback: (Any?) -> Any?,
	val kind: Int,
) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		// Kind 0 stores and forwards the value itself; every other kind reads variable.a()
		// separately for storing and for forwarding.
		when (kind) {
			0 -> {
				val layoutResult = value as app.codec.K_2
				hasFocusState.value = layoutResult
				callback(layoutResult)
			}

			1 -> {
				val variable = (value as C0.s_2) as C0.t
				hasFocusState.value = variable.a()
				callback(variable.a())
			}

			else -> {
				val variable = (value as C0.s_2) as C0.t
				hasFocusState.value = variable.a()
				callback(variable.a())
			}
		}
		return Unit
	}
}
