package app.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.caltafen.domain.model.Log
import eld.util.getLogIconRes
import eld.util.getLogStatusLabel

/** The icon of a log's status (eld.util's status drawables) at the start of its row; [large] in landscape. */
@Composable
fun EventTypeIcon(log: Log, large: Boolean = false) {
    val context = LocalContext.current
    val icon = log.getLogStatusLabel().getLogIconRes()
    val painter = remember(icon) { BitmapPainter(ContextCompat.getDrawable(context, icon)!!.toBitmap().asImageBitmap()) }
    Image(painter, log.getLogStatusLabel(), Modifier.padding(end = 8.dp).size(if (large) 32.dp else 24.dp))
}
