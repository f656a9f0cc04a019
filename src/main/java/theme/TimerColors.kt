// The home's clock colours under the holder compiled code names (DutyGraphUtils.renderDriveStatusPanel):
// app.ui.theme2.ThemeColors' breakColor, shiftColor and cycleColor.
package theme

import androidx.compose.ui.graphics.Color
import app.ui.theme2.ThemeColors

object TimerColors {
    @JvmStatic val breakColor: Color get() = Color(ThemeColors.breakColor.toULong())
    @JvmStatic val shiftColor: Color get() = Color(ThemeColors.shiftColor.toULong())
    @JvmStatic val cycleColor: Color get() = Color(ThemeColors.cycleColor.toULong())
}
