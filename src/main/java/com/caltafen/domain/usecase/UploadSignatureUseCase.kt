/*
 * Forwards a multipart signature upload to SysRepository, either passing a callback that receives
 * an untyped value or, from a coroutine, returning an UploadResponse that may be null.
 */
package com.caltafen.domain.usecase

import okhttp3.MultipartBody
import com.caltafen.domain.model.UploadResponse
import com.caltafen.domain.repository.SysRepository

class UploadSignatureUseCase(private val apiRepository: SysRepository) {

    operator fun invoke(file: MultipartBody.Part, callback: (Any?) -> Unit){
        apiRepository.uploadSignature(file, callback)
    }

    suspend operator fun invoke(file: MultipartBody.Part) : UploadResponse? {
       return apiRepository.uploadSignatureSuspend(file)
    }
}
