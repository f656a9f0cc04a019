package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

object AppHelpers {
    /** The vector drawable [id] as an image (the permission rows' icons). */
    @Composable
    fun painterResource(id: Int): ImageVector = ImageVector.vectorResource(id)
}
