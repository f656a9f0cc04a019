/*
 * Uploads the app's "TT_DATABASE" file as "db" through UploadFileToAdminUseCase when it exists;
 * otherwise nothing is sent.
 */
package com.caltafen.domain.usecase

import android.content.Context

class DbUploadUseCase(
    val context: Context,
    val uploadFileToAdminUseCase: UploadFileToAdminUseCase,
) {
    operator fun invoke() {
        context.getDatabasePath("TT_DATABASE")?.let { file ->
            if (file.exists()) {
                val bytes = file.readBytes()
                uploadFileToAdminUseCase(
                    files = listOf(file),
                    name = "db"
                )
            }
        }
    }
}
