// foundation's TextFieldScrollerPosition (orientation, scroll offset) under its minified name: a library internal that no path of the program reaches (app/support/ActionLambda case 6, its saver's restore).
package Q

import androidx.compose.foundation.gestures.Orientation

class H0_2(orientation: Orientation, offset: Float)
