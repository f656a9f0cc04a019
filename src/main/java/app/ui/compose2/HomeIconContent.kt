/*
 * Packs several composable lambdas into one class selected by s, with the companion holding shared
 * instances for indices 0 and 1. invoke is typed Any because its branches differ: the icon
 * branches emit UI and yield Unit, while every other index emits nothing and returns a Context.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import app.sidesheet.UiUtils
import app.ui.theme.LocalAppColors
import com.dralator.app.App
import com.dralator.app.R

// Composable content: back icon, feedback banner close icon, or the application context.
class HomeIconContent(private val s: Int) {
    // The two icons as the static lambda holders name them
    companion object {
        @JvmField val BACK_BUTTON = HomeIconContent(0)
        @JvmField val CLOSE_BANNER = HomeIconContent(1)
    }

    @Composable
    operator fun invoke(): Any {
        return when (s) {
            0 -> Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                contentDescription = "back",
                modifier = Modifier.size(UiUtils.scaledDp(24)),
                tint = LocalAppColors.current.iconTint
            )
            // Fixed gray tint, unlike the theme tint used by the back icon.
            1 -> Icon(painter = painterResource(id = R.drawable.close), contentDescription = "close feedback banner", tint = Color.Gray)
            // If getAppContext() returns null, !! throws NullPointerException here and in the else
            // branch.
            2 -> App.instance.getAppContext()!!
            else -> App.instance.getAppContext()!!
        }
    }
}
