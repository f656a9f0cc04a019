// A composition local as compiled Java calls it (C_2.a): a is ProvidableCompositionLocal.provides under its minified name.
package app.belrovan

import androidx.compose.runtime.ProvidedValue

class ProvidableCompositionLocal<T>(private val local: androidx.compose.runtime.ProvidableCompositionLocal<T>) {
    fun a(value: T): ProvidedValue<T> = local provides value
}
