// Compose runtime tooling's LocalInspectionTables (a null-default local, read by StateInitializer only to load its holder) under its minified name.
package w0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.LocalInspectionTables

object c_2 {
    @JvmField val a: ProvidableCompositionLocal<MutableSet<CompositionData>?> = LocalInspectionTables
}
