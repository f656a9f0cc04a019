package adverse

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caltafen.domain.model.AdverseData
import com.caltafen.domain.repository.AnaliticsHelper

/** What the adverse-driving dialog reports to: the callback that takes the entered reason, and the analytics it sends. */
class AdverseDialogModel(val onAdverse: (AdverseData) -> Unit, val analiticsHelper: AnaliticsHelper)

/** The adverse-driving dialog: its model and whether it shows. */
class AdverseDialogState(val model: AdverseDialogModel, val visible: MutableState<Boolean> = mutableStateOf(false))
