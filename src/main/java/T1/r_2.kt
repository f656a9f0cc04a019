// The R8-merged class T1.r_2 as the driving pop-up builds it (id 23): androidx.core's software keyboard controller of a view (API 30), holding that view in o.
package T1

import android.view.View

class r_2(@JvmField var o: View?, private val id: Int)
