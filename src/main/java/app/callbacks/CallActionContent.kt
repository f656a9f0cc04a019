// The incoming call's accept and decline buttons' icons, as ComposableContentLambda's branch 1 passes them (white phone icons, described "Accept call" and "Reject call").
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dralator.app.R

object CallActionContent {
    @JvmField val acceptContent: Any = @Composable { CallIcon(R.drawable.ic_call_accept, "Accept call") }
    @JvmField val declineContent: Any = @Composable { CallIcon(R.drawable.ic_call_end, "Reject call") }
}

@Composable
private fun CallIcon(icon: Int, description: String) =
    Image(painterResource(icon), description, Modifier.size(28.dp), colorFilter = ColorFilter.tint(Color.White))
