// The ELD output list's header body that app/belrovan/signing/DvirScreenLambda (case 4) wraps: its compiled body is in no
// file of the tree; declared with the constructor case 4 calls. Nothing constructs case 4, so no path reaches it.
package app.ui.common

import android.content.Context
import evviro.EvviRoViewModel

class ScreenHeaderContent(private val kind: Int, private val context: Context, private val viewModel: EvviRoViewModel)
