// A merged content body under its minified name: kind 1 is sidesheet.UiUtils.AnimatedCounter's digit (AnimatedContent's content: the character in the captured text style); kind 2 is the driving pop-up's nearby road report (ScreenActions' list): its question (still there?), a tap selecting it and Yes or No answering it through ItemActions.
package K

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.theme.LocalAppColors
import app.ui.popup.DrivingScreenModel
import app.ui.popup.ItemActions

class g_2(private val screenModel: Any?, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 1) {
            (composer as Composer).call { Text(index.toString(), style = screenModel as TextStyle) }
            return Unit
        }
        val model = screenModel as DrivingScreenModel
        (composer as Composer).call {
            val item = model.reportingService.items.getOrNull(index as Int) ?: return@call
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    "${item.reportTitle ?: item.reportType.name} (${item.reportDistance} m): still there?",
                    Modifier.clickable { ItemActions(model, item, 0).invoke() },
                    color = LocalAppColors.current.textPrimary,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { ItemActions(model, item, 1).invoke() }) { Text("Yes") }
                    OutlinedButton(onClick = { ItemActions(model, item, 2).invoke() }) { Text("No") }
                }
            }
        }
        return Unit
    }
}
