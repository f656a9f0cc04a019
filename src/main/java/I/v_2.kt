// Compose's BoxWithConstraintsScope under its minified name.
@file:JvmName("v_2Kt")
package I

import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias v_2 = BoxWithConstraintsScope
