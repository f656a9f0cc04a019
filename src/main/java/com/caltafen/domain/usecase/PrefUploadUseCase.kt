/*
 * Uploads the app's shared-preferences XML file from the data directory through
 * UploadFileToAdminUseCase, tagged "pref", and does nothing when the file is absent.
 */
package com.caltafen.domain.usecase

import android.content.Context
import java.io.File

class PrefUploadUseCase(
    val context: Context,
    val uploadFileToAdminUseCase: UploadFileToAdminUseCase,
) {

    operator fun invoke() {
        val file =
            File(context.dataDir, "shared_prefs/com.dralator.app_preferences.xml")
        if (!file.exists()) {
            return
        }
        uploadFileToAdminUseCase.invoke(listOf(file), "pref")
    }
}
