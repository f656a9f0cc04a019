package com.dralator.app.dashcam

import android.os.Environment
import com.dralator.app.App
import java.io.File

/**
 * Storage figures of the dash camera's video folder (the app's Movies folder on external storage).
 */
object Util {
    @JvmStatic
    fun getVideosDirectoryPath(): File? = App.appContext?.getExternalFilesDir(Environment.DIRECTORY_MOVIES)

    @JvmStatic
    fun getFolderSize(directory: File): Long = directory.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    @JvmStatic
    fun getFreeSpaceExternalStorage(directory: File): Long = directory.usableSpace
}
