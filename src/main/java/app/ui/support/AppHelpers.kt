package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

object AppHelpers {
    /** The vector drawable [id] as an image (the permission rows' icons). */
    @Composable
    fun painterResource(id: Int): ImageVector = ImageVector.vectorResource(id)

    /** painterResource(id) as compiled code calls it (app.ui.support.H_2.P). */
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = H_2.P(id, composer, changed)
}
