/*
 * Holds the inspection screen's shared state: the navigator the jobs use, the analytics helper and
 * the offline dialog flag. onAction routes each click through InspectionClickAction.
 */
package ui.inspection

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper

class  InspectionScreenModel(

    val navigator: AppNavigator,
     val analiticsHelper: AnaliticsHelper,
) : ScreenModel
{
    // Set true by actions 3, 4 and higher when offline, and reset to false by action 1.
    val showDialog: MutableState<Boolean> = mutableStateOf(false)

    /** The menu's clicks in the form the screen sends them (InspectionClickAction's actions). */
    fun onAction(action: Int) = InspectionClickAction(this, action)()

    override fun onDispose() {
        Log.e("InspectionScreenModel", "onDispose")
    }
    init {
        Log.e("InspectionScreenModel", "init")
    }
}
