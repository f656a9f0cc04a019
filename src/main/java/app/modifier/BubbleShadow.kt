package app.modifier

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The light shadow under a chat bubble. */
fun Modifier.bubbleShadow(): Modifier =
    shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), ambientColor = Color(0x0F000000), spotColor = Color(0x0F000000))
