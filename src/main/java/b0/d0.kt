@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")
// A selection handle's position provider (the handle position its selection manager gives), under its minified name.
package b0

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

class d0(private val manager: c0_2, private val isStartHandle: Boolean) : OffsetProvider {
    override fun provide(): Offset {
        val packed = manager.k(isStartHandle)
        return Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
