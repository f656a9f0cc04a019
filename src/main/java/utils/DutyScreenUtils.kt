package utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.components.AppDialog
import com.caltafen.domain.model.Log
import eld.util.isDrivingOrPcOrYard

/** Whether [log] is a driving, personal conveyance or yard move status (eld.util's), as the duty view model calls it. */
fun isDrivingOrPcOrYard(log: Log): Boolean = log.isDrivingOrPcOrYard()

/** A text size of [size] dp, whatever the font scale. */
@Composable
fun scaledSp(size: Int): TextUnit = dpToSp(size.dp)

/** [size] scaled for the big version layout, as adaptiveDp does. */
@Composable
fun adaptiveSize(size: Int): Int = adaptiveDp(size).value.toInt()

/** Tells that the change needs a connection; closing it runs [onDismiss]. */
@Composable
fun NoInternetDialog(onDismiss: () -> Unit) {
    AppDialog(onDismiss, cancelable = true, onDismiss = onDismiss, showDismissButton = false, title = { Text("No internet connection") }) {
        Text("The duty status can be changed offline only while driving, in personal conveyance or yard move. Please connect to the internet and try again.")
    }
}
