package changelog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import components.PrimaryButton
import components.ScreenTopBar
import components.SecondaryButton
import kotlinx.coroutines.launch
import java.io.File

/** The changed-log screen's title bar: the day the carrier changed, and back. */
@Composable
fun ChangedLogTopBar(date: String, viewModel: DailyLogViewModel) {
    ScreenTopBar("Changed log $date", {
        viewModel.analiticsHelper.send(AnalyticsEvents.ChangedlogPage.backButton)
        viewModel.screenModelScope.launch { NavigateContinuation(viewModel)() }
    })
}

/** Reject, or accept by signing, the changes of [date]. */
@Composable
fun DailyLogScreen.ChangedLogBottomBar(date: String, viewModel: DailyLogViewModel) {
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        SecondaryButton(Modifier.weight(1f), "Reject", ChangelogButtonAction(viewModel, this@ChangedLogBottomBar, 0))
        PrimaryButton(Modifier.weight(1f), "Accept", ChangelogButtonAction(viewModel, this@ChangedLogBottomBar, 1))
    }
}

/** Tab 0 shows the log as the carrier requested it, tab 1 the current log: each a PDF, page under page. */
@Composable
fun ChangedLogReport(viewModel: DailyLogViewModel, selectedTab: Int) {
    val pdf = (if (selectedTab == 0) viewModel.requestedLog.value else viewModel.activeLog.value)?.file?.value
    val context = LocalContext.current
    val pages = remember(pdf) { pdf?.let { renderPages(context, it) }.orEmpty() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when {
            viewModel.loading.value -> CircularProgressIndicator()
            pages.isEmpty() -> Text("The report is not available.")
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(pages) { Image(it.asImageBitmap(), null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
            }
        }
    }
}

/** The pages of [pdf] drawn on white, twice their size in points; none when it can't be read or no PDF renderer runs here (the test host's). */
private fun renderPages(context: Context, pdf: ByteArray): List<Bitmap> = try {
    val file = File.createTempFile("changed_log", ".pdf", context.cacheDir).apply { writeBytes(pdf) }
    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
        PdfRenderer(descriptor).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888).also {
                        it.eraseColor(Color.WHITE)
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }
    }.also { file.delete() }
} catch (e: Throwable) {
    emptyList()
}
