package com.caltafen.domain.usecase

import a9.v_2
import com.caltafen.domain.model.UploadResponse
import com.caltafen.domain.repository.SysRepository
import app.func.k_2

class UploadSignatureUseCase(private val apiRepository: SysRepository) {

    operator fun invoke(file: v_2, callback: k_2){
        apiRepository.uploadSignature(file, callback)
    }

    /**
     * The suspending form returns the UploadResponse directly instead of reporting through a
     * callback.
     */
    suspend operator fun invoke(file: v_2) : UploadResponse {
       return apiRepository.uploadSignatureSuspend(file)
    }
}
