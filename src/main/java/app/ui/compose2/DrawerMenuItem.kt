/*
 * Draws the side drawer's rows: a tappable menu row with an icon, a title and an optional switch,
 * and a label-then-value line for the driver's card, both styled by the two helpers at the end.
 * Colours are read from LocalAppColors during composition, so the style helpers are composable and
 * work only inside a composition.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors

// The drawer's rows (NavigationDrawerContent).

/** A menu row: icon and title, with a switch showing [isOn] when it is given. */
@Composable
fun DrawerMenuItem(icon: Int, title: String, textColor: Color? = null, isOn: Boolean? = null, onClick: () -> Unit) {
    // Because clickable comes before padding, taps on the padded margin count too.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        // weight(1f) gives the title all leftover width, which pushes any switch to the end of the
        // row.
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp).weight(1f),
            style = TextStyle(color = textColor ?: LocalAppColors.current.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium),
        )
        if (isOn != null) {
            // The switch passes no new value on and just runs the row's onClick, so the caller
            // must flip isOn itself, or the switch stays as it was.
            Switch(checked = isOn, onCheckedChange = { onClick() })
        }
    }
}

/** One line of the driver's card: the label, then the value. */
@Composable
fun DriverInfoLine(label: String, value: String) {
    Row(modifier = Modifier.padding(vertical = 2.dp)) {
        Text(label, style = secondaryTextStyle())
        // The value keeps the label's size, but the primary text colour sets it apart from the
        // hint-coloured label.
        Text(value, style = secondaryTextStyle().copy(color = LocalAppColors.current.textPrimary))
    }
}


@Composable
fun linkTextStyle(): TextStyle = TextStyle(color = LocalAppColors.current.accent, fontSize = 14.sp, fontWeight = FontWeight.Medium)

@Composable
fun secondaryTextStyle(): TextStyle = TextStyle(color = LocalAppColors.current.textHint, fontSize = 14.sp)
