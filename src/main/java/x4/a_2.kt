// The minified holder x4.a_2: datatransport's priority of a stored number (PriorityMapping.valueOf).
package x4

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

object a_2 {
    @JvmStatic
    fun b(value: Int): Priority = PriorityMapping.valueOf(value)
}
