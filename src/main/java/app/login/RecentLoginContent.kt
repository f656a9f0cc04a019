/*
 * Shows a hint-colored "Recently logged in" heading. It reads the activity's view model on each
 * composition, so its visibility follows the recent-services list and the search text.
 */
package app.login

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.util.sdp
import app.compose.util.sp
import app.theme.AppTheme
import com.dralator.app.R
import com.dralator.app.ui.login.LoginActivity

/**
 * "Recently logged in" title, shown when there are recent services and no search text.
 */
@Composable
fun RecentlyLoggedInTitle(activity: LoginActivity) {
    // RECENTLY LOGGED-IN USERS
    if (activity.getViewModel().recentServices.isNotEmpty() && activity.getViewModel().searchText.value.isEmpty()) {
        // The heading needs at least one recent service and an empty search text, so typing any
        // query hides it.
        Text(
            text = "Recently logged in",
            modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
            color = AppTheme.colors.textHint,
            fontSize = 15.sdp.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.app_medium)),
        )
    }
}
