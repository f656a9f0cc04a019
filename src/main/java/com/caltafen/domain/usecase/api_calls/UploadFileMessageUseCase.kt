package com.caltafen.domain.usecase.api_calls

import a9.v_2
import com.caltafen.domain.repository.SysRepository

class UploadFileMessageUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(
        file: v_2,
        callback: (String) -> Unit
    ) {
       // The file goes to the repository as is; its String result reaches the callback.
       return apiRepository.uploadChat(file, callback)
    }
}
