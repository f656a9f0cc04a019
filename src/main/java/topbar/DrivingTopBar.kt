package topbar

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.ui.popup.DrivingScreenModel
import app.ui.popup.RoadReports
import com.dralator.app.eld.IBleListener

/**
 * The driving pop-up's top bar: the idle alert while the truck idles too long, and the road
 * reports (nearby ones to answer, Report) once the pop-up's start has shown them.
 */
fun DrivingTopBar(
    isNight: Boolean,
    showIdleAlert: State<*>,
    screenModel: DrivingScreenModel,
    context: Context,
    bleListener: IBleListener,
): (Composer, Int) -> Unit = { composer, _ ->
    composer.call {
        Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
            if (showIdleAlert.value == true) {
                Text("The engine is idling", Modifier.padding(horizontal = 12.dp), color = Color(0xFFEB5757))
            }
            if (screenModel.isReportsVisible.value) {
                RoadReports(screenModel)
            }
        }
    }
}
