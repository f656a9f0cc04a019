/*
 * Renders one of two fixed text rows for a lazy list, chosen by kind: 0 draws the send instruction
 * as a title, and any other value draws a "Type" heading in the theme's primary text color.
 */
package evviro

import app.theme.LocalAppColors
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EvviRoItem(private val kind: Int) {

    @Composable
    fun Content(lazyItem: LazyItemScope) {
        when (kind) {
            0 -> sendItem()
            else -> sendTypeItem()
        }
    }

    @Composable
    private fun sendItem() {
        Text(
            text = "Send the ELD output file to the DOT officer",
            modifier = Modifier.padding(12.dp),
            style = Typography.titleTextStyle()
        )
    }

    @Composable
    private fun sendTypeItem() {
        Text(
            text = "Type",
            modifier = Modifier.padding(start = 12.dp, top = 32.dp),
            style = Typography.largeTextStyle().copy(color = LocalAppColors.current.textPrimary)
        )
    }

    companion object {
        /**
         * Kind 0 gives the send instruction row; kind 1 gives the Type heading.
         */
        val sendItem = EvviRoItem(0)
        val typeItem = EvviRoItem(1)
    }
}
