package app.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.belrovan.ui.certificateItem
import app.sidesheet.UiUtils
import app.theme.LocalAppColors

/** The log day's screen: its font family and the Main tab. */
object AppUtils {
    fun combine(vararg fonts: Font): FontFamily = FontFamily(*fonts)

    /**
     * The first commit's theme (ThemeUtilsKt.showThemedContent): [colors] as the palette in use and [textStyles] as the text styles
     * (ThemeDefaults.cache), around app.ui.compose2.AppTheme, the dark one in night mode.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun applyTheme(colors: app.theme.AppColors, textStyles: ComponentList, typography: app.theme.Typography, shapes: Any?, content: @Composable () -> Unit) =
        CompositionLocalProvider(LocalAppColors provides colors, (app.theme.ThemeDefaults.cache as ProvidableCompositionLocal<Any?>) provides textStyles) {
            app.ui.compose2.AppTheme(colors === app.theme.ColorSchemes.darkPalette, content)
        }

    /** The family of one font (the reset-complete text's). */
    fun fontFamily(font: Font): FontFamily = FontFamily(font)

    /**
     * The Main tab: the day's Main info card (certificateItem: when the day's last event started and
     * the day's certification; no status or licence number among these arguments, to check), then
     * where it was, who drove what for whom.
     */
    @Composable
    fun showDocument(
        dateText: String?, timeText: String?, locationText: String?, driverName: String?, vehicleNo: String?,
        companyName: String?, companyAddress: String?, isCertifiedToday: Boolean, companyTerminal: String?,
    ) {
        val rows = listOf(
            "Location" to locationText, "Driver" to driverName, "Vehicle" to vehicleNo, "Carrier" to companyName,
            "Main office" to companyAddress, "Home terminal" to companyTerminal,
        )
        val isCompact = UiUtils.isCompactWidth(LocalConfiguration.current)
        LazyColumn(Modifier.fillMaxWidth()) {
            item(content = certificateItem(isCompact, listOfNotNull(dateText, timeText).joinToString(" "), "", isCertifiedToday, ""))
            item {
                Column(
                    Modifier.padding(12.dp).fillMaxWidth()
                        .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp)).padding(16.dp)
                ) {
                    rows.forEach { (label, value) ->
                        Row(Modifier.padding(vertical = 8.dp)) {
                            Text(label, Modifier.width(140.dp), color = LocalAppColors.current.textSecondary)
                            Text(value.orEmpty(), color = LocalAppColors.current.textPrimary)
                        }
                    }
                }
            }
        }
    }
}
