// A composition local whose default is null, read by StateInitializer only to load its holder: voyager's LocalNavigator under its minified name (to check: which null-default local R8 renamed s2.a_2 is not known).
package s2

import androidx.compose.runtime.ProvidableCompositionLocal
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator

object a_2 {
    @JvmField val a: ProvidableCompositionLocal<Navigator?> = LocalNavigator
}
