/*
 * Sends a multipart file part to SysRepository.uploadChat and passes along the caller's callback,
 * which is typed to receive an UploadResponse.
 */
package com.caltafen.domain.usecase.api_calls

import okhttp3.MultipartBody
import com.caltafen.domain.model.UploadResponse
import com.caltafen.domain.repository.SysRepository

class UploadFileMessageUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(
        file: MultipartBody.Part,
        callback: (UploadResponse) -> Any?
    ) {
       return apiRepository.uploadChat(file, callback)
    }
}
