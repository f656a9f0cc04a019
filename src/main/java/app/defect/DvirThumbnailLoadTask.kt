package app.defect

import image.ImageTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Downloads the screen's image, then hands it to the target on the main thread
suspend fun DvirThumbnailLoadTask(screen: DvirScreen, target: ImageTarget) {
    screen.imageUrl.let { url ->
        val bitmap = loadBitmap(url)

        // Switch to the main thread only to apply the result; the download runs on the caller's
        // dispatcher. The bitmap may be null.
        withContext(Dispatchers.Main) {
            DvirThumbnailApplyTask(target, bitmap)
        }
    }
}
