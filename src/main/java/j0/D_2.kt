@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
// material3's radio button colour tokens under their minified holder: d selected, f unselected, a and b the disabled selected and unselected.
package j0

import androidx.compose.material3.tokens.RadioButtonTokens

object D_2 {
    @JvmField val d = RadioButtonTokens.SelectedIconColor
    @JvmField val f = RadioButtonTokens.UnselectedIconColor
    @JvmField val a = RadioButtonTokens.DisabledSelectedIconColor
    @JvmField val b = RadioButtonTokens.DisabledUnselectedIconColor
}
