package com.caltafen.domain.usecase

import android.content.Context
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Writes to the app's text logs from code that holds only a Context, through the LogUseCase of the
 * application's component.
 */
object LogHelper {
    fun log(context: Context, text: String, type: LogUseCase.Type) {
        val manager = context.applicationContext as? GeneratedComponentManager<*> ?: return
        (manager.generatedComponent() as? LoggerEntryPoint)?.logger()?.appendText(text, type)
    }

    /** The same, where the caller holds the LogUseCase itself (the firmware download). */
    fun log(logUseCase: LogUseCase, text: String, type: LogUseCase.Type) = logUseCase.appendText(text, type)
}
