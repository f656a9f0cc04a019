/*
 * Works entirely on the model's shared mediaPlayer and its isPlaying, isPaused, isLoading and
 * currentAudioUrl fields. Audio is cached in cacheDir/audios under the URL's last path segment,
 * and downloads run on the IO dispatcher.
 */
package app.chat.ui2

import android.util.Log
import com.caltafen.core.prefs.UserPref
import com.dralator.app.App
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Pauses, resumes or starts an audio message; a file missing from the cache is downloaded first.
internal suspend fun playAudioRoutine(scope: CoroutineScope, model: MessageScreenModel, audioUrl: String) {
    val localFile: File
    val mediaPlayer = model.mediaPlayer

    // The same message that is playing now is paused instead of restarted.
    if (model.mediaPlayer.isPlaying && audioUrl == model.currentAudioUrl) {
        mediaPlayer.pause()
        model.isPlaying.value = false
        model.isPaused = true
        return
    }

    // A paused player resumes from where it stopped, with no reset.
    if (model.isPaused && audioUrl == model.currentAudioUrl) {
        mediaPlayer.start()
        model.isPlaying.value = true
        model.isPaused = false
        return
    }

    model.currentAudioUrl = audioUrl
    // Dropping the old source and zeroing the flags keeps the progress poll from reporting the
    // previous clip.
    mediaPlayer.reset()
    model.isPaused = false
    model.isPlaying.value = false
    model.playbackProgress.floatValue = 0f

    val fileName = audioUrl.split("/").last()

    val context = App.getContext()!!
    val baseDir = File(context.cacheDir, "audios")
    if (!baseDir.exists()) {
        baseDir.mkdirs()
    }

    if (!File(baseDir, fileName).exists()) {
        model.isLoading.value = true
        val downloadUrl = UserPref.getHost("https://api.example") + audioUrl
        val downloadName = audioUrl.split("/").last()
        try {
            withContext(Dispatchers.IO) { downloadAudio(downloadUrl, downloadName) }
        } finally {
            model.isLoading.value = false
        }
    }

    // If the scope was cancelled during the download, the player is left reset and idle.
    if (!scope.isActive) {
        return
    }

    try {
        model.currentAudioUrl = audioUrl
        // prepare runs synchronously, and an IOException here is only logged, so isPlaying stays
        // false.
        model.mediaPlayer.reset()
        localFile = File(baseDir, fileName)
        model.mediaPlayer.setDataSource(localFile.absolutePath)
        model.mediaPlayer.prepare()
        model.mediaPlayer.start()
        model.isPlaying.value = true
    } catch (e: IOException) {
        val stackTrace = e.stackTraceToString()
        LogHelper.log(model.activity, stackTrace, LogUseCase.Type.Error)
        Log.e("MessageScreenModel", "prepare() failed")
    }
}
