// Compose runtime tooling's LocalCompositionErrorContext (a null-default static local, read by StateInitializer only to load its holder) under its minified name (to check: which of the two tooling locals is c_2 and which e_2).
package w0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.tooling.LocalCompositionErrorContext

object e_2 {
    @JvmField val a: ProvidableCompositionLocal<*> = LocalCompositionErrorContext as ProvidableCompositionLocal<*>
}
